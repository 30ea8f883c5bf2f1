package com.fenlenor.presto.android.consumerapp.dcSignIn.navigation

import android.app.Activity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.NavGraphRegistrar

/**
 * Hosts the four sign-in routes with every transition set to None, so screens swap without
 * animation, including on back.
 */
@Composable
fun SignInNavigation(
    modifier: Modifier,
    activity: Activity?,
    startDestination: SignInRoute,
    viewmodel: SignInViewModel,
    showMaxOtpPopup: () -> Unit
) {
    // Remembered so the back stack survives recomposition; the registered screens navigate with it.
    val navController = rememberNavController()

    NavHost(
        startDestination = startDestination,
        navController = navController,
        modifier = modifier,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        // The four sign-in routes are registered by NavGraphRegistrar's sign-in mode (3), which
        // needs a non-null activity.
        NavGraphRegistrar(activity, navController, viewmodel, showMaxOtpPopup, 3)(this)
    }
}
