package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketTransferRequest
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendETicketRequest(
    viewModel: ETicketListViewModel,
    ticket: RowETicketListModel
) {
    try {
        // The filter is reset to 0 before validation, so this happens even when the email is
        // rejected.
        viewModel.selectedFilterIndex.emit(0)
        // Validation runs on the IO dispatcher; an invalid email returns before any loading state
        // or request.
        val email = withContext(Dispatchers.IO) {
            viewModel.isEnteredEmailValid()
        }
        if (email.not()) {
            return
        }
        // This may be null when no account is present; it is still sent.
        val externalTicketAccountId: String? = MediaInstanceHelper.getAccount()?.externalTicketAccountId
        viewModel.selectedFilterIndex.emit(0)
        // Loading is emitted first so it shows until onSuccess or onFail emits the result.
        viewModel.ticketsState.emit(ApiStateETicket.SendETicketLoading)
        viewModel.collectApiCall(
            apiRequest = viewModel.remoteDataSource.api.sendTicketTransfer(
                TicketTransferRequest(
                    destinationEmail = viewModel.query,
                    externalTicketAccountId = externalTicketAccountId,
                    accountId = viewModel.accountId,
                    ticketId = ticket.ticketId
                )
            ),
            onSuccess = {
                handleSendETicketResponse(viewModel, it)
            },
            onFail = {
                emitSendETicketError(viewModel, it)
            }, requestNameForIdentification = {
                throwableRequest
            }
        )
    } catch (ex: Exception) {
        ex.message
    }
}
