/*
 * Gives JavaScript a hook that bumps the web chat session counter on a background coroutine, but
 * only while the chat is minimized.
 */
package com.fenlenor.presto.android.consumerapp.webchat

import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebAppInterface {

    @JavascriptInterface
    fun onMessageReceived() {
        if (WebChatSession.isMinimized.value)
            CoroutineScope(Dispatchers.IO).launch {
                WebChatSession.increment()
            }
    }
}
