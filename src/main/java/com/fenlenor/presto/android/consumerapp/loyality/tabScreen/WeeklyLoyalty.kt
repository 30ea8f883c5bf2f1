/*
 * Renders the weekly cap section of the loyalty details screen, mirroring the monthly layout but
 * reading the view model's weekly flows and matching WEEKLY_CAP counters. The visibility flag,
 * step list and selected domain value are collected as Compose state, so each emission recomposes
 * the section. The selected value chooses one counter from the caller's list, and the selected
 * agency's key resolves a logo shared by the date row and discount card. Below the title or
 * spinner come the matched counter's date range and cap card, then, when weekly steps exist, a
 * discount card and either the Go transit view or the step list.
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
fun WeeklyLoyaltyContent(
    contentMap: Map<String, String>,
    viewModel: ViewLoyaltyDetailsViewModel,
    selectedTransitAgency: State<Map.Entry<String, MediaState?>?>,
    capCounters: List<CapCounterItem?>?,
    isTransitGo: State<Boolean?>,
    navigateToGoTransitWeb: () -> Unit,
) {
    // Each flow is collected only while the lifecycle is active, so a stale value can remain until
    // the screen resumes.
    val isCapVisible = viewModel.weeklyCapVisible.collectAsStateWithLifecycle().value
    val weeklyCaps = viewModel.weeklyCaps.collectAsStateWithLifecycle().value
    val selectedCard = viewModel.weeklyDomainValueFlow.collectAsStateWithLifecycle().value
    // The first entry whose period is WEEKLY_CAP and whose id equals the selected value wins. Null
    // entries are skipped, and a null selection can only match an entry whose id is also null.
    val item = capCounters?.find {
        (it?.period == "WEEKLY_CAP")
                && it?.id == selectedCard?.value
    }

    // An absent agency passes an empty key, yet the returned name is still used for the logo
    // lookup.
    val agencyName = viewModel.getServiceProviderName(
        selectedTransitAgency.value?.key ?: ""
    )
    val iconRes = Utility.getTransitLogoResByName(agencyName)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A false flag replaces only the title with a spinner; the cap card and steps below may
        // still appear.
        if (isCapVisible) {
            Text(
                text = getStringForResource(R.string.title_weekly_loyalty_journey, contentMap).uppercase(),
                style = LocalCustomTypography.current.title1,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        } else {
            BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        // Nothing is drawn for the counter unless the list is non-empty and a match exists.
        // Missing dates render as empty strings and a missing counter as 0.
        if (!capCounters.isNullOrEmpty()) {
            if (item != null) {
                DateRangeRow(iconRes,item.startDate ?: "", item.endDate ?: "", contentMap, true)
                HeightSpacer(24)
                CommonCapCard(item.capCounter ?: 0, selectedCard?.attribute2 ?: "", contentMap, Period.WEEKLY)
                HeightSpacer(24)
            }
        }

        // This block depends only on weeklyCaps being non-empty, independent of the counter match
        // above.
        if (weeklyCaps.isNotEmpty()) {
            LoyaltyDiscountCard(
                getStringForResource(R.string.discount_received_week, contentMap),
                selectedTransitAgency.value,
                iconRes, getStringForResource(R.string.title_end_date, contentMap)
            )
            HeightSpacer(24)
            // A null Go flag counts as false and shows the step list. The usage count falls back
            // to 0 when no agency or media state is selected.
            if (isTransitGo.value == true) {
                CommonGoTransitUI(selectedTransitAgency.value?.value?.accumulatedNbrUsageCounter
                    ?: 0, contentMap, navigateToGoTransitWeb)
            } else {
                // Only the last index gets isLast; with four steps that is index 3.
                weeklyCaps.forEachIndexed { index, stepState ->
                    StepWithProgressBar(
                        contentMap,
                        stepState,
                        isLast = index == weeklyCaps.lastIndex,
                        selectedTransitAgency.value,
                        Period.WEEKLY
                    )
                }
            }
            HeightSpacer(24)
        }


    }
}
