/*
 * Draws the card for an active loyalty step. It shows a header row with the level title and trip
 * progress, a 16 dp gap, then a highlighted strip with a star icon and a discount summary. The
 * caller supplies the outer modifier, the text lookup map, the step item and the trip count.
 * Nothing is remembered between recompositions, so the card is rebuilt from these arguments and
 * the theme's composition locals each time.
 */
package com.fenlenor.presto.android.consumerapp.loyality.stepCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.parseSecondCsvInt
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem

/**
 * Stateless: it reads only its parameters and composition locals. Modifiers apply outside-in, so
 * the caller's modifier comes first. The 12 dp bottom padding then leaves a gap below the card,
 * outside the shadow and background. The level text is the resource title, a space, then
 * it.attribute3 as given. Both header halves take weight(1f), so each gets half the row width and
 * long text wraps inside its own half instead of pushing the other.
 */
@Composable
fun ActiveStepCard(
    contentMap: Map<String, String>,
    modifier: Modifier,
    it: GetDomainValuesItem,
    count: Int
) {
    // Block 1: shadowed container
    Box(
        modifier = modifier
            .padding(bottom = 12.dp)
            .shadow(elevation = 2.dp, shape = RectangleShape)
            .background(
                color = LocalCustomColorsPalette.current.background,
                shape = RectangleShape
            )
    ) {
        // Block 2: outer Column(fillMaxWidth)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = LocalCustomColorsPalette.current.background,
                    shape = RectangleShape
                )
        ){
            // Block 3: padding(16.dp)
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Block 4: weight(1f)
                Text(
                    text = getStringForResource(R.string.title_level, contentMap) + " " + it.attribute3,
                    style = LocalCustomTypography.current.title12,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.weight(1f)

                )

                // Block 5: weight(1f), end-aligned
                Column(
                    horizontalAlignment = Alignment.End,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    // The target is the upper bound of the step's attribute4 range; a null or
                    // unparsable range gives 0. For example, count 12 with attribute4 "10,20"
                    // shows "12/20".
                    Text(
                        "${count}" + "/" + parseSecondCsvInt(it.attribute4),
                        style = LocalCustomTypography.current.title12
                    )
                    // Label shown under the count, using title4 with the size forced to 12 sp; its
                    // wording comes from getStringForResource with contentMap, not from the step
                    // item.
                    Text(
                        text = getStringForResource(R.string.title_trips_completed, contentMap),
                        style = LocalCustomTypography.current.title4.copy(fontSize = 12.sp)
                    )
                }
            }

            // Block 6: CommonSpacer(16)

            HeightSpacer(16)

            // Block 7: card background Row
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = LocalCustomColorsPalette.current.cardBackground,
                        shape = RectangleShape
                    )
                    .padding(16.dp)
            ) {
                // The null content description marks the icon as decorative, so accessibility
                // services skip it. Padding is applied before size, so the 24 dp end gap sits
                // outside the 32 dp icon box and separates it from the text. The icon tint and the
                // text colour both use the theme background colour, drawn on the cardBackground
                // strip.
                Icon(
                    painterForResource(R.drawable.star_icon, LocalContext.current),
                    null,
                    Modifier
                        .padding(end = 24.dp)
                        .size(32.dp)
                        .size(32.dp),
                    tint = LocalCustomColorsPalette.current.background
                )
                // The summary depends only on the resource and contentMap, never on the step item
                // or count, so every active step card shows the same wording here.
                Text(
                    text = getStringForResource(R.string.loyalty_discount_summary, contentMap),
                    style = LocalCustomTypography.current.textFieldText.copy(
                        fontWeight = FontWeight(600),
                        color = LocalCustomColorsPalette.current.background
                    )
                )
            }
        }
    }
}
