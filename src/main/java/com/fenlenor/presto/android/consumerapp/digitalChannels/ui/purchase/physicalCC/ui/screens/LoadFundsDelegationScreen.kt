/*
 * Hosts a fragment-based load-funds view inside Compose and then sends the user to an address
 * screen. On first composition it asks the view model for screen content and customer details,
 * then hides the action bar and sets the toolbar title from the collected content. The view
 * factory is handed the shouldNavigate state. Once that state reads true, the navigation effect
 * checks the address state and navigates once, to UpdateAddressScreen on Error or to
 * AddressDisplayScreen on Success.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.util.setToolbarTitle
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.AddressUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import kotlinx.coroutines.flow.StateFlow

@Composable
fun LoadFundsDelegationScreen(
    activity: Activity,
    viewmodel: PhysicalCCVM,
    navController: NavController,
    loadAmount: Double,
    addressUiState: StateFlow<AddressUiState>,
    onCheckout: (CheckoutDetails) -> Unit,
) {
    // Keyed on Unit, so both fetches run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewmodel.fetchDynamicContents(activity.getString(R.string.loadFundScreen))
        // The checkout below navigates by the address state, which only this fetch moves off Loading.
        viewmodel.fetchCustomerDetails()
    }

    val dynamicContent by viewmodel.navigationEvents.collectAsStateWithLifecycle()
    // This runs on every recomposition, so the title updates once dynamicContent arrives. The cast
    // throws ClassCastException if the host activity is not an AppBaseActivity.
    activity.also {
        (it as AppBaseActivity).supportActionBar?.hide()
        setToolbarTitle(it, getStringForResource(R.string.buy_new_card_title, dynamicContent))
    }
    // Remembered so that the factory key below stays stable across recompositions.
    val fragmentManager = remember { (activity as AppBaseActivity).supportFragmentManager }

    val state by addressUiState.collectAsState()
    // Given to the view factory as showFragment, so it is what triggers address routing.
    val shouldNavigate = remember { mutableStateOf(false) }
    // Prevents a second navigation if the address state or the flag changes again after a route
    // was taken.
    val hasNavigated = remember { mutableStateOf(false) }

    // Restarts when shouldNavigate or the address state changes. A Loading state does nothing, so
    // the effect runs again once the address state moves off Loading.
    LaunchedEffect(shouldNavigate.value, state) {
        if (shouldNavigate.value && !hasNavigated.value) {
            // Set to true only for Error or Success. For example, if the flag turns true while the
            // state is Loading, this stays false. When Success later arrives, the restarted effect
            // passes the guard and navigates.
            hasNavigated.value = state != AddressUiState.Loading
            when (state) {
                AddressUiState.Loading -> Unit
                is AddressUiState.Error -> {
                    navController.navigate(
                        PhysicalCCDest.UpdateAddressScreen(),
                        PhysicalCCNavigator(navController)
                    )
                }

                is AddressUiState.Success -> {
                    navController.navigate(
                        PhysicalCCDest.AddressDisplayScreen,
                        PhysicalCCNavigator(navController)
                    )
                }
            }
        }
    }

    // The factory is rebuilt only when the fragment manager, amount or callback changes.
    // AndroidView calls it when it first creates the view.
    val factory = remember(fragmentManager, loadAmount, onCheckout) {
        LoadFundFragmentViewFactory(
            fragmentManager = fragmentManager,
            amount = loadAmount,
            onCheckoutComplete = onCheckout,
            showFragment = shouldNavigate
        )
    }

    AndroidView(factory = factory)
}
