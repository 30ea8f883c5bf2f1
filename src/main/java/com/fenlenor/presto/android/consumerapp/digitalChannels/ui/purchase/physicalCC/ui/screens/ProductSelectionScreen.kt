/*
 * Shows the screen for choosing a physical card product. On entry it starts loading dynamic text
 * and eligible products, then sets the toolbar title from that text. ProductSelectionUI collects
 * product state and error events. It navigates to the connection error destination on a dialog
 * error and hands rendering to ScreenLambda inside a themed Surface. Navigation from the content
 * goes through loadFundNavigate, which passes the destination straight to the NavController.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.app.Activity
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.util.setToolbarTitle
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.ScreenLambda
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ProductSelectionScreen(
    activity: Activity,
    viewmodel: PhysicalCCVM,
    navController: NavController
) {
    // Keyed on Unit, so both fetches start once when the screen enters composition, not on
    // recomposition; dynamic contents are requested before eligible products.
    LaunchedEffect(Unit) {
        val currentIdentifier = activity.getString(R.string.productSelectionPhysicalCCScreen)
        viewmodel.fetchDynamicContents(currentIdentifier)
        viewmodel.fetchEligibleProducts()
    }

    // Collect navigation events (dynamic text map)
    val navigationEvents by viewmodel.navigationEvents.collectAsStateWithLifecycle()
    // The navigationEvents value itself serves as the text map for the title lookup and the UI.
    val dynamicTextMap = navigationEvents

    // Get active activity's toolbar and set title
    val appBaseActivity = activity as AppBaseActivity
    val supportActionBar = appBaseActivity.supportActionBar
    supportActionBar?.show()
    // Runs on every recomposition, so the title is reapplied with the text resolved from the
    // latest dynamic text map.
    setToolbarTitle(
        activity,
        getStringForResource(R.string.buy_new_card_title, dynamicTextMap)
    )

    // The product state flow
    val productStateFlow = viewmodel.productUiState
    // Navigates to the given destination
    val loadFundNavigate: (PhysicalCCDest) -> Unit = { destination ->
        navController.navigate(destination)
    }

    ProductSelectionUI(
        dynamicTextMap = dynamicTextMap,
        productStateFlow = productStateFlow,
        navController = navController,
        loadFundNavigate = loadFundNavigate,
        errorFlow = viewmodel.events
    )
}

@Composable
fun ProductSelectionUI(
    dynamicTextMap: Map<String, String>,
    productStateFlow: StateFlow<Any>,
    navController: NavController,
    loadFundNavigate: (PhysicalCCDest) -> Unit,
    errorFlow: SharedFlow<ERROREvent>
) {
    // Kept as a State object rather than its value, so the content reads it directly and follows
    // product updates.
    val productState = productStateFlow.collectAsState()
    // Starts as null until the shared flow emits, which matches the branch that does nothing.
    val errorEvent by errorFlow.collectAsState(initial = null)
    // Set by the product content once products have loaded; it enables the load options.
    val retryTrigger = remember { mutableStateOf(false) }

    // Handle error events
    when (errorEvent) {
        // The null, snack bar, logout and close events take no action on this screen.
        null -> {}
        ERROREvent.NETWORK_ERROR_SNACK_BAR -> {}
        ERROREvent.NETWORK_ERROR_DIALOG -> {
            // Keyed on Unit, so navigation runs once while this branch stays in composition, not
            // on each recomposition.
            LaunchedEffect(Unit) {
                navController.navigate(PhysicalCCDest.ConnectionError)
            }
        }
        ERROREvent.LOGOUT_USER -> {}
        ERROREvent.CLOSE_FLOW -> {}
    }

    // ScreenLambda's body 6 is the product selection content.
    Surface(color = LocalCustomColorsPalette.current.background, content = {
        ScreenLambda(
            dynamicTextMap,
            loadFundNavigate,
            navController,
            productState,
            retryTrigger,
            6
        ).invoke(currentComposer, 0)
    })
}
