/*
 * Wraps the checkout navigation in the shared themed screen parent, passing the activity and its
 * view model.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user

import androidx.compose.runtime.Composable
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent

@Composable
fun ETicketCheckoutContent(activity: ETicketCheckoutActivity) {
    ThemedScreenParent {
        Navigation(activity, activity.viewModel)
    }
}
