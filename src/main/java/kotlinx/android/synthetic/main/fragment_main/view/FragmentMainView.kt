package kotlinx.android.synthetic.main.fragment_main.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.star.gpt.chatone.R

/**
 * The views of fragment_main, looked up by id, as the synthetic-views plugin once gave them.
 */
val View.toolbar: Toolbar get() = findViewById(R.id.toolbar)

val View.mainViewpager: ViewPager2 get() = findViewById(R.id.mainViewpager)

val View.mainBottom: BottomNavigationViewEx get() = findViewById(R.id.mainBottom)
