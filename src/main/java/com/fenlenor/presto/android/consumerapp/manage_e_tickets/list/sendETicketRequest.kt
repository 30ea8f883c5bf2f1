/*
 * Checks the entered email, then sends the chosen ticket to that address through the transfer API
 * and reports the outcome on the tickets state. It resets the filter index, emits a loading state
 * and hands the request to collectApiCall. The success and error callbacks each launch a new
 * coroutine in the view model scope, where handleSendETicketResponse or emitSendETicketError emits
 * the final state.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketTransferRequest
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketTransferResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun sendETicketRequest(
    viewModel: ETicketListViewModel,
    ticket: RowETicketListModel
) {
    try {
        viewModel.selectedFilterIndex.emit(0)
        // Validation runs on the IO dispatcher; if it fails, the method returns without emitting
        // loading or calling the API.
        val email = withContext(Dispatchers.IO) {
            viewModel.isEnteredEmailValid()
        }
        if (email.not()) {
            return
        }
        // This is null when no account is returned, and the request then goes out with a null
        // sender external ID.
        val externalTicketAccountId: String? = MediaInstanceHelper.getAccount()?.externalTicketAccountId
        viewModel.selectedFilterIndex.emit(0)
        // Loading is emitted first so it shows until onSuccess or onError emits the result.
        viewModel.ticketsState.emit(ApiStateETicket.SendETicketLoading)
        viewModel.collectApiCall(
            apiCall = viewModel.remoteDataSource.atsDataSource.ticketTransfer(
                TicketTransferRequest(
                    recipientEmailAddress = viewModel.query,
                    senderExternalTicketAccountId = externalTicketAccountId,
                    senderAccountId = viewModel.accountId,
                    ticketId = ticket.ticketId
                )
            ),
            onSuccess = {
                viewModel.viewModelScope.launch {
                    // The payload is cast to TicketTransferResponse inside the launched coroutine,
                    // so a failed cast is not caught by this method's try block.
                    handleSendETicketResponse(viewModel, it as TicketTransferResponse)
                }
            },
            onError = {
                viewModel.viewModelScope.launch {
                    emitSendETicketError(viewModel, it)
                }
            }
        )
    } catch (ex: Exception) {
        ex.message
    }
}
