/*
 * Hosts the lost card flow in a Compose navigation host that starts at the given screen and turns
 * off every enter, exit and pop transition, so screens switch without animation. Its destinations
 * come from LostCardNavGraphBuilder, which gets the activity, both flags, the view model and this
 * host's controller.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.lostcard.actions.LostCardNavGraphBuilder
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel

@Composable
fun LostCardNavHost(
    activity: LostCardActivity,
    model: LostCardViewModel,
    screen: Screens,
    isVCHybrid: Boolean,
    isFromSettings: Boolean
) {
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = screen,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        // The builder is called as a function on the graph builder scope, so the routes it
        // declares are added inside this NavHost.
        LostCardNavGraphBuilder(
            activity,
            isVCHybrid,
            isFromSettings,
            model,
            navController
        )(this)
    }
}
