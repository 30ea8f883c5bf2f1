/*
 * Renders the card-details block of the physical-card purchase success screen from the order
 * carried by its navigation destination. CardDetailsSection turns the order's fields into display
 * text, using "-" when the balance is zero or the pass name is missing or empty. It looks up each
 * heading with getStringForResource, passing along the optional strings map. Each heading/value
 * pair is then laid out by DetailRow, which splits the row width evenly between a left-aligned
 * heading and a right-aligned value.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest

@Composable
fun CardDetailsSection(
    strings: Map<String, String>?,
    order: PhysicalCCDest.SuccessScreen
) {
    val transitPass = order.pass
    val balance = order.cardBalance

    // A zero balance is shown as "-"
    val balanceText = balance.takeIf { it != 0 }?.let {
        // formatCurrency takes a Context, read here from LocalContext inside the composable. The
        // call runs only for a non-zero balance, so a balance of 0 leaves balanceText null and the
        // balance row shows "-", while negative balances are still formatted.
        Utility.formatCurrency(LocalContext.current, it)
    }

    // A null pass, a null passName and an empty name all become "-". A name made only of spaces is
    // not empty, so it is shown as it is.
    val TransitPassToDisplay = (transitPass?.passName?.takeIf(String::isNotEmpty) ?: "-")

    // The rows are stacked 19dp apart inside 16dp padding on the theme background, in the fixed
    // order listed below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = LocalCustomColorsPalette.current.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(space = 19.dp, alignment = Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {

        DetailRow(heading = getStringForResource(R.string.tv_card_name, strings), value = order.cardName)
        DetailRow(heading = getStringForResource(R.string.tv_card_number, strings), value = order.dpan)
        DetailRow(heading = getStringForResource(R.string.tv_card_balance, strings), value = balanceText ?: "-")
        DetailRow(heading = getStringForResource(R.string.tv_fare_type, strings), value = order.concession)
        DetailRow(heading = getStringForResource(R.string.tv_transit_pass, strings), value = TransitPassToDisplay)
        DetailRow(heading = getStringForResource(R.string.tv_language, strings), value = order.language)
        // These last three rows take nothing from the order and always show "-".
        DetailRow(heading = getStringForResource(R.string.tv_autoload_contract, strings), value = "-")
        DetailRow(heading = getStringForResource(R.string.tv_autorenew_contract, strings), value = "-")
        DetailRow(heading = getStringForResource(R.string.tv_go_default_trip, strings), value = "-")
    }
}

/**
* A reusable composable that displays a single "heading ... value" row.
*
* @param heading The text for the left side (e.g., "Card Name").
* @param value The text for the right side (e.g., "My Presto Card").
*/
@Composable
fun DetailRow(heading: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Each Text has a weight of 0.5, so heading and value get half the row each and long text
        // wraps inside its own half instead of pushing into the other. The end padding keeps at
        // least 5dp between them.
        Text(
            text = heading,
            modifier = Modifier
                .weight(0.5f)
                .padding(end = 5.dp),
            style = LocalCustomTypography.current.body1
        )

        Text(
            text = value,
            modifier = Modifier
                .weight(0.5f)
                .semantics(mergeDescendants = false) {
                    contentDescription = value
                },
            style = LocalCustomTypography.current.title4,
            textAlign = TextAlign.End
        )
    }
}
