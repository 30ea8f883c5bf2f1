/*
 * Shows either a web page or an error screen for a navigation destination, chosen by an integer
 * tag fixed at construction. The web branch decodes a DeleteScreens.WebViewScreen route from the
 * back-stack entry, passes its url and toolbar title to an always-visible WebViewScreen, and adds
 * a back action built from the nav controller. The error branch shows an unblocked ErrorScreen
 * whose retry and help-center callbacks come from SwitchSupplier. Its back action also wraps the
 * controller.
 */
package app.lostcard.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenlenor.presto.android.consumerapp.compose.composables.WebViewScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens
import com.fenlenor.presto.android.consumerapp.faq.FAQNavigationActions
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.ErrorScreen
import app.deps.SwitchSupplier

/**
 * Single composable exposing two distinct nav destinations:
 *   0 — `DeleteScreens.WebViewScreen`
 *   any other — the error screen
 */
class WebViewAndErrorDestination(
    private val navController: NavHostController,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        when (kind) {
            0 -> {
                // The route's url and toolbarTitle are the only route arguments this branch reads.
                val route = navBackStackEntry.toRoute<DeleteScreens.WebViewScreen>()
                // The header shows the route's toolbar title.
                WebViewScreen(
                    url = route.url,
                    isVisible = true,
                    title = route.toolbarTitle,
                    onBackClick = remember(navController) {
                        // Remembered per controller and cast to a Function0 at runtime.
                        FAQNavigationActions(navController, 2)
                    } as () -> Unit,
                )
            }

            else -> {
                // Each keyless remember creates its SwitchSupplier once while this branch stays in
                // composition; the two calls hold two separate instances even though both use the
                // same tag.
                ErrorScreen(
                    isBlocked = false,
                    navigateToTryAgain = remember { SwitchSupplier(23) },
                    navigateToHelpCenter = remember { SwitchSupplier(23) },
                    backButtonNavigation = remember(navController) {
                        FAQNavigationActions(navController, 5)
                    } as () -> Unit,
                )
            }
        }
    }
}
