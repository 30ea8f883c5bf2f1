/*
 * Shows the yearly loyalty part of the loyalty details tab. It collects three view-model flows
 * with lifecycle awareness and picks the yearly cap-counter entry that matches the selected card.
 * It then lays out a title, or blank padding when the section is hidden. Next come the date range
 * and cap card, but only when a matching entry exists. Last, when yearly caps exist, it shows the
 * discount card followed by either the GO Transit block or one progress step per cap. One transit
 * logo is resolved up front and shared by the date row and the discount card.
 */
package com.fenlenor.presto.android.consumerapp.loyality.tabScreen

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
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
fun YearlyLoyaltySection(map: Map<String, String>,
                         viewModel: ViewLoyaltyDetailsViewModel,
                         selectedTransitAgency: State<Map.Entry<String, MediaState?>?>,
                         capCounterDetails: List<CapCounterItem?>?,
                         isTransitGo: State<Boolean?>,
                         navigateToGoTransitWeb: () -> Unit) {

    // This flag only chooses between the title and an empty padded box; the cap and discount
    // blocks below are shown or hidden by their own checks.
    val isSectionVisible by viewModel.yearlyCapVisible.collectAsStateWithLifecycle()
    val yearlyCaps by viewModel.yearlyCaps.collectAsStateWithLifecycle()
    val selectedCard by viewModel.yearlyDomainValueFlow.collectAsStateWithLifecycle()

    // Yearly cap entry that belongs to the selected card
    val acceptedItem = capCounterDetails?.find {
        // Both the period string and the id must match; when no card is selected, the id is
        // compared with null, so only an entry with a null id could match.
        it?.period == "YEARLY_CAP" && it?.id == selectedCard?.value
    }

    // An empty key is passed when no agency is selected, so the logo lookup still runs.
    val transitLogoRes = Utility.getTransitLogoResByName(viewModel.getServiceProviderName(selectedTransitAgency.value?.key ?: ""))

    Column(){

        if (isSectionVisible) {
            Text(
                text = getStringForResource(R.string.title_yearly_loyalty_journey, map).uppercase(),
                style = LocalCustomTypography.current.title1,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        } else {
            // The empty box draws nothing but takes space from its 16dp padding, which keeps the
            // layout spacing when the title is hidden.
            BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(16.dp)) {}
        }


        if (!capCounterDetails.isNullOrEmpty() && acceptedItem != null) {
            // Missing start or end dates become empty strings instead of skipping the row.
            DateRangeRow(
                transitLogoRes,
                startDate =acceptedItem.startDate?:"",
                endDate = acceptedItem.endDate?:"",
                stringMap = map,
                isDateRange = true
            )
            HeightSpacer(24)

            // A null counter is shown as 0, and the label comes from the selected card's
            // attribute2, or an empty string when there is none.
            CommonCapCard((acceptedItem.capCounter?:0),
                selectedCard?.attribute2?:"",
                map,Period.YEARLY)

            HeightSpacer(24)
        }

        if (yearlyCaps.isNotEmpty()) {
            LoyaltyDiscountCard(
                getStringForResource(R.string.discount_received_year, map),
                selectedTransitAgency.value,
                transitLogoRes,
                getStringForResource(R.string.title_end_date, map)
            )

            HeightSpacer(24)

            // Only an explicit true picks the GO Transit view; both null and false fall through to
            // the per-step list.
            if (isTransitGo.value==true) {
                // The usage count falls back to 0 when there is no selected agency or its media
                // state is null.
                CommonGoTransitUI(selectedTransitAgency.value?.value?.accumulatedNbrUsageCounter?:0, map,navigateToGoTransitWeb)
            } else {
                yearlyCaps.forEachIndexed { index, step ->
                    StepWithProgressBar(map,step, index == yearlyCaps.size - 1,selectedTransitAgency.value, Period.YEARLY)
                }
            }

            HeightSpacer(24)
        }

    }


}
