/*
 * Shows a web page inside the app. openInWebView starts this activity with the URL and title as
 * extras, and onCreate reads them back to set the title and load the page. openInBrowser instead
 * hands the URL to whichever app handles a view intent.
 */
package com.velrotor.reader.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows a URL in a web view inside the app.
 */
class WebActivity : Hilt_WebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        val webView = WebView(this)
        // A plain WebViewClient makes followed links load inside this web view instead of leaving
        // the app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "web.url"
        const val EXTRA_TITLE = "web.title"

        @JvmStatic
        fun openInWebView(activity: Activity?, url: String, title: String?) {
            activity ?: return
            activity.startActivity(
                Intent(activity, WebActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title)
            )
        }

        @JvmStatic
        fun openInBrowser(activity: Activity?, url: String) {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
