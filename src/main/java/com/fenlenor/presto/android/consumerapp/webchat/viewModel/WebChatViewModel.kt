package com.fenlenor.presto.android.consumerapp.webchat.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.webchat.WebChatSession
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * State of the web chat screen: whether messages arrived while the chat was minimized, and a
 * request to close the chat.
 */
class WebChatViewModel @Inject constructor(
    val remoteDataSource: RemoteDataSource,
    val appSharePreferences: AppSharePreferences
) : ViewModel() {

    val isUnread: Flow<Boolean> = WebChatSession.unreadMessageCount.map { it > 0 }

    val shouldCloseChat = MutableStateFlow(false)

    /** A chat shown on screen starts with nothing unread and not minimized. */
    fun startChat() {
        WebChatSession.resetUnreadMessageCount()
        WebChatSession.resetIsMinimized()
    }

    /** The permission dialog has closed and the chat is in front again. */
    suspend fun onMicrophonePermissionResult() {
        WebChatSession.isMinimized.emit(false)
    }
}
