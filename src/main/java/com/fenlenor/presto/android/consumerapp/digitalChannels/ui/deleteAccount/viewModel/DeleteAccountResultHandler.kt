/*
 * Turns the outcome of an account deletion request into a single view model emit. The handler is
 * passed as a callback: kind 0 expects a DeletePaymentResponseModel, and any other kind expects a
 * DataError. Every emit is launched in viewModelScope, so it is cancelled once the view model is
 * cleared.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.model.DeletePaymentResponseModel
import kotlinx.coroutines.launch

class DeleteAccountResultHandler(
    private val viewModel: DeleteAccountViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // After this cast, the smart cast lets the status checks below read p1.status
                // directly.
                p1 as DeletePaymentResponseModel
                when {
                    // Each known status maps to one view model emit. Any other status, including
                    // null, falls through to emitException.
                    p1.status == "ACCEPTED" -> viewModel.viewModelScope.launch {
                        viewModel.emitSuccess()
                    }

                    p1.status == "REJECTED_ACCOUNT_CONTRACT_EXISTS" -> viewModel.viewModelScope.launch {
                        viewModel.emitContractError()
                    }

                    p1.status == "REJECTED_ACCOUNT_NOT_FOUND" -> viewModel.viewModelScope.launch {
                        viewModel.emitAccountNotFound()
                    }

                    p1.status == "REJECTED_VIRTUAL_CARD_EXCEPTION" -> viewModel.viewModelScope.launch {
                        viewModel.emitVirtualCardException()
                    }

                    p1.status == "REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT" -> viewModel.viewModelScope.launch {
                        viewModel.emitBalanceNegative()
                    }

                    else -> viewModel.viewModelScope.launch {
                        viewModel.emitException()
                    }
                }
            }

            else -> {
                // On this path the loader flag is changed directly, while the success path never
                // changes it.
                p1 as DataError
                // The loader is hidden synchronously, before the error is emitted in
                // viewModelScope.
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.viewModelScope.launch {
                    viewModel.emitDataError(p1)
                }
            }
        }
    }
}
