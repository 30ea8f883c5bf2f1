/*
 * Shows one of two refund screens inside a navigation destination, choosing by the screen value
 * given at construction. Each screen gets the shared view model and two navigation actions built
 * from the nav controller, which differ only by the number passed with it: file select gets 0 and
 * 1, and summary gets 2 and 3.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.FileSelectScreen
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.SummaryScreen

/**
 * Grouped navigation composable for the file select and summary screens.
 */
class FileSelectAndSummaryRoute(
    val viewModel: RequestRefundViewModel,
    val navController: NavHostController,
    // 0 shows the file select screen, anything else the summary screen
    val screen: Int
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, it: NavBackStackEntry) {
        // Any value other than 0, such as 1 or -1, falls through to the summary screen.
        when (screen) {
            // remember keyed on navController reuses the same action objects across recompositions
            // and builds new ones only when a different controller is passed.
            0 -> FileSelectScreen(
                viewModel,
                remember(navController) { RefundNavigationAction(navController, 0) },
                remember(navController) { RefundNavigationAction(navController, 1) },
            )
            else -> SummaryScreen(
                viewModel,
                remember(navController) { RefundNavigationAction(navController, 2) },
                remember(navController) { RefundNavigationAction(navController, 3) },
            )
        }
    }
}
