package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
import kotlinx.coroutines.launch

/**
 * This class is used to apply demanded operation to cart item
 * @param viewModel passed in obj of the class
 * @param ticketModel passed in obj as the demanded operation will be applied to passed in obj
 */
internal class AddRemoveFromCartBlock(
    private val viewModel: BuyETicketViewModel,
    private val ticketModel: RowETicketModel
) {
    /**
     * Emits the loading state first, then sends one request built from ticketModel. cartMap
     * changes only in the success callback.
     */
    suspend operator fun invoke() {
        try {
            viewModel.apiState.emit(ApiStateETicket.AddRemoveFromCartLoading)
            // When this ticket has no cart entry yet, the request is sent with an empty id.
            val cartModel = viewModel.cartMap[viewModel.getCartMapKey(trip = ticketModel)]
            // Group passes never send a single concession. Other products send it only when the
            // concession array is missing, empty or not exactly five long. Origin and destination
            // are "label | value", using the French label when sessionId is "FR_CA". Distance
            // fields are null for other fare modes.
            val addRemoveCartRequest = CartModel(
                id = cartModel?.id ?: "",
                sessionId = viewModel.searchText,
                productId = ticketModel.productId,
                transitAgencyId = ticketModel.transitAgencyId,
                quantity = ticketModel.productQuantity,
                ticketType = ticketModel.ticketTypeConst,
                productPrice = ticketModel.productPrice,
                eligibleConcession = if (ticketModel.productSubType != "GROUP_PASS") {  if (ticketModel.eligibleConcessionArray == null || (ticketModel.eligibleConcessionArray?.isEmpty() == true) || (ticketModel.eligibleConcessionArray?.size != 5) )  ticketModel.eligibleConcession else null } else null,
                eligibleConcessionArray = if (ticketModel.eligibleConcessionArray == null || (ticketModel.eligibleConcessionArray?.isEmpty() == true)) null else ticketModel.eligibleConcessionArray,
                isDistance = if (ticketModel.fareMode == "DISTANCE_BASED") true else null,
                origin = if (ticketModel.fareMode == "DISTANCE_BASED") {if (viewModel.sessionId == "FR_CA") "${viewModel.selectedStationPrice.value?.frLabel} | ${viewModel.selectedStationPrice.value?.value}" else "${viewModel.selectedStationPrice.value?.enLabel} | ${viewModel.selectedStationPrice.value?.value}" } else null,
                destination = if (ticketModel.fareMode == "DISTANCE_BASED") {if (viewModel.sessionId == "FR_CA") "${viewModel.currentStation.value?.frLabel} | ${viewModel.currentStation.value?.value}" else "${viewModel.currentStation.value?.enLabel} | ${viewModel.currentStation.value?.value}" } else null,
                isRoundTrip = if (ticketModel.fareMode == "DISTANCE_BASED") viewModel.isRoundTrip.value else null
            )

            viewModel.collectApiCall(
                viewModel.remoteDataSource.cartApi.addRemoveCartItem(addRemoveCartRequest),
                { response, _, _ ->
                    // Keep the local cart in step with the item that was just added or removed
                    viewModel.viewModelScope.launch {
                        val key = viewModel.getCartMapKey(trip = ticketModel)
                        // A quantity of zero means removal, so the key is dropped. Any other
                        // quantity stores the request itself as the local cart entry.
                        if (addRemoveCartRequest.quantity == 0) {
                            viewModel.cartMap.remove(key)
                        } else {
                            viewModel.cartMap[key] = addRemoveCartRequest
                        }
                        viewModel.apiState.emit(ApiStateETicket.CancelTicketAddedToCartSuccess(response?.notMessage.toString()))
                    }
                },
                { error ->
                    viewModel.viewModelScope.launch {
                        viewModel.apiState.emit(ApiStateETicket.AddRemoveFromCartError(error))
                    }
                },
                { }
            )
        } catch (e: Exception) {
            // Exceptions from building or sending the request are not rethrown, and no error state
            // is emitted for them.
            e.message
        }
    }
}
