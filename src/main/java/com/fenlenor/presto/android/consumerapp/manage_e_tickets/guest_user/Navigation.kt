/*
 * Builds a Compose navigation graph with one destination, the checkout screen, reached through the
 * type-safe route Screens.ETicketCheckout. Every transition is disabled. The activity and its view
 * model are passed straight to the screen, so the screen uses the instance the activity created.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

@Composable
fun Navigation(activity: ETicketCheckoutActivity, viewModel: ETicketCheckoutViewModel) {
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = Screens.ETicketCheckout,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        composable<Screens.ETicketCheckout> {
            ETicketCheckoutScreen(activity, viewModel)
        }
    }
}
