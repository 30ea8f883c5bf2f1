/*
 * Builds the navigation graph for buying e-tickets, starting at Screens.BuyETicket with every
 * enter, exit and pop transition set to none, and hands the view model, activity and controller to
 * BuyETicketNavLambda, which adds the destinations to this graph.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

@Composable
fun BuyETicketNavHost(
    activity: BuyETicketActivity,
    viewModel: BuyETicketViewModel
) {

    // rememberNavController keeps one controller across recompositions, so the back stack is not
    // lost when this host redraws.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = Screens.BuyETicket,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {

        // The destinations are keyed by the types Screens.BuyETicket and Screens.StationsListScreen
        // rather than by route strings.
        BuyETicketNavLambda(viewModel, activity, navController)(this)

    }
}
