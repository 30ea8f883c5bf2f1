/*
 * Renders one transit pass as a titled card. A heading sits above a tinted row: its left column
 * holds the pass name with the start–end date range, and its right column holds the formatted
 * price. Giving the row the height of its tallest child lets both columns stretch to that height.
 * The name and dates can then sit at the top and bottom while the price stays vertically centered.
 * The caller controls outer placement through the modifier parameter.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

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
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.TransitPass

@Composable
fun TransitPassView(
    title: String,
    modifier: Modifier,
    pass: TransitPass
) {
    // The caller's modifier is applied first and fillMaxWidth is chained after it, so the view
    // always spans the available width whatever the caller passes.
    Column(
        modifier = modifier.then(Modifier.fillMaxWidth()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            text = title,
            style = LocalCustomTypography.current.title4
        )
        // Background comes before padding, so the card color also covers the 16dp inset.
        // IntrinsicSize.Max sizes the row to its tallest child, which gives the fillMaxHeight
        // columns below a bounded height to fill.
        Row(
            Modifier
                .fillMaxWidth()
                .background(LocalCustomColorPalette.current.cardBackground, RectangleShape)
                .height(IntrinsicSize.Max)
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width left after the price column is measured,
            // so a long pass name wraps instead of pushing the price out. SpaceBetween with
            // fillMaxHeight keeps the name at the top and the dates at the bottom.
            Column(
                Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 5.dp, end = 5.dp),
                    text = pass.passName,
                    style = LocalCustomTypography.current.title6
                )
                // Both dates go through the same formatter and are joined with " - ", for example
                // "<start> - <end>".
                Text(
                    text = Util.formatDateFrenchAware(pass.startDate) + " - " + Util.formatDateFrenchAware(pass.endDate),
                    style = LocalCustomTypography.current.body1
                )
            }
            // This column wraps its content width and fills the row height, so Center places the
            // price midway between the top and bottom of the card content.
            Column(
                Modifier
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = Utility.formatCurrency(LocalContext.current, pass.price),
                    style = LocalCustomTypography.current.title6
                )
            }
        }
    }
}
