/*
 * Handles a successful add or remove of a ticket row. The row's quantity is confirmed, and the
 * cart map is refreshed from the returned CartModel on the IO dispatcher. Then a success
 * bottom-sheet state is emitted on apiState. The header depends only on add. The description is
 * formatted from one of four templates, picked by add and by whether the cart is distance based.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.capitalize
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.CartBottomSheetModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addRemoveFromCartSuccessBlock(
    viewModel: BuyETicketViewModel,
    rowETicketModel: RowETicketModel,
    cartModel: CartModel,
    add: Boolean
) {
    viewModel.updateQuantityAccordingToSuccessFail(true, rowETicketModel)
    // withContext suspends until updateCartMap finishes, so the cart map is already updated when
    // the success state is emitted below.
    withContext(Dispatchers.IO) {
        viewModel.updateCartMap(cartModel = cartModel)
    }

    viewModel.apiState.emit(
        ApiStateETicket.AddRemoveFromCartSuccess(
            CartBottomSheetModel(
                state = "SUCCESSFUL",
                headerTitle = getStringForResource(
                    if (add) {
                        R.string.e_ticket_added_in_cart
                    } else {
                        R.string.e_ticket_removed_from_cart
                    },
                    viewModel.translations
                ),
                description = if (cartModel.isDistanceBased == true) {
                    String.format(
                        viewModel.application.getString(
                            if (add) {
                                R.string.e_ticket_distance_based_added_to_cart
                            } else {
                                R.string.e_ticket_distance_based_removed_from_cart
                            }
                        ), cartModel.source?.substringBefore("|")?.trim(),
                        cartModel.destination?.substringBefore("|")?.trim(),
                        rowETicketModel.eligibleConcessionTextCap.capitalize(),
                        rowETicketModel.ticketTypeText
                    )
                } else {
                    String.format(
                        viewModel.application.getString(
                            if (add) {
                                R.string.concession_added_to_cart
                            } else {
                                R.string.concession_removed_from_cart
                            }
                        ),
                        rowETicketModel.transitAgencyName,
                        rowETicketModel.eligibleConcessionTextCap.capitalize(),
                        rowETicketModel.productName
                    )
                }
            )
        )
    )
}
