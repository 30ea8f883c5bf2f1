/*
 * Draws one transit pass as a card row of up to three weighted columns. The first column holds the
 * agency, an optional route and the pass type. A quantity column appears only for positive
 * quantities, and an end-aligned price column is always drawn. Text templates come from
 * getStringForResource with the optional content map, and the price is formatted by
 * Utility.formatCurrency with the current context.
 */
@file:JvmName("TransitPassViewKt")
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.TransitPass

@Composable
fun TransitPassView(modifier: Modifier, pass: TransitPass, content: Map<String, String>? = null) {
    val quantity = pass.quantity
    val sourceToDestination = pass.sourceToDestination
    // IntrinsicSize.Max sizes the row to its tallest column, so fillMaxHeight gives every column
    // that height and their vertical arrangements take effect. Padding comes after background, so
    // it insets the content inside the card colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalCustomColorsPalette.current.cardBackground, RectangleShape)
            .height(IntrinsicSize.Max)
            .padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights share the width: with the quantity column present, 2:1:1 gives this column half
        // and the other two a quarter each; without it, 2:1 gives this column two thirds.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(2f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = pass.agency,
                style = LocalCustomTypography.current.title6,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 5.dp, bottom = 5.dp)
            )
            // The route line is drawn only when sourceToDestination has non-whitespace text.
            if(!sourceToDestination.isBlank()) {
                Text(
                    text = pass.sourceToDestination,
                    style = LocalCustomTypography.current.body1,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
            // The ticket type is shown only with a route: passType "Monthly" gives "Monthly  "
            // with a blank route and "Monthly  Adult" otherwise, with two spaces in both cases.
            Text(
                text = pass.passType + "  " + if (sourceToDestination.isBlank()) "" else pass.ticketType,
                style = LocalCustomTypography.current.body1
            )
        }
        // A zero or negative quantity drops this column, leaving the 2:1 split.
        if (quantity > 0) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The quantity is turned into text before formatting, so 3 fills the template as
                // "3".
                Text(
                    text = String.format(getStringForResource(R.string.e_ticket_quantity, content), quantity.toString()),
                    style = LocalCustomTypography.current.body28
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // The price is formatted as currency text first, then placed into the amount template.
            Text(
                text = String.format(
                    getStringForResource(R.string.succes_screen_amount, content),
                    Utility.formatCurrency(LocalContext.current, pass.price)
                ),
                style = LocalCustomTypography.current.title6
            )
        }
    }
}
