/*
 * Draws the order summary card on a white background. It shows a product heading, a concession
 * line, a thin divider, and a row pairing a label with the formatted amount. Every label comes
 * from getStringForResource, using a resource id and the cards map. displayFee only decides which
 * label introduces the amount.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/**
 * cards may be null and is handed unchanged to each getStringForResource call. amount is formatted
 * as currency with the current context.
 */
@Composable
fun TransitProductView(cards: Map<String, String>?, amount: Int, displayFee: Boolean) {
    // spacedBy puts 16dp between each pair of children, including around the divider. Background
    // is set before padding, so the white also fills the inset.
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.colorWhite), RectangleShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getStringForResource(R.string.tv_physical_presto_card, cards),
            style = LocalCustomTypography.current.title5
        )
        Text(
            text = getStringForResource(R.string.concession, cards),
            style = LocalCustomTypography.current.body1
        )
        // An empty box 1dp tall and full width acts as the divider line between the description
        // and the amount row.
        Box(
            modifier = Modifier.fillMaxWidth().padding(0.dp).height(1.dp).background(LocalCustomColorPalette.current.divider, shape = RectangleShape)
        )
        // SpaceBetween pushes the label to the start edge and the amount to the end edge of the
        // row.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When displayFee is true the label is tv_presto_card_fee, otherwise amount_title. The
            // amount beside it is the same value in both cases.
            Text(
                text = getStringForResource(if (displayFee) R.string.tv_presto_card_fee else R.string.amount_title, cards),
                style = LocalCustomTypography.current.title5
            )
            Text(
                text = Utility.formatCurrency(LocalContext.current, amount),
                style = LocalCustomTypography.current.title5
            )
        }
    }
}
