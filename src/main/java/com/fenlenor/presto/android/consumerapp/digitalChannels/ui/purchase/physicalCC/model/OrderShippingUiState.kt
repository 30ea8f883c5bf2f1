/*
 * Models the shipping step as exactly one of four states, two of which carry data.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest

sealed class OrderShippingUiState {
    data object Loading : OrderShippingUiState()
    /**
     * Success holds a PhysicalCCDest.NavigateToPayment value.
     */
    data class Success(val data: PhysicalCCDest.NavigateToPayment) : OrderShippingUiState()
    data class Error(val message: String) : OrderShippingUiState()
    /**
     * NothingState has no payload, like Loading, and as data objects each is a single shared
     * instance.
     */
    data object NothingState : OrderShippingUiState()
}
