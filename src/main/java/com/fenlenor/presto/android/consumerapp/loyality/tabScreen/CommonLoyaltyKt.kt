/*
 * Renders one loyalty tab for any billing period. The period picks a localized title and discount
 * label from contentMap, and the agency name is turned into a logo resource. The title, label and
 * logo feed a discount card. Below the card, isTransitGo chooses between a usage-count view and
 * one progress-bar row per step. stepCount decides which row is drawn as the last one.
 */
@file:JvmName("CommonLoyaltyKt")
package com.fenlenor.presto.android.consumerapp.loyality.tabScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.loyality.model.Period
import com.fenlenor.presto.android.consumerapp.loyality.model.StepUIState
import com.fenlenor.presto.android.consumerapp.loyality.screen.LoyaltyDiscountCard
import com.fenlenor.presto.android.consumerapp.loyality.screen.CommonGoTransitUI
import com.fenlenor.presto.android.consumerapp.loyality.screen.StepWithProgressBar
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaState
import java.util.Locale

@Composable
fun CommonLoyaltyScreen(
    contentMap: Map<String, String>,
    steps: List<StepUIState>,
    selectedTransitAgency: State<Map.Entry<String, MediaState?>?>,
    agencyName: String,
    stepCount: Int,
    period: Period,
    isTransitGo: State<Boolean>,
    navigateToGoTransitWeb: () -> Unit,
) {

    // Both strings start empty and are set by the period branch below, where each of the four
    // branches sets both from that period's own keys.
    var title = ""
    var discountReceivedString = ""
    when (period) {
        Period.DAILY -> {
            title = getStringForResource(R.string.title_daily_loyalty_journey, contentMap)
            discountReceivedString =
                getStringForResource(R.string.discount_received_today, contentMap)
        }

        Period.WEEKLY -> {
            title = getStringForResource(R.string.title_weekly_loyalty_journey, contentMap)
            discountReceivedString =
                getStringForResource(R.string.discount_received_week, contentMap)
        }

        Period.MONTHLY -> {
            title = getStringForResource(R.string.title_monthly_loyalty_journey, contentMap)
            discountReceivedString =
                getStringForResource(R.string.discount_received_month, contentMap)
        }

        Period.YEARLY -> {
            title = getStringForResource(R.string.title_yearly_loyalty_journey, contentMap)
            discountReceivedString =
                getStringForResource(R.string.discount_received_year, contentMap)
        }

    }
    // The logo resource is looked up from the agency name and handed to the discount card.
    val agencyImageRes = Utility.getTransitLogoResByName(agencyName)
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Locale.ROOT keeps the uppercased title the same whatever the device language is.
        Text(
            text = title.uppercase(Locale.ROOT),
            style = LocalCustomTypography.current.title1,
            modifier = Modifier.padding(bottom = 8.dp)
        )


        LoyaltyDiscountCard(
            discountReceivedString,
            selectedTransitAgency.value,
            agencyImageRes,
            getStringForResource(R.string.title_end_date, contentMap)
        )
        HeightSpacer(24)

        if (isTransitGo.value == true) {
            // The counter falls back to 0 when no agency is selected or its MediaState is null.
            val nbrUsageCounter = selectedTransitAgency.value?.value?.accumulatedNbrUsageCounter ?: 0
            CommonGoTransitUI(nbrUsageCounter, contentMap, navigateToGoTransitWeb)
        } else {
            // A row is flagged last when its index equals stepCount - 1, so stepCount is expected
            // to equal steps.size. With three steps and stepCount 3, only index 2 gets true.
            steps.forEachIndexed { index, stepData ->
                StepWithProgressBar(
                    contentMap,
                    stepData,
                    index == stepCount - 1,
                    selectedTransitAgency.value, period
                )
            }
        }

    }
}
