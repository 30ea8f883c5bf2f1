/*
 * Loads the ticket list, either from wallet contents held by the SDK or from a remote query. Each
 * branch emits a loading state first. The remote result is handled later in a viewModelScope
 * coroutine, by handleTicketsByAccountIdSuccess or handleTicketsByAccountIdError. The value in
 * email is passed as the continuation token for paging.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByGroupIdRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ETicketListViewModel.loadTicketsByAccountId() {
    try {
        // With belsavikLoginEnabled true, tickets come from the wallet contents and the function
        // returns without any remote request.
        if (belsavikLoginEnabled.value == true) {
            ticketsState.emit(ApiStateETicket.OfflineETicketLoading)
            // Only the INACTIVE and ACTIVE filter constants read the wallet, and any other filter
            // gives an empty list. A missing SDK or wallet response gives null.
            val tickets = when (selectedFilter.value.constant) {
                "INACTIVE" -> appContext.talroVoSDK?.walletUseCases?.getWalletContents()?.response?.inactive
                "ACTIVE" -> appContext.talroVoSDK?.walletUseCases?.getWalletContents()?.response?.active
                else -> emptyList()
            }
            // The collector runs on the IO dispatcher, and OfflineETicketSuccess is emitted only
            // after it returns.
            withContext(Dispatchers.IO) {
                OfflineTicketListCollector(this@loadTicketsByAccountId, tickets)()
            }
            ticketsState.emit(ApiStateETicket.OfflineETicketSuccess)

            return
        }
        // A load already in progress blocks a second call, so no duplicate request is sent.
        if (ticketsState.value is ApiStateETicket.GetTicketByAccountIdLoading)
            return
        // Skips the call when tickets are already listed, no continuation token is pending (email
        // blank) and no ticket is selected.
        if (ticketList.isNotEmpty() && email.isNullOrBlank() && selectedTicket.value == null)
            return
        ticketsState.emit(ApiStateETicket.GetTicketByAccountIdLoading)
        // Nothing is requested when accountId is null or blank, and the state goes back to
        // NothingState, so the load does not stay in progress.
        accountId?.takeIf { it.isNotBlank() }?.let {
            // With no selected ticket, every ticket of the account with the filter's status is
            // fetched. With one selected, only its purchase and group are fetched.
            val response = when (selectedTicket.value == null) {
                true -> remoteDataSource.atsDataSource.getTicketsByAccountID(
                    GetTicketsByAccountIDRequest(
                        accountId = it,
                        status = selectedFilter.value.constant,
                        continuationToken = email,
                        languageCode = deviceId
                    )
                )

                else -> remoteDataSource.atsDataSource.getTicketsByGroupID(
                    GetTicketsByGroupIdRequest(
                        accountId = it,
                        purchaseId = selectedTicket.value?.purchaseId,
                        groupIdentifier = selectedTicket.value?.groupIdentifierId,
                        languageCode = deviceId,
                        status = selectedFilter.value.constant
                    )
                )
            }
            // Both query kinds are cast to GetTicketsByAccountIDResponse, and each outcome is
            // handled in a new coroutine.
            collectApiCall(
                response,
                { successResponse -> viewModelScope.launch { handleTicketsByAccountIdSuccess(successResponse as GetTicketsByAccountIDResponse) } },
                { failureResponse -> viewModelScope.launch { handleTicketsByAccountIdError(failureResponse) } },
                {}
            )
        } ?: ticketsState.emit(ApiStateETicket.NothingState)
    } catch (exception: Exception) {
        exception.message
    }
}
