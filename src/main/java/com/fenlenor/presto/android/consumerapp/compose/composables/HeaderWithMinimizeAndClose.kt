package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The header with a minimize and a close button (web chat, web form, send e-ticket). Its body is
 * HeaderBarLambda's surface form: onBackClick is bound to the minimize icon, onCloseClick to close.
 */
@Composable
fun HeaderWithMinimizeAndClose(title: String, onBackClick: () -> Unit, onCloseClick: () -> Unit) {
    HeaderBarLambda(title, onBackClick, onCloseClick, 0, 0).invoke(currentComposer, 0)
}
