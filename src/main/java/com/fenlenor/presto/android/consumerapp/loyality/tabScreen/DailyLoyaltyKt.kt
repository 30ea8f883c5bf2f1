/*
 * Builds the daily loyalty tab from view-model flows and a passed-in list of cap counters. It
 * finds the daily cap counter whose id matches the selected card. The title appears once cap
 * visibility is true, and a spinner takes its place until then. A date row and cap card need a
 * matching counter. The discount card with the usage view or step rows needs at least one daily
 * step.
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
import androidx.compose.runtime.getValue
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
import com.fenlenor.presto.android.consumerapp.loyality.screen.DateRangeRow
import com.fenlenor.presto.android.consumerapp.loyality.screen.LoyaltyDiscountCard
import com.fenlenor.presto.android.consumerapp.loyality.screen.CommonGoTransitUI
import com.fenlenor.presto.android.consumerapp.loyality.screen.StepWithProgressBar
import com.fenlenor.presto.android.consumerapp.loyality.stepCard.CommonCapCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CapCounterItem
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaState

@Composable
fun DailyLoyaltyScreen(
    contentMap: Map<String, String>,
    viewModel: ViewLoyaltyDetailsViewModel,
    selectedTransitAgency: State<Map.Entry<String, MediaState?>?>,
    list: List<CapCounterItem?>?,
    isTransitGo: State<Boolean>,
    navigateToGoTransitWeb: () -> Unit,
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value recomposes this function.
    val dailyCapVisible by viewModel.dailyCapVisible.collectAsStateWithLifecycle()
    val dailyCapsFlow by viewModel.dailyCaps.collectAsStateWithLifecycle()
    // The value field is the id that cap counters are matched against, and attribute2 is the text
    // passed to the cap card. While this is null, no counter matches and the cap section stays
    // hidden.
    val selectedCardInfo by viewModel.dailyDomainValueFlow.collectAsStateWithLifecycle()
    // Daily cap counter belonging to the selected card
    val capItem =
        list?.firstOrNull { it?.period == "DAILY_CAP" && it.id == selectedCardInfo?.value }


    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // Only the title is swapped for the spinner, and the rest of the column still draws.
        if (dailyCapVisible)
            // Kotlin's argument-less uppercase() is locale-invariant, like the Locale.ROOT call in
            // the common screen.
            Text(
                text = getStringForResource(
                    R.string.title_daily_loyalty_journey,
                    contentMap
                ).uppercase(),
                style = LocalCustomTypography.current.title1,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        else
            BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }

        // This holds a logo resource. It is found by mapping the selected agency key to a service
        // provider name, with an empty key when nothing is selected.
        val agencyName = Utility.getTransitLogoResByName(
            viewModel.getServiceProviderName(selectedTransitAgency.value?.key ?: "")
        )

        // A null endDate is shown as an empty string and a null capCounter as 0.
        if (!list.isNullOrEmpty() && capItem != null) {
            DateRangeRow(
                agencyName,
                "",
                capItem.endDate ?: "",
                contentMap,false
            )

            HeightSpacer(24)
            CommonCapCard(capItem.capCounter ?: 0,
                selectedCardInfo?.attribute2 ?: "",
                contentMap, Period.DAILY)
            HeightSpacer(24)
        }
        // The discount card and steps appear only once the daily steps flow holds at least one
        // step.
        if (dailyCapsFlow.isNotEmpty()) {
            HeightSpacer(24)
            LoyaltyDiscountCard(
                getStringForResource(R.string.discount_received_today, contentMap),
                selectedTransitAgency.value,
                agencyName,
                getStringForResource(R.string.title_end_date, contentMap)
            )
            HeightSpacer(24)

            if (isTransitGo.value == true) {
                // The counter falls back to 0 when no agency is selected or its MediaState is
                // null.
                val nbrUsageCounter =
                    selectedTransitAgency.value?.value?.accumulatedNbrUsageCounter ?: 0
                CommonGoTransitUI(nbrUsageCounter, contentMap, navigateToGoTransitWeb)
            } else {
                // The last-row flag comes from the list's own size, so with four steps only index
                // 3 is drawn as last.
                dailyCapsFlow.forEachIndexed { index, stepData ->
                    StepWithProgressBar(
                        contentMap,
                        stepData,
                        index == dailyCapsFlow.size - 1,
                        selectedTransitAgency.value, Period.DAILY
                    )
                }
            }
            HeightSpacer(24)
        }

    }
}
