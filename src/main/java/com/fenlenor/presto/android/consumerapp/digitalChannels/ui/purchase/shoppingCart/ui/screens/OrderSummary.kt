/*
 * Shows an uppercase order-summary heading above a card-colored row that holds an order-total
 * label at the start and the amount at the end. Label text is looked up through
 * getStringForResource with the caller's strings map. The amount is read from total.value during
 * composition, so a change to that State recomposes this view with the new figure.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

import java.util.Locale

@Composable
fun OrderSummary(strings: Map<String, String>, total: State<Int>){
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Locale.ROOT makes the uppercasing independent of the device language, so letters such as
        // i are not converted by locale-specific casing rules.
        Text(
            getStringForResource(R.string.tv_sub_header_order_summary, strings).uppercase(Locale.ROOT),
            modifier = Modifier.padding(bottom = 8.dp),
            style = LocalCustomTypography.current.title5
        )
        // background comes before padding in the chain, so the card color also fills the 16 dp
        // inset. SpaceBetween pushes the label to the start and the amount to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalCustomColorPalette.current.cardBackground, RectangleShape)
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = getStringForResource(R.string.tv_order_total, strings),
                style = LocalCustomTypography.current.title9.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
            // The literal "CA" is prepended to whatever Utility.formatCurrency returns for the
            // integer total and the current context.
            Text(
                text = "CA" + Utility.formatCurrency(LocalContext.current, total.value),
                style = LocalCustomTypography.current.body.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}
