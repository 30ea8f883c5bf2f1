/*
 * Sends a ticket's quantity change to the cart. Once prices have been requested, it passes false
 * to updateQuantityAccordingToSuccessFail and emits a cart error instead. Exceptions are caught
 * here and not passed to the caller.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.CartBottomSheetModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
import kotlinx.coroutines.launch

suspend fun BuyETicketViewModel.updateCart(ticket: RowETicketModel) {
    run {

        try {
            if (!isPricesRequested) {
                // When the quantity already matches what was added to the API, there is nothing to
                // send. For example, 2 and 2 returns without a call.
                if (ticket.productQuantity == ticket.productQuantityAddedToApi) {
                    return
                }
                fetchShoppingCart(ticket)
            } else {
                updateQuantityAccordingToSuccessFail(false, ticket)
                // The error is emitted in a separate coroutine, so this function returns without
                // waiting for the emit to finish.
                viewModelScope.launch {
                    apiState.emit(
                        ApiStateETicket.AddRemoveFromCartError(
                            CartBottomSheetModel(
                                "ERROR",
                                getStringForResource(R.string.can_not_add_to_cart, translations),
                                getStringForResource(
                                    R.string.unsupported_product_mix_msg,
                                    translations
                                )
                            )
                        )
                    )
                }
                return
            }
        } catch (e: Exception) {
            e.message
        }

    }
}
