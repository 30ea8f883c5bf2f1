/*
 * Handles a payment-ticket response for the lost-card flow. The loader is hidden first. An
 * approved ticket then opens the payment activity, passing the ticket as an extra and launching it
 * through the activity's launcher. Any other status emits a technical-error purchase state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import android.content.Intent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

suspend fun generatePaymentTicketResult(
    viewModel: LostCardViewModel,
    result: GetTicketResponse,
    activity: LostCardActivity
) {
    viewModel.loaderState.emit(LoaderStatus.HIDE_LOADER)
    // Compared ignoring case, so "approved" or "Approved" also opens payment; any other value
    // falls to the error branch.
    if (result.acceptanceStatus.equals("APPROVED", true)) {
        val intent = Intent(activity, VcMonarisPaymentActivity::class.java)
        intent.putExtra(
            "ticketId",
            result.ticket
        )
        activity.startActivityLauncher2.launch(intent)
    } else {
        viewModel.purchaseUiState.emit(
            (PurchaseUiState.Error(
                UIEvent.TECHNICAL_ERROR
            ))
        )
    }
}
