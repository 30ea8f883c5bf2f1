package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The web chat button of a screen that is not itself written in Compose; source names the screen.
 */
@Composable
fun ComposeContent(source: String) {
    WebChatFloatingButton(Modifier, source = source)
}
