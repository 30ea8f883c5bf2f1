/*
 * Supplies a route body that asks the hosting AppBaseActivity for a silent policy token once when
 * the route enters composition. It passes null, true and the activity's simple class name.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity

class ActivityEffectRoute(val activity: Activity?) {

    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        // Keying on Unit runs execute once per entry into composition, not on every recomposition.
        LaunchedEffect(key1 = Unit) {
            execute()
        }
    }

    suspend fun execute(){
        // The activity must be a non-null AppBaseActivity here, or this cast throws.
        val activity = activity as AppBaseActivity
        activity.acquireSilentPolicyToken(null, true, activity.javaClass.simpleName)
    }
}
