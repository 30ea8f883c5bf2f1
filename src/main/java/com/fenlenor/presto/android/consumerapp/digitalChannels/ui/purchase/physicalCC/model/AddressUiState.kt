/*
 * Represents an address state as one of three closed cases: Loading, Success carrying an
 * UpdateAddressScreen destination, or Error with a message.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest

sealed class AddressUiState {
    data object Loading : AddressUiState()
    data class Success(val address : PhysicalCCDest.UpdateAddressScreen) : AddressUiState()
    data class Error(val message: String) : AddressUiState()
}
