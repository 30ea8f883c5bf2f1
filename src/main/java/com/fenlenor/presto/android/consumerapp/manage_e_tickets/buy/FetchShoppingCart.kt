/*
 * Emits Loading, then requests the shopping cart for the current searchText and hands the result
 * to BuyETicketResponseHandler (with the row and 1) or BuyETicketViewModelCallback (with 4). A
 * blank searchText emits an Account ID error instead of making the call.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
import kotlinx.coroutines.launch

internal suspend fun BuyETicketViewModel.fetchShoppingCart(row: RowETicketModel?) {
    try {
        apiState.emit(ApiStateETicket.GetShoppingCartLoading)
        if (searchText.isNotBlank()) {
            collectApiCall(
                remoteDataSource.dcBackEndDataSource.getShoppingCart(
                    searchText
                ),
                onSuccess = BuyETicketResponseHandler(this@fetchShoppingCart, row, 1),
                onError = { BuyETicketViewModelCallback(this@fetchShoppingCart, 4).invoke(it) }
            )
        } else {
            apiState.emit(ApiStateETicket.GetShoppingCartError("Account ID error"))
        }
    } catch (e: Exception) {
        e.message
        // An exception thrown while emitting or collecting is reported from a new coroutine in
        // viewModelScope as a GetShoppingCartError.
        viewModelScope.launch {
            reportShoppingCartException(e)
        }
    }
}
