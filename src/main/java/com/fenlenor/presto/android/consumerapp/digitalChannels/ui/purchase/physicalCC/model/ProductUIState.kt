/*
 * Models product loading as loading, success holding a PhysicalCCProduct, or an error with a
 * message.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

sealed class ProductUIState {
    data object Loading : ProductUIState()
    data class Success(val data: PhysicalCCProduct) : ProductUIState()
    data class Error(val message: String) : ProductUIState()
}
