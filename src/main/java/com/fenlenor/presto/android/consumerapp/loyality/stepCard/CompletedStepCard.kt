/*
 * Renders one loyalty level card for a step already reached. A full-width row puts the level title
 * on the left half and a trip figure with its caption on the right half, and a discount summary
 * line sits below. All visible strings come from getStringForResource with the caller's map.
 * Colors and text styles come from the composition-local palette and typography, so the card
 * follows whichever theme provider encloses it.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.parseSecondCsvInt
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem

@Composable
fun CompletedStepCard(
    map: Map<String, String>,
    modifier: Modifier,
    item: GetDomainValuesItem,
    count: Int,
    useCount: Boolean
) {
    val palette = LocalCustomColorPalette.current
    val typography = LocalCustomTypography.current

    // The bottom padding is applied before the background, so the 12dp gap under each card stays
    // unpainted and separates stacked cards.
    Box(
        modifier = modifier
            .padding(bottom = 12.dp)
            .background(color = palette.background, shape = RectangleShape)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(color = palette.background, shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The level label and item.attribute3 are joined by a single space. Because both
                // this Text and the sibling Column carry weight(1f), each takes half the row
                // width.
                Text(
                    text = "${getStringForResource(R.string.title_level, map)} ${item.attribute3}",
                    modifier = Modifier.weight(1f),
                    style = typography.title1.copy(color = palette.textColor),
                    textAlign = TextAlign.Start
                )

                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // When useCount is true, the caller's count is shown as is. Otherwise the
                    // figure is what parseSecondCsvInt returns for attribute4, so the caller
                    // chooses between its own number and the value stored with the level.
                    Text(
                        if (useCount) count.toString()
                        else parseSecondCsvInt(item.attribute4).toString(),
                        style = typography.title1
                    )

                    Text(
                        getStringForResource(R.string.title_trips_completed, map),
                        style = typography.title4.copy(fontSize = 12.sp),
                    )
                }
            }


            HeightSpacer(12)

            // The style starts from title4 at 12sp and then replaces whatever weight title4
            // carries with 400, the normal weight.
            Text(
                getStringForResource(R.string.loyalty_discount_summary, map),
                style = typography.title4.copy(fontSize = 12.sp).copy(fontWeight = FontWeight(400)),
            )
        }
    }
}
