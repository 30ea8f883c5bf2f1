/*
 * Renders the lost-card start screen. Each call wraps the navigation and click callbacks in
 * remember so that recomposition reuses them, then passes them to LostCardScreen together with the
 * card flags and a localized accessibility name.
 */
package app.lostcard.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.LostCardScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.faq.FAQNavigationActions
import com.fenlenor.presto.android.consumerapp.faq.ScreenNavigator
import app.deps.SwitchSupplier

/** Content of the lost-card start destination; callbacks are remembered per their captured values. */
class LostCardScreenComposable(val activity: LostCardActivity,val isCardLinked: Boolean,val isCardActive: Boolean,val viewModel: LostCardViewModel,val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Each remember is keyed on the objects it captures, so a new activity or controller
        // instance creates a fresh callback instead of keeping a stale one.
        val goBackToPreviousScreen = remember(activity) { LostCardClickAction(activity, 8) }
        val goBackToHomeScreen = remember(navController) { ScreenNavigator(navController, 4) }
        val onBackClick = remember(navController) { FAQNavigationActions(navController, 24) }
        // This remember has no key, so this SwitchSupplier lasts for as long as this entry stays
        // in composition.
        val onConnectWallet = remember { SwitchSupplier(23) }
        val onAccountState = remember(viewModel, navController) { LostCardNavigationAction(viewModel, navController, 1) }
        val accessibilityContentName = stringResource(id = R.string.report_lost_card_screen)
        // The as () -> Unit casts need these objects to implement Function0, or the cast throws
        // ClassCastException at runtime.
        LostCardScreen(activity, isCardLinked ,isCardActive, viewModel,goBackToPreviousScreen as () -> Unit,goBackToHomeScreen, onBackClick as () -> Unit, onConnectWallet, onAccountState as () -> Unit,accessibilityContentName)
    }
}
