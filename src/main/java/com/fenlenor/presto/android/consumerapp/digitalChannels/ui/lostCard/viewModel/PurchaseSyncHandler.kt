/*
 * Turns the result of a purchase sync into updates on LostCardSilentTokenVM. A handler built with
 * branch 0 reads the value as a PurchaseSyncResponse and maps its acceptance status either to
 * account data flows or to a uiState error. A handler with any other branch reads the value as a
 * DataError and always posts TECHNICAL_ERROR.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse

/**
 * Implements (Any) -> Unit, so an instance can be passed wherever a one-argument callback is
 * expected. The branch is fixed at construction and decides which payload type invoke assumes.
 */
class PurchaseSyncHandler(
    private val viewModel: LostCardSilentTokenVM,
    private val branch: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (branch) {
            0 -> {
                // The cast throws ClassCastException if a branch-0 handler receives anything other
                // than a PurchaseSyncResponse.
                val response = value as PurchaseSyncResponse
                // run makes uiState the receiver, so this.value in the arms below writes
                // uiState.value.
                viewModel.uiState.run {
                    when (AcceptanceStatus.from(response.acceptanceStatus)) {
                        AcceptanceStatus.ACCEPTED -> {
                            // ACCEPTED is the only arm that leaves uiState unchanged. It starts a
                            // silent login and publishes the first ordered media's fpan and dpan.
                            // Both flows get null when newMediaOrdered is null.
                            viewModel.interactor?.loginSilently("", false, false)
                            viewModel.accountFlow.value = (response.newMediaOrdered?.get(0)?.fpan)
                            viewModel.errorFlow.value = (response.newMediaOrdered?.get(0)?.dpan)
                        }
                        AcceptanceStatus.REJECTED_INELIGIBLE ->
                            this.value =
                                PurchaseUiState.Error(UIEvent.REJECTED_INELIGIBLE_PRODUCTS)
                        AcceptanceStatus.UNKNOWN -> this.value = PurchaseUiState.Error(UIEvent.PAYMENT_FAILED)
                        // An acquirer payment failure maps to TECHNICAL_ERROR, while UNKNOWN maps
                        // to PAYMENT_FAILED.
                        AcceptanceStatus.REJECTED_ACQUIRER_PAYMENT_FAILED ->
                            this.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)

                        AcceptanceStatus.REJECTED_MEDIA_LIMIT_EXCEEDED ->
                            this.value =
                                PurchaseUiState.Error(UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED)

                        // Default Error state
                        AcceptanceStatus.NULL -> this.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)

                        else -> this.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                    }
                }
            }

            else -> {
                // Only the cast is used here: a value that is not a DataError throws, and the
                // error's contents are never read.
                value as DataError

                viewModel.uiState.value = (PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))
            }
        }
    }
}
