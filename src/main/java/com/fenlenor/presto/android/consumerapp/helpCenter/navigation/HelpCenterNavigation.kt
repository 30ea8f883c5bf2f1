/*
 * Hosts the help center's Compose navigation graph, which registers only the main help screen as a
 * destination and turns off every enter, exit and pop animation. That screen gets the shared view
 * model, a close action that finishes the hosting activity, and a navigate action that drops null
 * targets.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.fenlenor.presto.android.consumerapp.helpCenter.HelpCenterActivity
import com.fenlenor.presto.android.consumerapp.helpCenter.screen.HelpCenterScreen
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterViewModel

@Composable
fun HelpCenterNavHost(helpCenterActivity: HelpCenterActivity, helpCenterViewModel: HelpCenterViewModel) {
    // Remembered across recompositions, so the back stack survives redraws.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = Screens.HelpCenterScreen,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        composable<Screens.HelpCenterScreen> {
            HelpCenterScreen(
                helpCenterViewModel,
                { helpCenterActivity.finish() },
                { screen -> screen?.let { navController.navigate(it) } }
            )
        }
    }
}
