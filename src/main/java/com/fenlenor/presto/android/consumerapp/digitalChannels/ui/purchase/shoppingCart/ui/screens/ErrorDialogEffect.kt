/*
 * Maps a purchase error state onto dialog state by storing the error and showing the dialog, or by
 * hiding the dialog when the error is NO_ERROR.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableState

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState

internal fun ErrorDialogEffect(
    errorResource: MutableState<UIEvent?>,
    purchaseState: PurchaseUiState,
    showErrorDialog: MutableState<Boolean>
) {
    // The unchecked cast throws ClassCastException for any other PurchaseUiState, so callers must
    // pass only the Error state.
    when ((purchaseState as PurchaseUiState.Error).error) {
        UIEvent.NO_ERROR -> showErrorDialog.value = false
        else -> {
            // On NO_ERROR the dialog is hidden but errorResource keeps its last value.
            errorResource.value = purchaseState.error
            showErrorDialog.value = true
        }
    }
}
