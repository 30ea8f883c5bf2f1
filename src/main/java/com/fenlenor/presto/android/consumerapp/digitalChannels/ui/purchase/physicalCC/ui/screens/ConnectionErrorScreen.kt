/*
 * Shows the connection-error screen of the physical-card purchase flow and reacts to error events
 * while it is on screen. ConnectionErrorScreen starts a collector on errorFlow and draws
 * ConnectionErrorContent, whose refresh action calls the caller's onRetry. Only CLOSE_FLOW has an
 * effect, invoking closeFlow, and the other listed events do nothing here.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.util.Log

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.ComposeScreenLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun ConnectionErrorContent(
    onRetry: () -> Unit
) {
    // The connection-error body (oops text and a refresh button); refreshing triggers the retry.
    Surface(
        color = LocalCustomColorsPalette.current.surface,
        content = { ComposeScreenLambda(6, onRetry).invoke(currentComposer, 0) }
    )
}

@Composable
fun ConnectionErrorScreen(
    navController: NavController,
    onRetry: () -> Unit,
    errorFlow: SharedFlow<ERROREvent>,
    closeFlow: () -> Unit
) {
    // Keyed on errorFlow, the collector starts when the screen enters composition, restarts if a
    // different flow is passed, and is cancelled when the screen leaves. Events emitted before
    // collection starts arrive only if the SharedFlow replays them.
    LaunchedEffect(errorFlow) {
        errorFlow.collect { event ->
            event.toString()
            when (event) {
                ERROREvent.CLOSE_FLOW ->{
                    closeFlow()
                    Log.e("Info", "close activity called")
                }

                ERROREvent.NETWORK_ERROR_DIALOG -> {}
                ERROREvent.NETWORK_ERROR_SNACK_BAR -> {}
                ERROREvent.LOGOUT_USER -> {}
            }
        }
    }
    // The retry callback is wrapped in a new lambda on each recomposition, so it always calls the
    // latest onRetry passed in.
    ConnectionErrorContent(
        onRetry = { onRetry() }
    )
}
