/*
 * Emits the same error bottom-sheet state as a failed add: the cannot-add title with the
 * unsupported product mix description. It takes no row or direction, so it always uses that title
 * and leaves row quantities unchanged.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.CartBottomSheetModel

suspend fun addRemoveFromCartUnsupportedBlock(viewModel: BuyETicketViewModel) {
    viewModel.apiState.emit(
        ApiStateETicket.AddRemoveFromCartError(
            CartBottomSheetModel(
                state = "ERROR",
                headerTitle = getStringForResource(
                    R.string.can_not_add_to_cart,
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
