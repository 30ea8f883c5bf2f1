/*
 * Builds the NavHost graph over the PhysicalCCDest destinations, starting at the landing
 * destination that is passed in. Most destinations are drawn by a PhysicalCCRouteBuilder that
 * shares one activity, view model and controller, with an integer telling it which screen to draw.
 * The connection-error destination uses a different constructor that takes the controller before
 * the view model. The home destination runs ActivityEffectRoute instead. The success destination
 * decodes its TransitPass argument with JsonSerializableNullableNavType.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import android.app.Activity

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM

import kotlinx.serialization.builtins.nullable
import kotlin.reflect.typeOf

/**
 * The start destination is typed as the landing screen, so the graph can only begin there. Every
 * route builder gets the same view model instance, so state written while one screen is shown can
 * be read by the screens reached after it.
 */
@Composable
public fun setupNavHost(
    navController: NavHostController,
    modifier: Modifier,
    activity: Activity,
    startDestination: PhysicalCCDest.LandingScreen,
    viewmodel: PhysicalCCVM
) {
    // Pushing a screen slides the new content in from the right and the old content out to the
    // left. Popping reverses both directions, so the returning screen comes in from the left. All
    // four animations use the same 700 ms tween; changing only one makes push and pop feel
    // different. For the success screen, the typeMap key must match the Kotlin type of that
    // route's argument exactly, or navigation cannot find a NavType for it.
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
        builder = {
            // The graph of NavGraphLambda case 0: every destination shares the activity, view
            // model and controller, and the index picks which screen the route builder renders.
            val landingRoute = PhysicalCCRouteBuilder(activity, viewmodel, navController, 4)
            composable<PhysicalCCDest.LandingScreen> { with(landingRoute) { invoke(it) } }
            val loadPassRoute = PhysicalCCRouteBuilder(activity, viewmodel, navController, 5)
            composable<PhysicalCCDest.LoadPassScreen> { with(loadPassRoute) { invoke(it) } }
            val loadFundsRoute = PhysicalCCRouteBuilder(activity, viewmodel, navController, 6)
            composable<PhysicalCCDest.LoadFundsScreen> { with(loadFundsRoute) { invoke(it) } }
            val addressDisplayRoute = PhysicalCCRouteBuilder(activity, viewmodel, navController, 7)
            composable<PhysicalCCDest.AddressDisplayScreen> { with(addressDisplayRoute) { invoke(it) } }
            val updateAddressRoute = PhysicalCCRouteBuilder(activity, viewmodel, navController, 0)
            composable<PhysicalCCDest.UpdateAddressScreen> { with(updateAddressRoute) { invoke(it) } }
            val setPinRoute = PhysicalCCRouteBuilder(activity, viewmodel, navController, 1)
            composable<PhysicalCCDest.SetPinAndNickNameScreen> { with(setPinRoute) { invoke(it) } }
            // The success screen receives the purchased pass as a JSON-serialized argument.
            val successRoute = PhysicalCCRouteBuilder(activity, viewmodel, navController, 2)
            composable<PhysicalCCDest.SuccessScreen>(
                typeMap = mapOf(typeOf<TransitPass>() to JsonSerializableNullableNavType(TransitPass.serializer().nullable))
            ) { with(successRoute) { invoke(it) } }
            // Home only needs the activity: it runs the activity's effect once per visit.
            val homeRoute = ActivityEffectRoute(activity)
            composable<PhysicalCCDest.NavigateToHome> { with(homeRoute) { invoke(it) } }
            val connectionErrorRoute = PhysicalCCRouteBuilder(activity, navController, viewmodel)
            composable<PhysicalCCDest.ConnectionError> { with(connectionErrorRoute) { invoke(it) } }
        }
    )
}
