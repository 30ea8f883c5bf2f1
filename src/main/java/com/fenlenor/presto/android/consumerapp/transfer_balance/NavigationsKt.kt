package com.fenlenor.presto.android.consumerapp.transfer_balance

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceViewModel

@Composable
fun TransferBalanceNavHost(
    activity: TransferBalanceActivity,
    viewModelFactory: ViewModelFactory
) {
    val navController = rememberNavController()
    // Scoped to the activity, so it survives recomposition and configuration changes; only the
    // start screen gets this instance, the others get the factory.
    val viewModel =
        ViewModelProvider(activity, viewModelFactory)[TransferBalanceViewModel::class]
    // Collected once here and passed to every destination; reads false until the flow first emits.
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle(initialValue = false)

    // No transitions by default; the destinations below opt into animatedEnterTransition and
    // animatedExitTransition.
    NavHost(
        navController = navController,
        startDestination =  Screens.TransferBalance,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {

        composable<Screens.TransferBalance> {
            TransferBalanceScreen(viewModel, it,navController, isLoading)
        }


        // toRoute() rebuilds the balances and card details from this back stack entry's arguments.
        composable<Screens.TransferBalanceUpdatedScreen>(animatedEnterTransition, animatedExitTransition) {
            TransferBalanceUpdatedScreen(
                titleStringResource = R.string.transferring_positive_balance,
                screenData = it.toRoute(),
                viewModelFactory = activity.viewModelFactory,
                backStackEntry = it,
                navController,
                isLoading
            )
        }

        composable<Screens.WebViewScreen>(animatedEnterTransition, animatedExitTransition){
            val args = it.toRoute<Screens.WebViewScreen>()
            WebViewScreen(activity.viewModelFactory,it,navController, args.url, isLoading)
        }

        composable<Screens.Error>(animatedEnterTransition, animatedExitTransition) {
            ErrorHandlingScreen(navController)
        }

        // Registers further destinations in this host with transferToPag set, sharing the same
        // controller and loading state.
        loadPassGraph(
            activity,
            activity.viewModelFactory,
            "TransferToJPP",
            navController,
            transferToPag = true,
            isLoading
        )
    }
}
