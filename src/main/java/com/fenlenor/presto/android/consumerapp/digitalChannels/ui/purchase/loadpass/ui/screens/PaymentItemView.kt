/*
 * Draws one row of a payment-method list: a network logo, a title picked from the option's
 * provider name, and a selection indicator, with a divider below. The row holds no selection
 * state. The caller passes `selected` and `onItemClick`, so the row only shows the choice and
 * reports taps back.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails

@Composable
fun PaymentItemView(contentMap: Map<String, Any>?, selected: Boolean, item: PayOptionDetails, onItemClick: () -> Unit) {

    // Only the exact names "allCards" and "defaultCard" get their own titles. Any other provider
    // name, including an unexpected one, falls through to the Google Pay title.
    val title =
        when (item.payProviderName) {
            "allCards" -> getStringForResource(R.string.title_credit_card_saved_method, contentMap)
            "defaultCard" -> getStringForResource(R.string.title_multiple_payment_options, contentMap)
            else -> getStringForResource(R.string.google_pay, contentMap)
        }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Background and padding come before selectable. The background therefore fills the whole
        // row, while the tap target and its indication sit inside the 14dp padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalCustomColorPalette.current.background, RectangleShape)
                .padding(14.dp)
                .selectable(selected = selected,
                    onClick = onItemClick),
            verticalAlignment = Alignment.CenterVertically) {
            // The logo is drawn into a fixed 40x25dp box, whatever the drawable's own size.
            Image(painter = painterForResource(id = item.payNetworkLogo, context = LocalContext.current), contentDescription = "", modifier = Modifier.width(40.dp).height(25.dp))
            // Weight 1f gives the title all the width left after the logo and the indicator, which
            // pushes the indicator to the row's end edge.
            Text(
                modifier = Modifier.weight(1f).padding(start = 10.dp, end = 10.dp),
                text = title,
                style= LocalCustomTypography.current.body21
            )
            // The tick icon appears only on a row the caller marks selected. Every other row shows
            // the bordered empty circle.
            if (selected) {
                Image(painter = painterForResource(id = R.drawable.ic_tick_circle, context = LocalContext.current), contentDescription = "")
            } else {
                Image(painter = painterForResource(id = R.drawable.ic_circle_black_border, context = LocalContext.current), contentDescription = "")
            }
        }
        // The divider sits in the outer Column, so each item ends with its own separator under the
        // row.
        Divider()
    }
}
