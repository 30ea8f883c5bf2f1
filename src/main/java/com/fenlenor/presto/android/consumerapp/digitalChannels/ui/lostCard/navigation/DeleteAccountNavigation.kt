package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.*
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel

@Composable
fun DeleteAccountNavHost(
    activity: DeleteAccountActivity,
    viewModel: DeleteAccountViewModel
) {
    // remember keeps one controller across recompositions; a new controller would reset the back
    // stack.
    val navController =
        rememberNavController() //initialise navigation in composable building block

    // All four transitions are 300 ms fades, so forward and back navigation look alike.
    NavHost(
        navController = navController,
        startDestination = DeleteScreens.DeleteAccount,
        enterTransition = { fadeIn(animationSpec = tween(300)) },
        exitTransition = { fadeOut(animationSpec = tween(300)) },
        popEnterTransition = { fadeIn(animationSpec = tween(300)) },
        popExitTransition = { fadeOut(animationSpec = tween(300)) },
    ) {
        // Type-safe routes are keyed by class, so every route type must be @Serializable.
        composable<DeleteScreens.DeleteAccount> {
            DeleteAccountUi(
                Modifier
                    .background(colorResource(id = R.color.white)),
                viewModel,
                activity,
                navController,
            )
        }

        composable<DeleteScreens.ConnectionError> {
            SharedConnectionErrorActivity(commune = false)
        }

        composable<DeleteScreens.DeleteSuccessScreens> {
            DeleteSuccessScreen(activity,navController)
        }

        composable<DeleteScreens.Error> {
            SharedServerOnlyForDeletionErrorActivity(commune = false)
        }

        composable<DeleteScreens.WebViewScreen> {
            // toRoute rebuilds the route from the back stack entry, so toolbarTitle and url must
            // be set when navigating here.
            val screen = it.toRoute<DeleteScreens.WebViewScreen>()
            DeleteAccountWebViewActivity(toolbarTitle = screen.toolbarTitle, url = screen.url, navController = navController)
        }
    }
}
