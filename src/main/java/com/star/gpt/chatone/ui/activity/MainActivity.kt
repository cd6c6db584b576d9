package com.star.gpt.chatone.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.star.gpt.chatone.R

/**
 * Hosts the navigation graph, whose start is MainFragment.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
