/*
 * Loads one page into the layout's WebView inside the app, choosing the address from the launching
 * intent.
 */
package com.star.gpt.chatone.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.network.ApiService

/**
 * Shows the "url" extra, or else the user agreement (type 1) or the privacy policy (type 2).
 */
class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // A missing or empty url extra falls back by type: 2 gives the privacy address, while a
        // missing type defaults to 1 and any value other than 2 gives the user agreement.
        val url = intent.getStringExtra("url").orEmpty().ifEmpty {
            if (intent.getIntExtra("type", 1) == 2) ApiService.PRIVACY_AGREEMENT_URL else ApiService.USER_AGREEMENT_URL
        }
        findViewById<WebView>(R.id.webView).apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            loadUrl(url)
        }
    }
}
