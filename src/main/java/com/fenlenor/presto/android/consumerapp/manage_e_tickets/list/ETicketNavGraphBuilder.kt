package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.ETicketListScreen
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.GroupETicketScreen
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.SendETicketScreen

/**
 * Content of the e-ticket navigation destinations.
 * Handles different screen cases: ETicketList, SendETicket, and GroupETicketScreen.
 */
class ETicketNavGraphBuilder(
    private val viewModel: ETicketListViewModel,
    private val navController: NavHostController,
    private val activity: ETicketListActivity,
    private val kind: Int
) {

    /**
     * This constructor fixes kind 0 and takes activity before navController, the reverse of the
     * primary order. Positional calls must follow the constructor they target.
     */
    constructor(
        viewModel: ETicketListViewModel,
        activity: ETicketListActivity,
        navController: NavHostController
    ) : this(
        viewModel = viewModel,
        navController = navController,
        activity = activity,
        kind = 0
    )

    /**
     * Renders the e-ticket screen for the case.
     *
     * @param animatedVisibilityScope The scope of the animated content for navigation transitions.
     * @param backStackEntry The current back stack entry from the navigation controller.
     */
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // kind must match the route: setupNavigation passes 0 for ETicketList, 1 for SendETicket
        // and 2 for GroupETicketScreen. Any value other than 0 or 1 renders the group screen.
        when (kind) {
            // Case 0: Handling the ETicketList screen
            0 -> {
                // The arguments are positional, so each numbered action must line up with the
                // screen's parameter order. For example, handler 0 opens a ticket after
                // refreshing, handler 1 opens it directly and handler 2 opens a PDF.
                ETicketListScreen(
                    viewModel,
                    ETicketListActivityAction(activity, 1),
                    ETicketListActivityAction(activity, 2),
                    ETicketActionHandler(activity, 0),
                    ETicketActionHandler(activity, 1),
                    ETicketActionHandler(activity, 2),
                    ETicketListNavigationAction(navController, 0),
                    ETicketListNavigationAction(navController, 1),
                    ETicketListActivityAction(activity, 3)
                )
            }
            // Case 1: Handling the SendETicket screen
            1 -> {
                SendETicketScreen(
                    viewModel,
                    ETicketListNavigationAction(navController, 4),
                    ETicketListNavigationAction(navController, 5),
                    ETicketListActivityAction(activity, 5)
                )
            }
            // Default: Handling the GroupETicketScreen screen
            else -> {
                // Handlers 3, 4 and 5 repeat the behaviour of 0, 1 and 2 on the list screen.
                GroupETicketScreen(
                    viewModel,
                    ETicketListNavigationAction(navController, 2),
                    ETicketActionHandler(activity, 3),
                    ETicketActionHandler(activity, 4),
                    ETicketActionHandler(activity, 5),
                    ETicketListNavigationAction(navController, 3),
                    ETicketListActivityAction(activity, 4),
                )
            }
        }
    }
}
