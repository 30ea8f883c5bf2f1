/*
 * Shows the onboarding sign-in screen and turns the view model's flows into one-off side effects.
 * On entry it requests dynamic content once. It then watches three flows: an error value, which
 * either shows the max-OTP popup or opens the connection error route; a guest flag; and a finish
 * flag, which opens the landing page in a new task. SignInContent collects the onboarding data,
 * sizes a horizontal pager from its list, and hosts the sign-in panel as the Scaffold's bottom
 * bar.
 */
@file:JvmName("SignInScreenKt")
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ActivityActionCallback
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.dcSignIn.fetchDynamicContents
import com.fenlenor.presto.android.consumerapp.dcSignIn.model.OnboardingData
import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity
import kotlinx.coroutines.flow.StateFlow

@Composable
fun SignInScreen(
    viewmodel: SignInViewModel,
    navController: NavController,
    activity: Activity,
    showMaxOtpPopup: () -> Unit,
) {
    // Keyed on Unit, so this runs once when the screen enters composition and does not run again
    // on recomposition.
    LaunchedEffect(Unit) {
        viewmodel.fetchDynamicContents(activity.getString(R.string.dcOnboardingScreen))
    }

    // Reading .value during composition makes each new error value recompose the screen, and that
    // restarts the effect keyed on it.
    val technicalErrorState = viewmodel.technicalErrorState.collectAsStateWithLifecycle().value
    // The effect restarts only when the value changes, so an identical error emitted twice in a
    // row does not fire again.
    LaunchedEffect(technicalErrorState) {
        // A null or empty value means there is no error, so nothing happens.
        if (!technicalErrorState.isNullOrEmpty()) {
            if ("MAX_OTP_POPUP" == technicalErrorState) {
                showMaxOtpPopup()
                // Only this branch calls clearAllError; the connection-error branch leaves the
                // state as it is.
                viewmodel.clearAllError()
            } else {
                // Any other error opens the connection error screen
                val routeConnectionError: SignInRoute = SignInRoute.ConnectionError
                navController.navigate(routeConnectionError)
            }
        }
    }

    // Until the flow first emits, this is false, and collection pauses while the lifecycle is
    // below STARTED.
    val isGuestUser: Boolean =
        viewmodel.guestFlowState.collectAsStateWithLifecycle(false).value

    val shouldFinishActivity: Boolean =
        viewmodel.mutableFlagState.collectAsStateWithLifecycle(false).value

    // Runs when the flag changes; a false value does nothing.
    LaunchedEffect(shouldFinishActivity) {
        if (shouldFinishActivity) {
            val intent =
                Intent(
                    activity,
                    LandingPageActivity::class.java
                ).apply {
                    // NEW_TASK with CLEAR_TASK makes the landing page the root of a fresh task,
                    // and the existing back stack is discarded.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
            activity.startActivity(intent)
            activity.finish()
        }
    }
    // The four lambdas match, in order, the guest, email, register and biometric parameters of
    // SignInContent.
    SignInContent(viewmodel.resultState,
        isGuestUser,
        {
            // Guest sign-in opens the guest sign-in screen of this graph.
            SignInRouteNavigation(navController, 2).invoke()
        },
        {
            // 7: registered sign-in, 8: registration, 9: biometric sign-in.
            ActivityActionCallback(activity, 7).invoke()
        },
        {
            ActivityActionCallback(activity, 8).invoke()
        },
        {
            ActivityActionCallback(activity, 9).invoke()
        })
}

@Composable
fun SignInContent(
    mPageState: StateFlow<OnboardingData?>,
    isGuestUser: Boolean,
    btnSignInAsGuest: () -> Unit,
    navigateToSignInWithEmail: () -> Unit,
    navigateToRegisterActivity: () -> Unit,
    navigateToSignInWithBioMetric: () -> Unit,
) {
    // This is null until the result flow emits.
    val onBoardingData = mPageState.collectAsStateWithLifecycle(null).value
    // If the data or its onBoarding list is null, the page count is 0 and the pager shows no
    // pages.
    val pagerState = rememberPagerState(pageCount = {
        onBoardingData?.onBoarding?.size ?: 0
    })

    // remember keeps this height across recompositions; it starts at 0.dp until a page reports its
    // height.
    val bottomContentHeight = remember { mutableStateOf(0.dp) }
    // The current density is passed to each page so it can convert pixel measurements into dp.
    val density = LocalDensity.current
    val colorPalette = LocalCustomColorPalette.current
    val backGroundColor = colorPalette.screenBackground

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            // The sign-in panel under the pager (SignInContentLambda3, mode 0).
            SignInContentLambda3(
                pagerState,
                isGuestUser,
                onBoardingData,
                navigateToSignInWithBioMetric,
                navigateToSignInWithEmail,
                navigateToRegisterActivity,
                btnSignInAsGuest
            ).invoke(currentComposer, 0)
        },
        containerColor = backGroundColor
    ) {
        // Each page (ScreenContentLambda2, index 0) reports its height to bottomContentHeight.
        HorizontalPager(state = pagerState) { page ->
            ScreenContentLambda2(0, density, bottomContentHeight, onBoardingData)
                .invoke(this, page, currentComposer, 0)
        }
    }
}
