/*
 * Builds the balance-transfer navigation graph. The form is the start screen. Its callbacks either
 * close the activity, start other activities, or push the success, error and web-view destinations
 * onto one NavController. The form gets the TransferBalanceViewModel held by the activity. The
 * load-pass destinations are added to the same graph, so they navigate with this controller. Only
 * the non-start destinations set their own slide animations; everything else uses the host's
 * defaults, which turn animation off.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance

import android.content.Intent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.compose.composables.WebViewScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.NavGraphRegistrar
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM
import com.fenlenor.presto.android.consumerapp.helpCenter.HelpCenterActivity
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.ErrorScreen
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.SuccessScreen
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceScreen
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceViewModel
import com.google.gson.Gson

/** Destinations after the first slide in from the end and push the previous one out to the start. */
private val animatedEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { slideInHorizontally(tween(500), initialOffsetX = { it }) }
/**
 * The target offset is the negated full width, so on a 1080 px wide screen the outgoing content
 * ends at x = -1080 after 500 ms.
 */
private val animatedExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    { slideOutHorizontally(tween(500), targetOffsetX = { -it }) }

/**
 * Hosts every destination of the transfer flow inside the given activity. The factory is only used
 * to get the transfer view model.
 */
@Composable
fun TransferBalanceNavHost(
    activity: TransferBalanceActivity,
    viewModelFactory: ViewModelFactory
) {
    // The controller is remembered, so recomposition keeps the same back stack instead of
    // resetting to the start destination.
    val navController = rememberNavController()
    // The activity owns this view model, so each recomposition gets the same instance from the
    // activity's ViewModelStore and not a fresh one.
    val viewModel =
        ViewModelProvider(activity, viewModelFactory)[TransferBalanceViewModel::class]

    // The host-level transitions are all None, so the start screen and pops without their own
    // transition appear instantly.
    NavHost(
        navController = navController,
        startDestination =  Screens.TransferBalance,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {

        // Back, the landing page and sign-in leave the activity; a successful transfer's JSON
        // (see TransferBalanceViewModel.fundTransferUpdate) opens the updated balances.
        composable<Screens.TransferBalance> {
            // For success, Gson uses the @SerializedName keys to turn the JSON into the route
            // object. For example, "transferred_amount": 5.0 becomes transferredAmount = 5.0.
            // Navigation then stores that object as the route's arguments.
            TransferBalanceScreen(
                model = viewModel,
                onBackClickNav = { activity.finish() },
                navigateToSuccess = { json ->
                    navController.navigate(Gson().fromJson(json, Screens.TransferBalanceUpdatedScreen::class.java))
                },
                navigateToError = { navController.navigate(Screens.Error) },
                navigateToTermsConditions = {
                    activity.startActivity(Intent(activity, TermsAndConditionsComposeActivity::class.java))
                },
                cdnScreenName = stringResource(R.string.transfer_balance_screen),
                navigateToLandingPage = { activity.finish() },
                navigateToSignIn = { activity.finish() },
                navigateToReCaptchaLink = { url -> navController.navigate(Screens.WebViewScreen(url)) },
            )
        }


        // Only reached from the form's success callback; it.toRoute() rebuilds the balances from
        // the back stack entry's arguments.
        composable<Screens.TransferBalanceUpdatedScreen>(
            enterTransition = animatedEnterTransition,
            exitTransition = animatedExitTransition,
        ) {
            // Both actions close the activity rather than popping, so the user never returns to
            // the filled form after a completed transfer.
            SuccessScreen(
                transferBalanceUpdated = it.toRoute(),
                navigateToLanding = { activity.finish() },
                backButtonNavigation = { activity.finish() },
            )
        }

        composable<Screens.WebViewScreen>(
            enterTransition = animatedEnterTransition,
            exitTransition = animatedExitTransition,
        ) {
            // The URL comes from the route built by the form's reCAPTCHA callback.
            val args = it.toRoute<Screens.WebViewScreen>()
            // Popping on close returns to the form that is still on the back stack.
            WebViewScreen(args.url, true) { navController.popBackStack() }
        }

        // Try again and back return to the form.
        composable<Screens.Error>(
            enterTransition = animatedEnterTransition,
            exitTransition = animatedExitTransition,
        ) {
            // The help centre opens as a separate activity, so this back stack stays intact under
            // it.
            ErrorScreen(
                isBlocked = false,
                navigateToTryAgain = { navController.popBackStack() },
                navigateToHelpCenter = {
                    activity.startActivity(Intent(activity, HelpCenterActivity::class.java))
                },
                backButtonNavigation = { navController.popBackStack() },
            )
        }

        // Registers the load-pass graph ("LoadPass") in this host with the TransferToJPP flow,
        // sharing the same controller.
        NavGraphRegistrar(
            activity,
            navController,
            ViewModelProvider(activity, activity.viewModelFactory)[LoadPassVM::class],
            "TransferToJPP",
            4
        )(this)
    }
}
