/*
 * Renders the transfer-balance result screen inside a navigation destination. It hands the
 * constructor's isSuccess flag both to the screen and to the load-fare action, and routes
 * transaction and back clicks to activity actions chosen by integer code.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.LoginEventAction
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.ErrorScreen

class TransferBalanceErrorScreen(
    private val isSuccess: Boolean,
    private val activity: TransferBalanceActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Each action is built only when its click fires; the codes 2, 3 and 4 are read by the
        // action classes, not here.
        ErrorScreen(
            isSuccess = isSuccess,
            onLoadFare = { LoginEventAction(isSuccess, activity, navController, 2).invoke() },
            onTransaction = { TransferBalanceAction(activity, 3).invoke() },
            onBack = { TransferBalanceAction(activity, 4).invoke() }
        )
    }
}
