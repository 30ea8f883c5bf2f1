/*
 * Reports a failed add or remove of a ticket row. It first marks the row's quantity change as
 * failed, then emits an error bottom-sheet state on apiState. The header depends on add, and the
 * description is always the unsupported product mix message.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.CartBottomSheetModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel

suspend fun addRemoveFromCartFailureBlock(
    viewModel: BuyETicketViewModel,
    rowETicketModel: RowETicketModel,
    add: Boolean
) {
    // This runs before the emit, so the row quantity is already settled when collectors of
    // apiState receive the error.
    viewModel.updateQuantityAccordingToSuccessFail(false, rowETicketModel)
    viewModel.apiState.emit(
        ApiStateETicket.AddRemoveFromCartError(
            CartBottomSheetModel(
                state = "ERROR",
                headerTitle = getStringForResource(
                    if (add) {
                        R.string.can_not_add_to_cart
                    } else {
                        R.string.e_ticket_unable_to_remove_from_cart
                    },
                    viewModel.translations
                ),
                description = getStringForResource(
                    R.string.unsupported_product_mix_msg,
                    viewModel.translations
                )
            )
        )
    )
}
