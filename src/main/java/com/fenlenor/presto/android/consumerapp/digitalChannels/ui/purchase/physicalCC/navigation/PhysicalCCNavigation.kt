package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import android.app.Activity

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM

import kotlinx.coroutines.delay

@Composable
public fun setupNavHost(
    navController: NavHostController,
    modifier: Modifier,
    activity: Activity?,
    startDestination: PhysicalCCDest.LandingScreen,
    viewmodel: PhysicalCCVM
) {
    // Forward navigation slides left and back navigation slides right, each lasting 700 ms.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(700)
            )
        },
        exitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(700)
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(700)
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(700)
            )
        },
        builder = { // Declare the nav graph
            composable<PhysicalCCDest.LandingScreen> {
                // Any error reported by the landing screen opens ErrorScreen with its text and
                // title.
                LandingScreen(viewModel = viewmodel,    activity)
                { errorText, title,errorResponse ->
                    navController.navigate(
                        PhysicalCCDest.ErrorScreen(errorText,title)
                    )
                }
            }
            composable<PhysicalCCDest.ErrorScreen> { backstackEntry ->
                val errorText = backstackEntry.arguments?.getString("errorText") ?: "Something went wrong,try again later!"
                // Missing arguments fall back to a generic title and message.
                val title = backstackEntry.arguments?.getString("title") ?: "Error"
                ErrorScreen(
                    errorTitle = title,
                    errorDescription = errorText,

                    primaryBtnText = "Try Again",
                    secondaryBtnText = "Cancel",
                    btnClick = {
                        val sender = backstackEntry.arguments?.getString("senderName")
                        if (it)
                            navController.previousBackStackEntry?.savedStateHandle?.apply {
                                // Only "Try Again" passes the sender back with refresh set;
                                // "Cancel" only pops.
                                this["senderName"] = sender
                                this["refresh"] = true
                            }
                        navController.popBackStack("Landing Screen", inclusive = false)
                    }
                )
            }
            composable<PhysicalCCDest.InputScreen> { backstackEntry ->
                val label =
                    backstackEntry.arguments?.getString("label") ?: "Please Add Nick Name To Card"
                val type = backstackEntry.arguments?.getString("type") ?: "Nick Name"
                val senderName = backstackEntry.arguments?.getString("senderName") ?: ""
                // Prefills the field with the value last stored under senderName on the previous
                // entry, or an empty string.
                val defaultInput = navController.previousBackStackEntry?.savedStateHandle?.get<String>(senderName) ?: ""
                InputScreen(
                    label = label, type = type, input = defaultInput, activity
                ) { input ->
                    navController.previousBackStackEntry?.savedStateHandle?.apply {
                        // The result is stored under the same senderName key it was read from,
                        // even when it is empty.
                        this[senderName] = input
                    }
                    // Only non-empty input asks the landing screen to refresh.
                    if (input.isNotEmpty()) navController.previousBackStackEntry?.savedStateHandle?.set(
                        "refresh", true
                    )
                    // The landing entry stays on the stack, so it receives the values just
                    // written.
                    navController.popBackStack("Landing Screen", inclusive = false)
                }
            }
            composable<PhysicalCCDest.PassSelectionScreen> { backstackEntry ->
                PassSelectionScreen(viewmodel,activity,selectedPlan = { pass, passValidityDuration ->
                    navController.previousBackStackEntry?.savedStateHandle?.apply {
                        // senderName tells the landing screen that the result is a TransitPass.
                        this["senderName"] = "TransitPass"
                        this["transitPass"] = pass
                        this["refresh"] = true
                        navController.popBackStack("Landing Screen", inclusive = false)
                    }
                })
            }
            composable<PhysicalCCDest.SuccessScreen> { backstackEntry ->
                val nick = backstackEntry.arguments?.getString("nickName")?:"Id"
                // The constant key starts the timer once per visit to this screen, not on every
                // recomposition.
                LaunchedEffect(key1 = "timer") {
                    delay(3000)
                    // After 3000 ms, everything above the existing landing entry is popped before
                    // navigating to it.
                    navController.navigate("Landing Screen") {
                        popUpTo("Landing Screen") {
                            inclusive = false
                        }
                    }
                }
                SuccessScreen(nickname = nick,viewmodel)
            }
        }


    )
}
