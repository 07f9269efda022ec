// Stand-in for the web page screen of com.zenronix.permissionlib, which no package registry
// serves: a WebView that loads the given URL.
package com.zenronix.permissionlib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "about:blank")
    }

    companion object {
        const val EXTRA_URL = "extra_url"

        fun start(activity: Activity, url: String, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, WebActivity::class.java).putExtra(EXTRA_URL, url), requestCode)
        }
    }
}
