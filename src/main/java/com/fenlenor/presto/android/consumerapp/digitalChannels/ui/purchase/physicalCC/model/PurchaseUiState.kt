/*
 * Holds a purchase's state as Loading, Error or Success. Because the class is sealed, a when over
 * it needs no else branch, and only Error carries data, a UIEvent.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent

sealed class PurchaseUiState {
    data object Loading : PurchaseUiState()
    data class Error(val error: UIEvent): PurchaseUiState()
    data object Success: PurchaseUiState()
}
