/*
 * Draws the web chat screen in two nested stages chosen by receiver: code 0 puts a new code-1
 * instance inside ThemedScreenParent, and code 1 shows ShowWebChat with the activity's view model.
 */
package com.fenlenor.presto.android.consumerapp.webchat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent

class WebChatContentLambda(
    private val activity: WebChatActivity,

    private val receiver: Int

) {
    // 0: screen frame around the chat, otherwise: the chat navigation itself
    @Composable
    operator fun invoke() {
        when (receiver) {
            0 -> {
                ThemedScreenParent {
                    WebChatContentLambda(activity, 1)()
                }
            }
            else -> {
                // This throws if the activity has no view model yet.
                val viewModel = activity.viewModel!!
                // Keyed on activity, the callback instance survives recomposition.
                val onWebViewCreated = remember(activity) { WebChatActivityCallback(activity, 0) }
                ShowWebChat(activity, viewModel, onWebViewCreated)
            }
        }
    }
}
