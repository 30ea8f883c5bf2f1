/*
 * Renders the purchase summary for a load-pass order: an uppercase header, then a card with rows
 * for the transit pass price, the card fee and the order total, with a divider before the total.
 * Each amount is read straight from the ReviewOrder, formatted by Utility.formatCurrency with the
 * current Context, and prefixed with "CA". Nothing is added up here, so the figures shown are
 * exactly what the order object holds.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.ReviewOrder

@Composable
fun ReviewOrderSummary(
    contentMap: Map<String, String>?,
    order: ReviewOrder,
    isLoadPassOrder: Boolean
) {
    val transitPassTitle = getStringForResource(R.string.title_transit_pass, contentMap)

    // Bottom padding is zero, so any space below the card is left to whatever the caller places
    // next. The 8dp spacing separates the header from the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        // The header is upper-cased after lookup, so the supplied text can be in any case and
        // still displays in capitals.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = getStringForResource(R.string.tv_header_purchase_summary, contentMap)
                .uppercase(),
            style = LocalCustomTypography.current.title4
        )
        // This is the inner card column. Its 16dp spacing separates the three rows and the divider
        // from each other.
        Column(
            modifier = Modifier
                .background(LocalCustomColorsPalette.current.cardBackground, RectangleShape)
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 0.7 and 0.3 split the first row, so a long pass title wraps within 70%
                // of the width instead of pushing the price out. The price is end-aligned inside
                // its 30% share.
                Text(
                    modifier = Modifier.weight(0.7f),
                    text = transitPassTitle,
                    style = LocalCustomTypography.current.body4
                )
                // `with` makes the Context the receiver, so formatCurrency receives it as `this`.
                // Whatever string formatCurrency returns is appended directly after "CA" with no
                // space.
                with(LocalContext.current) {
                    Text(
                        modifier = Modifier.weight(0.3f),
                        text = "CA" + Utility.formatCurrency(this, order.price),
                        style = LocalCustomTypography.current.body2,
                        textAlign = TextAlign.End
                    )
                }

            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike the first row, these texts have no weights. SpaceBetween alone places the
                // label at the start and the fee at the end.
                Text(
                    text = getStringForResource(R.string.tv_presto_card_fee, contentMap),
                    style = LocalCustomTypography.current.body4
                )
                with(LocalContext.current) {
                    Text(
                        text = "CA" + Utility.formatCurrency(this, order.cardFee),
                        style = LocalCustomTypography.current.body2
                    )
                }
            }
            // The divider's height is fixed at 1dp and painted with the palette's divider colour
            // through background. It marks the boundary between the line items and the total.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(LocalCustomColorsPalette.current.dividerColor, RectangleShape)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The total label comes from stringResource directly, so contentMap is not passed
                // for it, unlike the other labels in this summary.
                Text(text = stringResource(R.string.tv_order_total), style = LocalCustomTypography.current.title5)
                with(LocalContext.current) {
                    // Shows order.total as stored, with no sum of price and cardFee computed here.
                    // The three figures agree only if the ReviewOrder already makes them agree.
                    Text(
                        text = "CA" + Utility.formatCurrency(this, order.total),
                        style = LocalCustomTypography.current.body2
                    )
                }
            }
        }
    }
}
