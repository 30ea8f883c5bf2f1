package com.fenlenor.presto.android.consumerapp.webchat

import android.content.Context
import android.os.Bundle
import com.fenlenor.presto.android.consumerapp.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Each method launches its own coroutine on the IO dispatcher, so the new value appears only after
 * that coroutine runs, not when the call returns.
 */
object WebChatSession {
    val isMinimized = MutableStateFlow(false)

    val unreadMessageCount = MutableStateFlow(0)

    fun resetIsMinimized() {
        CoroutineScope(Dispatchers.IO).launch {
            isMinimized.emit(false)
        }
    }

    fun resetUnreadMessageCount() {
        CoroutineScope(Dispatchers.IO).launch {
            unreadMessageCount.emit(0)
        }
    }

    fun increment() {
        CoroutineScope(Dispatchers.IO).launch {
            val id = unreadMessageCount.value
            unreadMessageCount.emit(id + 1)
        }
    }

    /** Logs the end of a chat, with the action that ended it. */
    fun trackChatEnd(context: Context, action: String) {
        val bundle = Bundle()
        bundle.putString("ACTION", action)
        BaseApplication.get(context).logEventsForFirebase("WEB_CHAT_END", "WebChatScreen", bundle)
    }
}
