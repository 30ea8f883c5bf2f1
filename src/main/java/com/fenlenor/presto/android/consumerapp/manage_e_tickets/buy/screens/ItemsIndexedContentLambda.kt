/*
 * Draws one row of the e-ticket buy list inside a lazy list item. It reads the row at index, may
 * put a divider and a section heading above it, then passes the row and every callback to
 * RowETicketBuy. Headings appear only when the filter's product type is PASSES, splitting
 * weekend/holiday passes from weekday passes.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getContentString
import com.fenlenor.presto.android.consumerapp.goTrip.request.AddTripRequest
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel

@Composable
fun LazyItemScope.ItemsIndexedContentLambda(
    items: List<RowETicketModel>,
    filterModel: FilterModelList?,
    params: Map<String, String>,
    models: List<RowETicketModel>,
    onPassClick: (passId: Int, passTripType: String) -> Unit,

    onEditClick: (editModel: FilterModelList, index: Int) -> Unit,
    onCancelClick: (AddTripRequest, Int) -> Unit,
    onQuantityChange: (String, String, Int) -> Unit,
    primaryDomainValue: DomainValuesItem,
    secondaryDomainValue: DomainValuesItem,
    index: Int,
) {
    // index must lie within items, or this read throws.
    val item = items[index]

    // A null filterModel makes this comparison false, so no heading is drawn and only the row
    // follows.
    if (filterModel?.productType == "PASSES") {
        // Header above the first weekend/holiday pass
        if (item.isWeekendOrHoliday && index == 0) {
            // The weekend heading is tied to index 0 alone, so weekend/holiday rows that begin
            // later in the list get no heading.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                color = LocalCustomColorPalette.current.dividerColor,
                thickness = 1.dp
            )
            // Heading text comes from the string resource, with params passed on to
            // getContentString.
            Text(
                text = getContentString(
                    R.string.e_ticket_weekend_holidays,
                    params
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                style = LocalCustomTypography.current.sectionHeader
            )
        }

        // Header where the weekday passes begin
        if (item.isWeekday && (index == 0 || (index > 0 && models[index - 1].isWeekendOrHoliday))
        ) {
            // The previous row is read from models, not items, with the same index, so the two
            // lists must line up. Example: for rows weekend, weekend, weekday, row 0 gets the
            // weekend heading and row 2 gets the weekday heading.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                color = LocalCustomColorPalette.current.dividerColor,
                thickness = 1.dp
            )
            Text(
                text = getContentString(
                    R.string.e_ticket_weekdays,
                    params
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                style = LocalCustomTypography.current.sectionHeader
            )
        }
    }


    // Drawn for every index, with or without a heading above it.
    RowETicketBuy(
        params,
        item,
        filterModel,
        onPassClick,
        onEditClick,
        onCancelClick,
        onQuantityChange,
        primaryDomainValue,
        secondaryDomainValue,
    )
}
