/*
 * Builds the Compose navigation graph for the delete-account activity. It starts at the
 * delete-account screen, and every screen fades in and out over 300 ms, both forward and on back.
 * Routes are the DeleteScreens types. Each one is drawn by a destination object created while the
 * graph is built, and that object gets the activity, view model or nav controller it needs. The
 * remembered nav controller is shared by the graph and the destinations that navigate.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.lostcard.actions.DeleteAccountDestination
import app.lostcard.actions.WebViewAndErrorDestination

import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.ScreenContentLambda2
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel

@Composable
fun DeleteAccountNavHost(
    activity: DeleteAccountActivity,
    viewModel: DeleteAccountViewModel
) {
    val navController =
        rememberNavController() //initialise navigation in composable building block

    NavHost(
        navController = navController,
        startDestination = DeleteScreens.DeleteAccount,
        enterTransition = { fadeIn(animationSpec = tween(300)) },
        exitTransition = { fadeOut(animationSpec = tween(300)) },
        popEnterTransition = { fadeIn(animationSpec = tween(300)) },
        popExitTransition = { fadeOut(animationSpec = tween(300)) },
    ) {
        // Type-safe routes are keyed by class, so every route type must be @Serializable. Each
        // destination renders through the delete-account graph's own content classes.
        val deleteRoute = ScreenContentLambda2(5, activity, navController, viewModel)
        composable<DeleteScreens.DeleteAccount> {
            deleteRoute(this, it, currentComposer, 0)
        }

        // One destination class serves both the connection-error and success screens. The trailing
        // number alone tells them apart, so swapping it swaps which screen appears.
        val connectionErrorRoute = DeleteAccountDestination(activity, viewModel, 1)
        composable<DeleteScreens.ConnectionError> {
            connectionErrorRoute(this, it)
        }

        val successRoute = DeleteAccountDestination(activity, viewModel, 0)
        composable<DeleteScreens.DeleteSuccessScreens> {
            successRoute(this, it)
        }

        // The error and web view screens share WebViewAndErrorDestination. They get the nav
        // controller instead of the activity or view model.
        val errorRoute = WebViewAndErrorDestination(navController, 1)
        composable<DeleteScreens.Error> {
            errorRoute(this, it)
        }

        // Kind 0 rebuilds the route from the back stack entry, so toolbarTitle and url must be
        // set when navigating here.
        val webViewRoute = WebViewAndErrorDestination(navController, 0)
        composable<DeleteScreens.WebViewScreen> {
            webViewRoute(this, it)
        }
    }
}
