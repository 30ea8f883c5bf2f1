/*
 * Packs three unrelated callbacks into one function object: each constructor fixes a mode and
 * stores up to three captured values plus a flag, and invoke casts those values back to the types
 * that constructor stored. Mode 0 collapses the expanded and highlighted states, and mode 1 logs a
 * loyalty event before either toggling the loyalty view or writing an error key. Mode 2 treats its
 * argument as a navigation graph builder and registers four transfer balance destinations. Only
 * mode 2 reads the invoke argument; modes 0 and 1 ignore it.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.FeatureConfig
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.transfer_balance.Screens
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity
import app.navigation.TransferBalanceErrorScreen
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceScreen
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceUpdatedScreen
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceWebViewScreen

/**
 * Shared callback with three modes: a background tap handler (0), the loyalty
 * details toggle (1) and the transfer balance navigation graph builder (2).
 */
class LoadPassNavLambda : (Any?) -> Unit {
    /**
     * Selects the branch in invoke; the constructors only ever set 0, 1 or 2, and any other value
     * would fall into the navigation branch.
     */
    private val mode: Int
    /**
     * first, second and third hold different types per mode, so the casts in invoke must stay in
     * step with the assignments in the matching constructor or they throw ClassCastException.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val flag: Boolean

    /**
     * Mode 2: flag is forwarded unchanged to the error destination.
     */
    constructor(viewModel: TransferBalanceViewModel, activity: TransferBalanceActivity, navController: NavHostController, flag: Boolean) {
        this.mode = 2
        this.first = viewModel
        this.second = activity
        this.third = navController
        this.flag = flag
    }

    /**
     * Mode 0: flag holds isCompact.
     */
    constructor(isCompact: Boolean, expandedState: MutableState<Boolean>, highlighted: MutableState<Boolean>, featureConfig: State<FeatureConfig>) {
        this.mode = 0
        this.flag = isCompact
        this.first = expandedState
        this.second = highlighted
        this.third = featureConfig
    }

    /**
     * Mode 1: flag holds isCardSelected, and the agency map may be null.
     */
    constructor(isCardSelected: Boolean, transitAgencies: Map<*, *>?, errorKey: MutableState<String>, showLoyalty: MutableState<Boolean>) {
        this.mode = 1
        this.flag = isCardSelected
        this.third = transitAgencies
        this.first = errorKey
        this.second = showLoyalty
    }

    /**
     * The unchecked casts are needed because the captured values are stored as Any? and their
     * generic types are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val expandedState = first as MutableState<Boolean>
                val highlighted = second as MutableState<Boolean>
                val featureConfig = third as State<FeatureConfig>
                // Both conditions must hold: in the DC flow on a compact layout a tap clears both
                // states; otherwise nothing changes.
                if (featureConfig.value.isDCFlow && flag) {
                    expandedState.value = false
                    highlighted.value = false
                }
            }

            1 -> {
                // The map is only checked for null or emptiness; its contents are never read.
                val transitAgencies = third as Map<*, *>?
                val errorKey = first as MutableState<String>
                val showLoyalty = second as MutableState<Boolean>
                // Logged on every call, before the checks, so failed attempts are logged too.
                FirebaseEventLogs.logEvent("VIEW_LOYALTY", "ViewLoyaltyDetailScreen")
                // With a card selected and at least one agency, the error key is cleared and the
                // loyalty view flips, so repeated calls alternate it open and closed.
                if (flag && transitAgencies != null && transitAgencies.isNotEmpty()) {
                    errorKey.value = ""
                    showLoyalty.value = !showLoyalty.value
                } else if (flag && (transitAgencies == null || transitAgencies.isEmpty())) {
                    // A selected card with a null or empty map gives this key.
                    errorKey.value = "noTransitAgencyList"
                } else {
                    // Any call without a selected card lands here, whatever the map holds.
                    errorKey.value = "noCardSelected"
                }
            }

            else -> {
                val viewModel = first as TransferBalanceViewModel
                val activity = second as TransferBalanceActivity
                val navController = third as NavHostController
                // The argument must be a NavGraphBuilder in this mode, otherwise the cast throws.
                val navHost = arg as NavGraphBuilder
                // Each composable call registers one type-safe destination keyed by a Screens
                // type; only the first receives the view model.
                navHost.composable<Screens.TransferBalance> {
                    TransferBalanceScreen(viewModel, activity, navController)
                }
                navHost.composable<Screens.TransferBalanceUpdatedScreen> {
                    TransferBalanceUpdatedScreen(activity)
                }
                navHost.composable<Screens.Error> {
                    TransferBalanceErrorScreen(flag, activity, navController)
                }
                navHost.composable<Screens.WebViewScreen> {
                    TransferBalanceWebViewScreen()
                }
            }
        }
    }
}
