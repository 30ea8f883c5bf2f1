/*
 * Turns a failed payment-ticket request into UI signals for the view model. The loader is hidden
 * first. Then, only when the media instance helper's refresh flag is set, three network errors are
 * mapped to recaptcha events on the refresh stream. Every other case ends in a technical-error
 * purchase state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

suspend fun generatePaymentTicketError(
    viewModel: LostCardViewModel,
    error: DataError
) {
    // Hidden before any branch so the loader never stays up, whichever event follows.
    viewModel.loaderState.emit(LoaderStatus.HIDE_LOADER)

    val selectedInstance = MediaInstanceHelper.shouldRefresh
    if (selectedInstance) {
        // Example: with the flag set, CLIENT_FORBIDDEN yields RECAPTCHA_VALIDATION_FAILED on the
        // refresh stream rather than an error state.
        when (error) {
            DataError.Network.REQUEST_TIMEOUT -> {
                viewModel.refreshEvents.emit(RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN)
            }

            DataError.Network.CLIENT_FORBIDDEN -> {
                viewModel.refreshEvents.emit(RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED)
            }

            DataError.Network.RECAPTCHA_TOKEN_EXPIRED -> {
                viewModel.refreshEvents.emit(RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED)
            }

            else -> {
                viewModel.purchaseUiState.emit(PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))
            }
        }
    } else {
        viewModel.purchaseUiState.emit(PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))
    }
}
