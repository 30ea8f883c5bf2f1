/*
 * Builds a flow collector that raises a Boolean error flag when a network, logout or close-flow
 * event arrives.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableState

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent

import kotlinx.coroutines.flow.FlowCollector

internal fun ErrorEventCollector(
    errorState: MutableState<Boolean>
): FlowCollector<ERROREvent> {
    // The flag is only ever set to true here, so some other code must reset it; any ERROREvent not
    // listed leaves it unchanged.
    return FlowCollector { value ->
        when (value) {
            ERROREvent.NETWORK_ERROR_SNACK_BAR,
            ERROREvent.NETWORK_ERROR_DIALOG,
            ERROREvent.LOGOUT_USER,
            ERROREvent.CLOSE_FLOW -> {
                errorState.value = true
            }
        }
    }
}
