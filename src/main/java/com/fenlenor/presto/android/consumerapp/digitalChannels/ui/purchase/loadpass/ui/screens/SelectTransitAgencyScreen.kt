/*
 * Shows the transit-agency selection step of a pass-loading flow with Jetpack Compose. The outer
 * composable starts a one-time fetch of dynamic text, collects that text, updates the host
 * activity's menu state and toolbar title, and then passes everything to the inner composable. The
 * inner composable collects the selection state and shows either a loading animation or a lazy
 * list of agencies. Tapping an agency reports its UI name to the view model before navigating to
 * the pass screen.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.setToolbarTitle
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.SelectTAUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity

import kotlinx.coroutines.flow.StateFlow

@Composable
fun SelectTransitAgencyScreen(
    activity: FragmentActivity,
    viewmodel: LoadPassVM,
    navController: NavController,
    flowType: String
) {
    // Keying the effect on Unit makes the fetch run once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewmodel.fetchDynamicContents(activity.getString(R.string.loadPassScreen))
    }

    val dynamicData = viewmodel.dynamicContentsFlow.collectAsStateWithLifecycle()

    // This block sits outside any effect, so it runs on every recomposition. Setting the flow
    // marker before invalidateOptionsMenu lets the rebuilt menu see this step.
    if(activity is ManageVCFundsActivity){
        activity.screenFlow = "selectTransit"
        activity.invalidateOptionsMenu()
    }


    // A flowType of "PURCHASE_VIRTUAL_CC" selects the add-a-new-card title, and any other value
    // selects the agency title. Both are resolved from the dynamic map, so the title is set again
    // when that map updates.
    setToolbarTitle(activity,
        if (flowType == "PURCHASE_VIRTUAL_CC")
            getStringForResource(R.string.screen_purchaseflow_add_a_new_card_title,
            dynamicData.value)
        else
            getStringForResource(R.string.select_transit_agency_title,
                dynamicData.value))

    SelectTransitAgencyScreenUI(
        viewmodel.selectTAState,
        navController,
        viewmodel::onTransitAgencyNameClicked,
        dynamicData.value
    )
}

@Composable
fun SelectTransitAgencyScreenUI(
    stateFlow: StateFlow<SelectTAUIState>,
    navController: NavController,
    onItemClick: (String) -> Unit,
    dynamicData: Map<String?, String?>?
) {
    val transitAgencyState = stateFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Error branch draws nothing, which leaves the column empty.
        when (val state = transitAgencyState.value) {
            SelectTAUIState.Loading -> {
                DefaultLoadingAnimation()
            }

            is SelectTAUIState.Success -> {
                LazyColumn {
                    // Each tap reports il.transitUiName first and then navigates. launchSingleTop
                    // stops repeated taps from stacking extra copies of SelectPassScreen on top.
                    itemsIndexed(state.data) {
                            index, item ->

                        TransitAgencyView(item = item,
                            index = index, onItemClick = { il ->
                           onItemClick(il.transitUiName)
                            navController.navigate(
                                "SelectPassScreen",
                                navOptions { launchSingleTop = true })
                        }, contentData = dynamicData)
                    }
                }
            }

            is SelectTAUIState.Error -> {
                //TODO display error message here
            }
        }
    }
}
