package com.fenlenor.presto.android.consumerapp.dcSignIn.navigation

import android.app.Activity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel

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
    // Remembered so the back stack survives recomposition; the guest screens pop this controller
    // to go back.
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
        // With a null activity the Google Pay sign-in tap does nothing. Switching between the two
        // guest screens goes through the view model's navigateToScreen, not through navController.
        registerGuestSignInWithGPay( destination = SignInRoute.GuestSignInWithGPay, content = {
                    viewmodel.signInSnackBarState()
                }, onSignInGooglePay = {
                    activity?.startActivityForResult(viewmodel.getSignInResultLauncher())
                }, onGuestSignInWithPresto = {
                    viewmodel.navigateToScreen(true)
                }, onBack = {
                    navController.popBackStack()
                }
            )

        registerSignInMainScreen( destination = SignInRoute.SignInMainScreen, content = {
                    viewmodel.signInSnackBarState()
                }, onSignInWithPresto = {
                    viewmodel.startActivityForResult()
                }, onConnectionRetry = {
                    viewmodel.resetConnectionError()
                }, onSignInGooglePay = {
                    activity?.startActivityForResult(viewmodel.getSignInResultLauncher())
                }, onContinueAsGuestClick = {
                    viewmodel.showContinueAsAuestDialog()
                }
            )

        registerGuestSignInScreen( destination = SignInRoute.GuestSignInScreen, content = {
                    viewmodel.signInSnackBarState()
                }, onCreatePrestoCard = {
                }, onBack = {
                    navController.popBackStack()
                }, onGuestSignInWithGPay = {
                    viewmodel.navigateToScreen(false)
                }, showMaxOtpAttemptsPopup = {
                    showMaxOtpPopup()
                }
            )

        // Try again only resets the view model's connection error; this host does not navigate
        // away from the route.
        registerConnectionError( destination = SignInRoute.ConnectionError, content = {
                    viewmodel.signInSnackBarState()
                }, onTryAgain = {
                    viewmodel.resetConnectionError()
                }
            )

    }
}
