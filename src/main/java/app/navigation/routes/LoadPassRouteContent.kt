/*
 * Supplies the body of a navigation destination as a four-argument function that Compose
 * Navigation calls with the animation scope, back stack entry, composer and change flags. The kind
 * fixed at construction picks which load-pass screen is shown, and the same activity, view model,
 * controller and route go to either screen.
 */
package app.navigation.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.LoadPassScreenKt
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.SelectTransitAgencyScreenKt
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM
import kotlin.jvm.functions.Function4

class LoadPassRouteContent(
    private val activity: FragmentActivity,
    private val viewModel: LoadPassVM,
    private val navController: NavController,
    private val route: String,
    private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        int: Int
    ) {
        // Kind 0 selects the transit agency screen, and every other value, such as 1 or -1, falls
        // through to the load pass screen; the scope, entry and flags go unused, and both screens
        // get 0 as their own flags.
        when (kind) {
            0 -> SelectTransitAgencyScreenKt.SelectTransitAgencyScreen(
                activity,
                viewModel,
                navController,
                route,
                composer,
                0
            )

            else -> LoadPassScreenKt.LoadPassScreen(activity, viewModel, navController, route, composer, 0)
        }
    }
}
