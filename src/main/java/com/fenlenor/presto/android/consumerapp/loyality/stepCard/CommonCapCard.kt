/*
 * Renders a spending-cap card for one period: a title picked by the selected Period, a spent/cap
 * amount pair with a label, and a summary sentence. The formatted amounts, title and description
 * are all computed first, then laid out in a padded column. The summary switches to a same-bound
 * template when the spent amount, as text, equals remainingCap. No state is kept, so every
 * recomposition rebuilds everything from the arguments.
 */
package com.fenlenor.presto.android.consumerapp.loyality.stepCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.loyality.model.Period

/**
 * Each recomposition reformats both amounts and picks the title and description again from the
 * parameters and the current Context.
 */
@Composable
fun CommonCapCard(
    totalRideCost: Int,
    remainingCap: String,
    contentMap: Map<String, String>,
    selectedPeriod: Period
) {
    // The left side of the slash and the summary come from the integer totalRideCost. The right
    // side comes from the remainingCap string (cents; not a number counts as 0).
    val amountSpent= Utility.formatCurrency(LocalContext.current, totalRideCost)
    // The summary argument is built from totalRideCost, not from remainingCap.
    val amountSpentWithSymbol   = Utility.formatCurrency(LocalContext.current, totalRideCost)
    // Values with a decimal point or beyond Int range also fall back to 0, so "12.50" or
    // "3000000000" both display as a formatted zero cap.
    val maxCap = Utility.formatCurrency(LocalContext.current, remainingCap.toIntOrNull() ?: 0)
    // This is used as an expression with no else branch, so every Period value needs a branch.
    // Adding a value to Period stops this and both description expressions from compiling until
    // they cover it.
    val title = when (selectedPeriod) {
        Period.DAILY -> getStringForResource(R.string.title_daily_cap, contentMap)
        Period.WEEKLY -> getStringForResource(R.string.title_weekly_cap, contentMap)
        Period.MONTHLY -> getStringForResource(R.string.title_monthly_cap, contentMap)
        Period.YEARLY -> getStringForResource(R.string.title_yearly_cap, contentMap)
    }

    // The comparison is on exact text, not on the parsed number. totalRideCost 500 with
    // remainingCap "500" takes the same-bound templates, but "0500" does not, even though maxCap
    // formats "0500" the same as "500". A non-numeric remainingCap never matches.
    val description = if (totalRideCost.toString() == remainingCap) {
        when (selectedPeriod) {
            // String.format uses the default locale and fills the template's placeholder with the
            // formatted spent amount; a template without a placeholder ignores the extra argument.
            Period.DAILY -> String.format(
                getStringForResource(R.string.daily_cap_summary_same_bound, contentMap),
                amountSpentWithSymbol
            )
            Period.WEEKLY -> String.format(
                getStringForResource(R.string.weekly_cap_summary_same_bound, contentMap),
                amountSpentWithSymbol
            )
            Period.MONTHLY -> String.format(
                getStringForResource(R.string.monthly_cap_summary_same_bound, contentMap),
                amountSpentWithSymbol
            )
            Period.YEARLY -> String.format(
                getStringForResource(R.string.yearly_cap_summary_same_bound, contentMap),
                amountSpentWithSymbol
            )
        }
    } else {
        // Different-bound case: the same period mapping, but with the ordinary summary templates.
        when (selectedPeriod) {
            Period.DAILY -> String.format(
                getStringForResource(R.string.daily_cap_summary, contentMap),
                amountSpentWithSymbol
            )
            Period.WEEKLY -> String.format(
                getStringForResource(R.string.weekly_cap_summary, contentMap),
                amountSpentWithSymbol
            )
            Period.MONTHLY -> String.format(
                    getStringForResource(R.string.monthly_cap_summary, contentMap),
                amountSpentWithSymbol
            )
            Period.YEARLY -> String.format(
                getStringForResource(R.string.yearly_cap_summary, contentMap),
                amountSpentWithSymbol
            )
        }
    }

    // Block 1: container with bottom padding
    Box(
        Modifier
            .padding(bottom = 12.dp)
            .background(
                color = LocalCustomColorsPalette.current.background,
                shape = RectangleShape
            )
    ) {


        // Block 2: padded background Column
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(
                    color = LocalCustomColorsPalette.current.background,
                    shape = RectangleShape
                )
        ){
            // Header row with the title on the left and the amounts on the right; each half has
            // weight(1f), so they split the width evenly and wrap within their half.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = title,
                    style = LocalCustomTypography.current.title1.copy(
                        color = LocalCustomColorsPalette.current.textColor
                    ),
                    textAlign = TextAlign.Start,
                    modifier = Modifier.weight(1f)
                )
                Column(
                    horizontalAlignment = Alignment.End,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    // Spent amount, a slash, then the cap. For example, totalRideCost 250 and
                    // remainingCap "1000" show the two formatCurrency results joined by "/".
                    Text(
                        text = "${amountSpent}/${maxCap}",
                        style = LocalCustomTypography.current.title1
                    )
                    Text(
                        text = getStringForResource(R.string.title_amount_spent, contentMap),
                        style = LocalCustomTypography.current.title4.copy(fontSize = 12.sp)
                    )
                }
            }
            // 12 dp gap separating the header row from the summary.
            HeightSpacer(12)
            // Shows the description chosen above; weight 400 at 12 sp keeps it lighter than the
            // title1 header texts.
            Text(
                text = description,
                style = LocalCustomTypography.current.title4.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400)
                )
            )
        }

    }
}
