package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
import kotlinx.coroutines.CancellationException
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
     * changes only in the success block.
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
                accountId = viewModel.searchText,
                productId = ticketModel.productId,
                tAId = ticketModel.transitAgencyId,
                quantity = ticketModel.productQuantity,
                productType = ticketModel.ticketTypeConst,
                price = ticketModel.productPrice,
                concessionId = if (ticketModel.productSubType != "GROUP_PASS") {  if (ticketModel.eligibleConcessionArray == null || (ticketModel.eligibleConcessionArray?.isEmpty() == true) || (ticketModel.eligibleConcessionArray?.size != 5) )  ticketModel.eligibleConcession else null } else null,
                groupId = if (ticketModel.eligibleConcessionArray == null || (ticketModel.eligibleConcessionArray?.isEmpty() == true)) null else ticketModel.eligibleConcessionArray,
                isDistanceBased = if (ticketModel.fareMode == "DISTANCE_BASED") true else null,
                source = if (ticketModel.fareMode == "DISTANCE_BASED") {if (viewModel.sessionId == "FR_CA") "${viewModel.selectedStationPrice.value?.frLabel} | ${viewModel.selectedStationPrice.value?.value}" else "${viewModel.selectedStationPrice.value?.enLabel} | ${viewModel.selectedStationPrice.value?.value}" } else null,
                destination = if (ticketModel.fareMode == "DISTANCE_BASED") {if (viewModel.sessionId == "FR_CA") "${viewModel.currentStation.value?.frLabel} | ${viewModel.currentStation.value?.value}" else "${viewModel.currentStation.value?.enLabel} | ${viewModel.currentStation.value?.value}" } else null,
                isReturnTrip = if (ticketModel.fareMode == "DISTANCE_BASED") viewModel.isRoundTrip.value else null
            )

            viewModel.collectApiCall(
                viewModel.remoteDataSource.dcBackEndDataSource.addToCart(addRemoveCartRequest),
                // Success and failure of the cart response are settled by the add/remove blocks
                { BuyETicketNavLambda(0, ticketModel, viewModel, addRemoveCartRequest)(it) },
                {
                    viewModel.viewModelScope.launch {
                        addRemoveFromCartUnsupportedBlock(viewModel)
                    }
                },
                { }
            )
        } catch (e: Exception) {
            // Exceptions from building or sending the request are not rethrown; the unsupported
            // block is run for them so the loading state does not remain.
            if (e is CancellationException) throw e
            e.message
            addRemoveFromCartUnsupportedBlock(viewModel)
        }
    }
}
