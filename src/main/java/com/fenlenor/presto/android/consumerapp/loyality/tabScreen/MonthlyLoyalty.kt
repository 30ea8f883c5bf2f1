/*
 * Renders the monthly cap section of the loyalty details screen from view-model flows and from
 * state handed in by the caller. Three flows (visibility flag, step list, selected domain value)
 * are read as Compose state, so any new emission recomposes the section. The selected value picks
 * one monthly cap counter, and the selected agency's key resolves a logo. The column then shows a
 * title or spinner, the matched counter's date range and cap card, and, when steps exist, a
 * discount card followed by either the Go transit view or one progress step per monthly cap.
 */
package com.fenlenor.presto.android.consumerapp.loyality.tabScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import com.fenlenor.presto.android.consumerapp.loyality.model.Period
import com.fenlenor.presto.android.consumerapp.loyality.screen.CommonGoTransitUI
import com.fenlenor.presto.android.consumerapp.loyality.screen.DateRangeRow
import com.fenlenor.presto.android.consumerapp.loyality.screen.LoyaltyDiscountCard
import com.fenlenor.presto.android.consumerapp.loyality.screen.StepWithProgressBar
import com.fenlenor.presto.android.consumerapp.loyality.stepCard.CommonCapCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CapCounterItem
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaState

@Composable
fun MonthlyLoyaltyContent(
    contentMap: Map<String, String>,
    viewModel: ViewLoyaltyDetailsViewModel,
    selectedTransitAgency: State<Map.Entry<String, MediaState?>?>,
    capCounters: List<CapCounterItem?>?,
    isTransitGo: State<Boolean?>,
    navigateToGoTransitWeb: () -> Unit,
) {
    // Collection is tied to the lifecycle, so these values are only as current as the last
    // emission seen while the screen was active.
    val isCapVisible = viewModel.monthlyCapVisible.collectAsStateWithLifecycle().value
    val monthlyCaps = viewModel.monthlyCaps.collectAsStateWithLifecycle().value
    val selectedCard = viewModel.monthlyDomainValueFlow.collectAsStateWithLifecycle().value
    // find returns the first match or null. Null list entries never match because both safe-call
    // comparisons are false for them. For example, counters [{WEEKLY_CAP, id 5}, {MONTHLY_CAP, id
    // 5}] with a selected value of 5 yield the second entry.
    val item = capCounters?.find {
        (it?.period == "MONTHLY_CAP")
                && it?.id == selectedCard?.value
    }

    // With no selected agency an empty key is passed, and whatever name comes back still drives
    // the logo lookup below.
    val agencyName = viewModel.getServiceProviderName(
        selectedTransitAgency.value?.key ?: ""
    )
    val iconRes = Utility.getTransitLogoResByName(agencyName)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Until the visibility flag turns true, a centered spinner takes the title's place; the
        // sections below are decided independently and can render alongside it.
        if (isCapVisible) {
            Text(
                text = getStringForResource(
                    R.string.title_monthly_loyalty_journey,
                    contentMap
                ).uppercase(),
                style = LocalCustomTypography.current.title1,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        } else {
            BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        // Both a non-empty counter list and a matched item are required. Null dates become empty
        // strings and a null counter shows as 0.
        if (!capCounters.isNullOrEmpty()) {
            if (item != null) {
                DateRangeRow(iconRes, item.startDate ?: "", item.endDate ?: "", contentMap, true)
                HeightSpacer(24)
                CommonCapCard(
                    item.capCounter ?: 0,
                    selectedCard?.attribute2 ?: "",
                    contentMap,
                    Period.MONTHLY
                )
                HeightSpacer(24)
            }
        }

        // The discount card and steps depend only on monthlyCaps, not on whether a counter matched
        // above.
        if (monthlyCaps.isNotEmpty()) {
            LoyaltyDiscountCard(
                getStringForResource(R.string.discount_received_month, contentMap),
                selectedTransitAgency.value,
                iconRes, getStringForResource(R.string.title_end_date, contentMap)
            )

            HeightSpacer(24)
            // Only an explicit true shows the Go view; false or null falls through to the step
            // list. The usage count defaults to 0 when the agency entry or its media state is
            // null.
            if (isTransitGo.value == true) {
                CommonGoTransitUI(
                    selectedTransitAgency.value?.value?.accumulatedNbrUsageCounter
                        ?: 0, contentMap, navigateToGoTransitWeb
                )
            } else {
                // isLast is true only for the final index; with three caps, only index 2 gets it.
                monthlyCaps.forEachIndexed { index, stepState ->
                    StepWithProgressBar(
                        contentMap,
                        stepState,
                        isLast = index == monthlyCaps.lastIndex,
                        selectedTransitAgency.value,
                        Period.MONTHLY
                    )
                }
            }
            HeightSpacer(24)
        }
    }
}
