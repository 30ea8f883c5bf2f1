package com.fenlenor.presto.android.consumerapp.webchat.screens

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri

class UrlOverrideWebViewClient(private val onUrlClick: (Uri) -> Unit) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        if (!url.isNullOrEmpty() && !url!!.startsWith("file://")) {
            onUrlClick(url.toUri())
            return true
        }
        return false
    }
}
