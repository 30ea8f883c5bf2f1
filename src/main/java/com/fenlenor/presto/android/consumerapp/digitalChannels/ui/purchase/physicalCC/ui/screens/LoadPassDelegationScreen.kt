package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.AddressUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.NavGraphLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import kotlinx.coroutines.flow.StateFlow

@Composable
fun LoadPassDelegationScreen(
    activity: Activity,
    viewmodel: PhysicalCCVM,
    navController: NavController,
    addressUiState: StateFlow<AddressUiState>,
    onCheckout: (CheckoutDetails) -> Unit
) {
    // Runs once when this screen enters composition, so the screen name is recorded before
    // checkout starts.
    LaunchedEffect(Unit) {
        val currentIdentifier = activity.getString(R.string.loadPassScreen)
        viewmodel.fetchDynamicContents(currentIdentifier)
    }

    // Collect the dynamic text map
    val navigationEvents by viewmodel.navigationEvents.collectAsStateWithLifecycle()
    // Access dynamic text values
    val dynamicTextMap = navigationEvents

    // The host activity must be an AppBaseActivity; any other activity fails this cast.
    val appBaseActivity = activity as AppBaseActivity
    val supportActionBar = appBaseActivity.supportActionBar
    supportActionBar?.show()
    // Remembered so every recomposition hosts checkout with the same FragmentManager.
    val fragmentManager = remember { appBaseActivity.supportFragmentManager }

    // Observe AddressUiState for navigation
    val currentAddressState by addressUiState.collectAsState()
    // Set only from the AndroidView factory; changing it relaunches the effect below.
    val shouldNavigateState = remember { mutableStateOf(false) }
    var shouldNavigate by shouldNavigateState // Track if navigation should occur
    var hasNavigated by remember { mutableStateOf(false) }

    // Navigate according to the address state once navigation is requested
    LaunchedEffect(shouldNavigate, currentAddressState) {

        if (shouldNavigate && !hasNavigated ) {
            hasNavigated = currentAddressState !is AddressUiState.Loading
            when (currentAddressState) {
                is AddressUiState.Error -> {
                    // Navigate to add address
                    navController.navigate(PhysicalCCDest.UpdateAddressScreen()) {
                        // Remove this delegation screen from the back stack
                        navController.currentDestination?.id?.let { popUpTo(it) { inclusive = true } }
                    }
                }
                is AddressUiState.Success -> {
                    // Navigate to display address
                    navController.navigate(PhysicalCCDest.AddressDisplayScreen) {
                        // Remove this delegation screen from the back stack
                        navController.currentDestination?.id?.let { popUpTo(it) { inclusive = true } }
                    }
                }
                // While Loading, nothing navigates. The effect is also keyed on the address state, so
                // a later address state reruns it.
                AddressUiState.Loading -> {  }
            }
        }
    }

    // Hosts the fragment based checkout (NavGraphLambda case 1); its checkout result passes the
    // details to onCheckout and then requests navigation through shouldNavigateState.
    AndroidView(factory = { context ->
        NavGraphLambda(1, fragmentManager, onCheckout, shouldNavigateState).invoke(context) as View
    })

}
