/*
 * Builds the refund flow's navigation host with one remembered controller. It starts at method
 * selection and turns off every enter, exit and pop transition, so screens swap without animation.
 * Most destinations come from a shared graph builder, and two more routes are registered here.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.NavGraphLambda

@Composable
fun RefundNavigation(
    activity: RequestRefundActivity,
    viewModel: RequestRefundViewModel
) {
    val navController = rememberNavController()
    NavHost(
        navController,
        startDestination = Screens.RefundMethodSelection,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        // The refund graph of NavGraphLambda case 7: method selection, file select, summary,
        // confirmation, success or error, and the web view.
        NavGraphLambda(viewModel, activity, navController, 7).invoke(this)
        // Both routes have empty content, so reaching either shows nothing. The dialog route opens
        // in a dialog window over the current screen.
        composable<Screens.AddPaymentMethod> {
        }
        dialog<Screens.RefundReasonSelection> {
        }
    }
}
