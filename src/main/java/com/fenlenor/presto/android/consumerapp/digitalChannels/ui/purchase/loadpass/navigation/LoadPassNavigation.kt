/*
 * Shows the load-pass flow in a Compose NavHost whose start route is the name of the given
 * NavRoutes constant, for example "LoadPass". The graph's destinations come from a
 * NavGraphRegistrar, built from the activity, controller, view model and flow type, and then
 * invoked on the NavHost's graph builder.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.NavGraphRegistrar
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM

@Composable
fun LoadPassNavHost(
    modifier: Modifier,
    activity: FragmentActivity?,
    startDestination: NavRoutes,
    viewmodel: LoadPassVM,
    flowType: String
) {
    // The controller is remembered, so recomposition keeps the same back stack.
    val navController = rememberNavController()
    NavHost(navController, startDestination.name, modifier) {
        NavGraphRegistrar(activity, navController, viewmodel, flowType, 4)(this)
    }
}
