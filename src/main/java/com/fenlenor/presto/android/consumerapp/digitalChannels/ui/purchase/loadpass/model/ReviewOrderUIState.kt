/*
 * Sealed states for an order review screen: loading, a loaded ReviewOrder, or an error message.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model

sealed class ReviewOrderUIState {
    data object Loading : ReviewOrderUIState()
    data class Success(val data: ReviewOrder) : ReviewOrderUIState()
    data class Error(val message: String) : ReviewOrderUIState()
}
