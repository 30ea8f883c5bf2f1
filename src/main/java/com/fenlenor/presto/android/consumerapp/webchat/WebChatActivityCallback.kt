/*
 * Wraps a WebChatActivity as a one-argument function where receiver picks the action; the argument
 * is cast unchecked, so a wrongly typed value throws.
 */
package com.fenlenor.presto.android.consumerapp.webchat

import android.content.Intent
import android.net.Uri
import android.webkit.WebView

class WebChatActivityCallback(
    private val activity: WebChatActivity,

    private val receiver: Int

) : Function1<Any?, Unit> {
    // 0: keeps the created web view, otherwise: opens the given uri
    override fun invoke(value: Any?) {
        when (receiver) {
            0 -> {
                activity.webView = value as WebView
            }
            else -> {
                // A null or non-Uri value makes this cast throw before any activity starts.
                activity.startActivity(Intent(Intent.ACTION_VIEW, value as Uri))
            }
        }
    }
}
