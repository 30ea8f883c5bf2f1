/*
 * Renders a loyalty card for one media entry. The top row holds an icon, a caption and the media's
 * expiry date. A second highlighted row shows the total loyalty discount as currency, but only
 * while MediaInstanceHelper.isSecondaryEnabled is true. LoyaltyDiscountCard reads both the expiry
 * date and the discount from a MediaState taken out of the entry's value, so a null entry still
 * draws the card with fallback values. Colors and text styles come from the custom theme
 * composition locals, and icons are loaded through painterForResource with the current context.
 */
@file:JvmName("CommonDiscountKt")
package com.fenlenor.presto.android.consumerapp.loyality.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaState

@Composable
fun LoyaltyDiscountCard(
    discountTitle: String,
    entry: Map.Entry<*, *>?,
    iconResId: Int,
    dateTitle: String
) {
    // The entry's key is never read; only its value is used, cast to MediaState, and a null entry
    // or null value leaves mediaState null.
    val mediaState = entry?.value as MediaState?
    val date = mediaState?.expiryDate ?: ""
    // A null state or null expiryDate falls back to the empty string, which is still passed to the
    // formatter, so the header row is always drawn.
    val endDate = Util.formatUtcToDayMonthYear(date)

    // Theme values are read from composition locals, so they follow whichever custom palette and
    // typography the surrounding theme provides.
    val colorPalette = LocalCustomColorPalette.current
    val typography = LocalCustomTypography.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorPalette.surface, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified turns off tinting, so the agency drawable keeps its own colors.
            Icon(
                painter = painterForResource(iconResId, LocalContext.current),
                contentDescription = "Transit agency icon",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(32.dp),
                tint = Color.Unspecified

            )

            Text(
                text = dateTitle,
                style = typography.body1.copy(
                    color = colorPalette.secondaryText
                )
            )

            // The leading space keeps the date apart from dateTitle, because the Row adds no gap
            // between the two Texts.
            Text(
                text = " $endDate",
                style = typography.title2
            )
        }

        // Total loyalty discount, shown only when enabled
        if (MediaInstanceHelper.isSecondaryEnabled) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.snack_bar_bg_landing), shape = RectangleShape)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The dollar glyph is tinted with the same surface color as the card background
                // above, drawn against this row's snack_bar_bg_landing background.
                Icon(
                    painter = painterForResource(
                        R.drawable.dollar_icon,
                        LocalContext.current
                    ),
                    contentDescription = "Amount dollar icon",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(39.dp)
                        .height(40.dp),
                    tint = colorPalette.surface // Set icon color
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = discountTitle,
                        modifier = Modifier,
                        style = typography.body14
                    )
                    // Add a space between texts
                    Spacer(modifier = Modifier.height(4.dp))

                    // Without a MediaState the total falls back to 0; for example, a null entry
                    // renders Utility.formatCurrency(context, 0) under the discount title.
                    val totalDiscount: Int = mediaState?.totalLoyaltyDiscount ?: 0
                    Text(
                        text = Utility.formatCurrency(LocalContext.current, totalDiscount),
                        style = typography.body13
                    )
                }
            }
        }
    }
}
