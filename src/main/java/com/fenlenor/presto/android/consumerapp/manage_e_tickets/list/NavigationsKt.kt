/*
 * Builds the e-ticket screen's navigation host, starting at the ticket list with every transition
 * disabled. Each destination creates an ETicketNavGraphBuilder whose kind picks the list, send or
 * group screen, and all of them share one controller, activity and view model.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.SendETicketSuccessErrorScreen

@Composable
fun setupNavigation(activity: ETicketListActivity,viewModel: ETicketListViewModel) {
    // Remembered so that recompositions keep the same back stack, which every builder's navigation
    // actions act on.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = Screens.ETicketList,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // The secondary constructor sets kind 0, which renders the list screen.
        composable<Screens.ETicketList> {
            ETicketNavGraphBuilder(viewModel, activity, navController)(this, it)
        }
        composable<Screens.SendETicket> {
            ETicketNavGraphBuilder(viewModel, navController, activity, 1)(this, it)
        }
        composable<Screens.GroupETicketScreen> {
            ETicketNavGraphBuilder(viewModel, navController, activity, 2)(this, it)
        }
        // The send's result (SendETicketScreen's navigateToSuccessError); its button and back return to the list.
        composable<Screens.SuccessErrorScreen> {
            // Inclusive false pops only the entries above the list, so the list stays showing.
            SendETicketSuccessErrorScreen(viewModel) { navController.popBackStack(Screens.ETicketList, false) }
        }
    }

}
