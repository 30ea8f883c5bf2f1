/*
 * Renders one screen of the physical-card purchase flow inside a Compose navigation host, chosen
 * by screenIndex, and passes each screen the shared activity, view model and nav controller.
 * Destinations with typed routes read their arguments from the back stack entry through toRoute.
 * The two delegation screens get a remembered CheckoutFlowSetter as their checkout callback, so a
 * checkout stores its details and flow type on the shared view model. The secondary constructor
 * fixes the index at 3, the connection error screen.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ConnectionErrorScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.LoadFundsDelegationScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.LoadPassDelegationScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProductSelectionScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.SetPinAndNickNameScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ShippingDisplayScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.SuccessScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.UpdateShippingAddressScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM

/**
 * Renders one physical-card destination; [screenIndex] selects which one.
 */
class PhysicalCCRouteBuilder(
    private val activity: Activity,
    private val viewModel: PhysicalCCVM,
    private val navController: NavController,
    private val screenIndex: Int
) {

    // Builds the connection error destination.
    constructor(activity: Activity, navController: NavController, viewModel: PhysicalCCVM) :
        this(activity, viewModel, navController, 3)

    /**
     * The receiver and parameter match a navigation destination's content lambda,
     * AnimatedContentScope plus NavBackStackEntry, so each instance draws only the one screen its
     * index selects.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {

        when (screenIndex) {

            0 -> {
                // toRoute decodes the arguments stored in the entry as an UpdateAddressScreen, so
                // this branch assumes the entry was navigated to with that route type.
                val routeDest = backStackEntry.toRoute<PhysicalCCDest.UpdateAddressScreen>()
                UpdateShippingAddressScreen(
                    activity = activity, args = routeDest, viewmodel = viewModel, navController = navController
                )
            }

            1 -> {
                SetPinAndNickNameScreen(
                    activity = activity, viewmodel = viewModel, navController = navController
                )
            }

            2 -> {
                val routeDest = backStackEntry.toRoute<PhysicalCCDest.SuccessScreen>()
                SuccessScreen(
                    activity = activity,
                    viewmodel = viewModel,
                    args = routeDest,
                    navController = navController
                )
            }

            // Hides the action bar before the error screen shows; the cast throws a
            // ClassCastException when the activity is not an AppBaseActivity.
            3 -> {
                (activity as AppBaseActivity).supportActionBar?.hide()
                // Retry clears both the purchase UI state and the shipping data on the view model,
                // and close finishes the whole activity instead of popping one screen.
                ConnectionErrorScreen(
                    navController = navController,
                    onRetry = { viewModel.clearPurchaseUIState(); viewModel.clearShippingData() },
                    errorFlow = viewModel.events,
                    closeFlow = { activity.finish() }
                )
            }

            4 -> {
                ProductSelectionScreen(
                    activity = activity, viewmodel = viewModel, navController = navController
                )
            }

            5 -> {
                // remember keyed on viewModel keeps one setter across recompositions and builds a
                // new one only when the view model changes; index 1 tags the checkout as a
                // load-pass purchase.
                val setCheckoutDetailsAndEventForLoadPass =
                    remember(viewModel) { CheckoutFlowSetter(viewModel, 1) }
                LoadPassDelegationScreen(
                    activity = activity, viewmodel = viewModel, navController = navController,
                    addressUiState = viewModel.addressUiState,
                    onCheckout = setCheckoutDetailsAndEventForLoadPass
                )
            }

            6 -> {
                // The amount carried in the LoadFundsScreen route is passed on as the load amount.
                val routeDest = backStackEntry.toRoute<PhysicalCCDest.LoadFundsScreen>()
                // Index 0 makes the setter tag the checkout as a load-funds purchase.
                val setCheckoutDetailsAndEventForLoadFunds =
                    remember(viewModel) { CheckoutFlowSetter(viewModel, 0) }
                LoadFundsDelegationScreen(
                    activity = activity, viewmodel = viewModel, navController = navController,
                    loadAmount = routeDest.amount,
                    onCheckout = setCheckoutDetailsAndEventForLoadFunds,
                    addressUiState = viewModel.addressUiState
                )
            }

            else -> {
                // Every index outside 0 to 6 lands here, so an unknown index shows the shipping
                // display screen rather than failing.
                ShippingDisplayScreen(
                    activity = activity, viewmodel = viewModel, navController = navController
                )
            }
        }
    }

}
