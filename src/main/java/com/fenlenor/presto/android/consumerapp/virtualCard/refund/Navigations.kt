package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController

@Composable
fun RefundNavigation(
    activity: RequestRefundActivity,
    viewModel: RequestRefundViewModel
) {
    // The remembered controller keeps the back stack across recompositions.
    val navController = rememberNavController()
    // All four transitions are None, so navigating and popping switch screens without animation.
    NavHost(
        navController,
        startDestination = Screens.RefundMethodSelection,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        composable<Screens.RefundMethodSelection> {
        }
        composable<Screens.AddPaymentMethod> {
        }
        // Shown as a dialog over the current destination instead of replacing it.
        dialog<Screens.RefundReasonSelection> {
        }
    }
}
