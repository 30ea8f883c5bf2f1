package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import androidx.compose.runtime.Composable
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent

/**
 * Content of the ETicketListActivity screen.
 *
 * Functionality:
 * - Kind 0 displays a `ThemedScreenParent` that hosts the kind 1 content.
 * - Any other kind sets up the navigation using the `setupNavigation` function.
 */
class ETicketListContentLambda(
    private val activity: ETicketListActivity,
    private val kind: Int,
) {

    /**
     * Renders the content of the ETicketListActivity screen.
     */
    @Composable
    operator fun invoke() {
            // Kind 0 applies the theme once and then recurses with kind 1. Any kind other than 0
            // builds navigation without the theme wrapper.
            when (kind) {
                0 -> {
                    // Wrap the navigation in the themed screen parent
                    ThemedScreenParent {
                        ETicketListContentLambda(activity, 1)()
                    }
                }
                else -> {
                    // Set up navigation
                    setupNavigation(activity, activity.viewModel)
                }
            }
    }
}
