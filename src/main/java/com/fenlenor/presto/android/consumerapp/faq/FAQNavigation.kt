/*
 * Builds the FAQ navigation host and picks its first screen from the URL. Screens slide left on
 * forward moves and right on back moves.
 */
package com.fenlenor.presto.android.consumerapp.faq

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.NavGraphRegistrar

@Composable
fun FAQNavigation(
    activity: FAQActivity,
    viewModel: FAQViewModel,
    url: String?
) {
    val navController = rememberNavController()
    // A null or empty url opens the question list. Any other value, such as a page link, opens
    // FAQWebViewScreen with that url.
    val startDestination: Screens = if (url.isNullOrEmpty()) {
        Screens.FAQQuestionsScreen
    } else {
        Screens.FAQWebViewScreen(url = url)
    }

    NavHost(
        navController = navController,
        startDestination = startDestination,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right) },
        builder = remember(viewModel, activity, navController, url) {
            // The graph builder is rebuilt only when the view model, activity, controller or url
            // changes; the 1 is passed to NavGraphRegistrar as given.
            NavGraphRegistrar(viewModel, activity, navController, url, 1)
        }
    )
}
