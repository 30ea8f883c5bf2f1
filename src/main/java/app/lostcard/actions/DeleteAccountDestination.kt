/*
 * Chooses, from an integer tag fixed at construction, which delete-account screen a navigation
 * destination renders. Each time the destination composes, invoke branches on that tag. The
 * success branch hands the activity and view model straight to SuccessScreen. The other branch
 * first hides the activity's support action bar and then shows NetworkErrorScreen, with a click
 * action that is remembered per activity.
 */
package app.lostcard.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di.NetworkErrorScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountClickAction
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.SuccessScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel

/**
 * Single composable exposing two distinct nav destinations:
 *   0 — the delete account success screen
 *   any other — the error screen
 */
class DeleteAccountDestination(
    private val activity: DeleteAccountActivity,
    private val viewModel: DeleteAccountViewModel,
    private val kind: Int,
) {
    /**
     * Because invoke is an operator, an instance can be called like a function; neither branch
     * reads the animation scope or the back-stack entry.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        when (kind) {
            0 -> {
                SuccessScreen(activity, viewModel)
            }

            else -> {
                // The safe call makes this a no-op when the activity has no support action bar; it
                // runs during composition, so it repeats on every recomposition of this branch.
                activity.supportActionBar?.hide()
                NetworkErrorScreen(
                    viewModel,
                    remember(activity) { DeleteAccountClickAction(activity, 6) } as () -> Unit,
                )
            }
        }
    }
}
