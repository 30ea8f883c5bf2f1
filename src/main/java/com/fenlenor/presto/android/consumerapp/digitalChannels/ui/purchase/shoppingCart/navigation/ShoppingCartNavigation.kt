/*
 * Hosts the shopping-cart navigation flow in Compose: a remembered NavController drives a NavHost
 * whose destinations are added by mainGraph, which receives the activity, controller, view model,
 * MSAL manager, shared preferences and challenge callback. The graph builder lambda is remembered
 * against those same inputs, so it is rebuilt only when one of them changes.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.mainGraph

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager

@Composable
fun shoppingCartNavigation(
    modifier: Modifier,
    activity: Activity?,
    startDestination: ShoppingCartRoute,
    viewmodel: ShoppingCartVM,
    msalManager: MsalManager,
    appSharePreferences: AppSharePreferences,
    launchChallengeRequest: (String, String) -> Unit,
) {
    val navController = rememberNavController()
    // Keying remember on every captured argument keeps the builder from holding stale references
    // when a dependency is swapped.
    val navGraphBuilder =
        remember<NavGraphBuilder.() -> Unit>(
            activity,
            navController,
            viewmodel,
            msalManager,
            appSharePreferences,
            launchChallengeRequest,
        ) {
            {
                mainGraph(
                    activity,
                    navController,
                    viewmodel,
                    msalManager,
                    appSharePreferences,
                    launchChallengeRequest,
                )
            }
        }

    // The caller picks which ShoppingCartRoute the flow opens on; it is resolved against the
    // destinations mainGraph adds.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        builder = navGraphBuilder,
    )
}
