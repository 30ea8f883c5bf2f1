/*
 * Acts as the content lambda for three navigation destinations chosen by kind, with host cast to
 * whatever each branch needs: a NavController, an AccountSettingsActivity or a
 * TransferBalanceActivity. Each branch keeps its callbacks in the composer's remembered-value
 * slots so they outlive recomposition, then hands them to a screen composable. A host of the wrong
 * type for its kind makes the cast throw ClassCastException.
 */
package app.navigation.routes

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.serialization.RouteDeserializerKt
import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity
import com.fenlenor.presto.android.consumerapp.account_settings.screens.AccountSettingsScreenKt
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.LaunchActivityWithResultKt
import com.fenlenor.presto.android.consumerapp.transfer_balance.Screens
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.SuccessScreenKt
import kotlin.jvm.functions.Function4
import app.navigation.TransferBalanceAction

class NavRouteContent(
    private val host: Any,
    private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        int: Int
    ) {
        when (kind) {
            0 -> {
                val navController = host as NavController
                // The callback is created only on first composition, while the slot still holds
                // Composer.Empty; it does not depend on the controller, so no change check is
                // made.
                var resultCallback = composer.rememberedValue()
                if (resultCallback === Composer.Empty) {
                    resultCallback = kotlin.time.a_2(23)
                    composer.updateRememberedValue(resultCallback)
                }
                LaunchActivityWithResultKt.LaunchActivityWithResult(
                    navController,
                    resultCallback as (Any?) -> Unit,
                    composer,
                    48
                )
            }

            1 -> {
                val accountSettingsActivity = host as AccountSettingsActivity
                // Unlike branch 0, this callback is rebuilt whenever a different activity instance
                // arrives, so the remembered callback stays bound to the current activity rather
                // than an earlier one.
                val changed = composer.changedInstance(accountSettingsActivity)
                var callback = composer.rememberedValue()
                if (changed || callback === Composer.Empty) {
                    callback = okhttp3.internal.http2.HostAction(accountSettingsActivity, 7)
                    composer.updateRememberedValue(callback)
                }
                AccountSettingsScreenKt.AccountSettingsScreenEntry(
                    callback as () -> Unit,
                    composer,
                    0
                )
            }

            else -> {
                val transferBalanceActivity = host as TransferBalanceActivity
                // Each composition of this branch writes false under IS_DASHBOARD_REFRESH_ENABLED
                // in shared preferences, using the Context taken from LocalContext, so the write
                // repeats on every recomposition of this destination.
                AppSharePreferences.getInstance(
                    composer.consume(LocalContext)
                ).putBoolean("IS_DASHBOARD_REFRESH_ENABLED", false)
                // Decode the typed route from the back stack entry's arguments
                val bundle = navBackStackEntry.arguments ?: Bundle()
                // Maps each declared argument name to its navigation type so the deserializer can
                // read each bundle value with the right type; when the entry has no arguments, the
                // line above substitutes an empty Bundle.
                val typeMap = navBackStackEntry.destination.arguments.mapValues { it.value.type }
                val updatedScreen: Screens.TransferBalanceUpdatedScreen = RouteDeserializerKt.a(
                    Screens.TransferBalanceUpdatedScreen.serializer(),
                    bundle,
                    typeMap
                )
                val empty = Composer.Empty
                val changed = composer.changedInstance(transferBalanceActivity)
                // Two remembered slots are read in a fixed order, first action 5 and then action
                // 6; the order must match on every composition, because Compose matches remembered
                // values by their position.
                var firstAction = composer.rememberedValue()
                if (changed || firstAction === empty) {
                    firstAction = TransferBalanceAction(transferBalanceActivity, 5)
                    composer.updateRememberedValue(firstAction)
                }
                val function = firstAction as () -> Unit
                val changedAgain = composer.changedInstance(transferBalanceActivity)
                var secondAction = composer.rememberedValue()
                if (changedAgain || secondAction === empty) {
                    secondAction = TransferBalanceAction(
                        transferBalanceActivity,
                        6
                    )
                    composer.updateRememberedValue(secondAction)
                }
                SuccessScreenKt.SuccessScreen(
                    updatedScreen,
                    function,
                    secondAction as () -> Unit,
                    composer,
                    0
                )
            }
        }
    }
}
