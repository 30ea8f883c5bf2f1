/*
 * Picks and shows a centred message for a ticket list with no entries. A message specific to the
 * domain value appears only when both the "ALL" duration entry and the concession entry whose
 * eligibleConcession is -5 are checked. Every other case gets a generic empty-buy message.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelConcession
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration

@Composable
fun EmptyTicketMessage(
    durations: List<FilterModelDuration>?,
    concessions: List<FilterModelConcession>?,
    strings: Map<String, String>,
    domainValue: GetDomainValuesItem?,
    requiresPaddingBottom: Boolean
)
{

    // A null list, a missing "ALL" entry or an unchecked entry all give false, because == true
    // turns the null from the safe call into false.
    val isAllDurationSelected = durations?.find { it.duration == "ALL" }?.isChecked == true
    val isAllConcessionSelected = concessions?.find { it.eligibleConcession == -5 }?.isChecked == true

    // Both flags must be true; if either list is null, the generic message below is used.
    val message = if (isAllDurationSelected && isAllConcessionSelected) {
        // With both entries checked, a value of 6 picks the value-6 resource, while a value of 8
        // or a null domainValue falls through to the default resource.
        when (domainValue?.value) {
            1 -> getStringForResource(R.string.e_ticket_empty_state_agency_1, textMap = strings)
            2 -> getStringForResource(R.string.e_ticket_empty_state_agency_2, textMap = strings)
            3 -> getStringForResource(R.string.e_ticket_empty_state_agency_3, textMap = strings)
            4 -> getStringForResource(R.string.e_ticket_empty_state_agency_4, textMap = strings)
            5 -> getStringForResource(R.string.e_ticket_empty_state_agency_5, textMap = strings)
            6 -> getStringForResource(R.string.e_ticket_empty_state_agency_6, textMap = strings)
            7 -> getStringForResource(R.string.e_ticket_empty_state_agency_7, textMap = strings)
            10 -> getStringForResource(R.string.e_ticket_empty_state_agency_10, textMap = strings)
            11 -> getStringForResource(R.string.e_ticket_empty_state_agency_11, textMap = strings)
            14 -> getStringForResource(R.string.e_ticket_empty_state_agency_14, textMap = strings)
            else -> getStringForResource(R.string.e_ticket_empty_state_default, textMap = strings)
        }
    } else {
        getStringForResource(R.string.e_ticket_empty_buy, textMap = strings)
    }

    // Top padding is always 150dp; bottom padding is 150dp only when requiresPaddingBottom is
    // true, otherwise 0dp.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 150.dp, bottom = if(requiresPaddingBottom) 150.dp else 0.dp),
        text = message,
        style = LocalCustomTypography.current.body4.merge(
            TextStyle(textAlign = TextAlign.Center)
        )
    )
}
