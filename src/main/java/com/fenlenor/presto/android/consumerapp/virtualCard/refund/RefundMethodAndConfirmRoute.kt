/*
 * Shows either the refund method selection screen or the confirmation screen inside a navigation
 * destination. Each screen gets the shared view model and action objects built from the nav
 * controller or the activity. The constructor chosen fixes which screen appears, and because both
 * constructors take the same three types, only the order of the arguments tells them apart.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.ConfirmationScreen
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundMethodSelectionScreen

/**
 * Grouped navigation composable for the method selection and confirmation screens.
 */
class RefundMethodAndConfirmRoute {
    // 0 shows the method selection screen, anything else the confirmation screen
    val screen: Int
    val viewModel: RequestRefundViewModel
    val navController: NavHostController
    val activity: RequestRefundActivity

    /**
     * Passing the nav controller before the activity selects the confirmation screen.
     */
    constructor(
        viewModel: RequestRefundViewModel,
        navController: NavHostController,
        activity: RequestRefundActivity
    ) {
        screen = 1
        this.viewModel = viewModel
        this.navController = navController
        this.activity = activity
    }

    /**
     * Passing the activity before the nav controller selects the method selection screen, so
     * swapping these two arguments changes the screen shown.
     */
    constructor(
        viewModel: RequestRefundViewModel,
        activity: RequestRefundActivity,
        navController: NavHostController
    ) {
        screen = 0
        this.viewModel = viewModel
        this.activity = activity
        this.navController = navController
    }

    /**
     * Each action is wrapped in remember, keyed on the activity or controller it wraps.
     * Recompositions reuse the action, and a new one is built only when that object changes.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, it: NavBackStackEntry) {
        when (screen) {
            0 -> RefundMethodSelectionScreen(
                viewModel,
                remember(activity) { RefundActivityAction(activity, 0) },
                remember(navController) { ScreenNavigator(navController, 0) },
                remember(activity) { ExternalUrlLauncher(activity, 0) },
            )
            else -> ConfirmationScreen(
                viewModel,
                remember(navController) { RefundNavigationAction(navController, 4) },
                remember(activity) { ExternalUrlLauncher(activity, 1) },
                remember(navController) { RefundNavigationAction(navController, 5) },
                remember(navController) { RefundNavigationAction(navController, 6) },
                remember(activity) { RefundActivityAction(activity, 2) },
                remember(activity) { RefundActivityAction(activity, 3) },
                remember(navController) { ScreenNavigator(navController, 1) },
            )
        }
    }
}
