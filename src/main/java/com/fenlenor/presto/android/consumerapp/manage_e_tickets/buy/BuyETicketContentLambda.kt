/*
 * Draws the buy-e-ticket navigation host for the activity's view model, wrapped in the themed
 * screen parent when kind is 0 and drawn bare for any other kind.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.compose.runtime.Composable
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent

class BuyETicketContentLambda(private val activity: BuyETicketActivity, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ThemedScreenParent { BuyETicketNavHost(activity, activity.viewModel) }
            else -> BuyETicketNavHost(activity, activity.viewModel)
        }
    }
}
