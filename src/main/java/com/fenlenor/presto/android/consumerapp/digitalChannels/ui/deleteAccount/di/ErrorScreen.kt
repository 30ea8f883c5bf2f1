/*
 * Shows the delete-account view model's content on the themed background and watches its event
 * stream, calling closeFlow when a technical error arrives. Events are collected in a
 * lifecycle-aware way and start as null, so nothing is handled until the view model emits.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di

import android.util.Log
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposeBlockInvoker
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent

@Composable
fun NetworkErrorScreen(
    model: DeleteAccountViewModel,
    closeFlow:() -> Unit
) {
    val event = model.events.collectAsStateWithLifecycle(null).value
    // Keyed on the event value, so the block reruns only when the value changes; a second
    // TECHNICAL_ERROR straight after the first does not call closeFlow again, and every other
    // value does nothing.
    LaunchedEffect(event) {
        when (event) {
            UIEvent.TECHNICAL_ERROR -> {
                closeFlow()
                Log.e("Info", "close activity called")
            }
            else -> {}
        }
    }

    Surface(
        color = LocalCustomColorPalette.current.backgroundColor
    ) {
        ComposeBlockInvoker(model, 4).invoke(currentComposer, 0)
    }
}
