/*
 * Draws a summary card for one fund load: the fund's custom name and fare type on top, a thin
 * divider, then two label and value rows for the amount added and the resulting balance. Labels
 * are looked up with getStringForResource from the given data map, and both amounts go through
 * Utility.formatCurrency with the current context, so they share one currency format. The card
 * fills the width, sits on the palette surface color and keeps 16dp of padding and 16dp between
 * its children.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.FundDetails

@Composable
fun FundCard(
    data: Map<String, String>?,
    modifier: Modifier,
    fund: FundDetails
) {
    // The caller's modifier comes first, then background, then padding, so the surface color also
    // covers the 16dp padded border.
    Column(
        modifier = modifier
            .background(
                color = LocalCustomColorsPalette.current.surface,
                shape = RectangleShape
            )
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        Text(
            text = fund.customName,
            style = LocalCustomTypography.current.title5
        )
        Text(
            text = fund.fareType,
            style = LocalCustomTypography.current.textFieldText
        )
        // A full-width box 1dp tall acts as the divider line, drawn in a fixed gray rather than a
        // palette color.
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = Color(0xFFD1D1D1),
                    shape = RectangleShape
                )
        )
        // SpaceBetween pushes the label to the start edge and the amount to the end edge, with the
        // free width between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = getStringForResource(
                    R.string.tv_funds_added,
                    data
                ),
                style = LocalCustomTypography.current.textFieldText
            )
            // Read through LocalContext, so the amount is formatted for the context this card is
            // composed in.
            Text(
                text = Utility.formatCurrency(LocalContext.current, fund.loadAmount),
                style = LocalCustomTypography.current.title4
                )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = getStringForResource(
                    R.string.tv_new_balance,
                    data
                ),
                style = LocalCustomTypography.current.textFieldText
            )
            // Formatted the same way as the loaded amount, so both values line up in style and
            // format.
            Text(
                text = Utility.formatCurrency(LocalContext.current, fund.newBalance),
                style = LocalCustomTypography.current.title4
                )
        }
    }
}
