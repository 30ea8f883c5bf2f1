/*
 * Sets a Compose loading flag to false each time the WebView reports that a page has finished
 * loading.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class WebViewScreenWebViewClient(private val isLoading: MutableState<Boolean>): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        isLoading.value = false
    }
}
