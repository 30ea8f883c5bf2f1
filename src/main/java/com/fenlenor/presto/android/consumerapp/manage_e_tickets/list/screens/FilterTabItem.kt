/*
 * Draws one filter tab as a fixed-width clickable column holding the filter name and, only when
 * the filter is selected, an underline. The spoken description comes from a resource string picked
 * by selection state and filled with name, position and count, and tapping anywhere in the column
 * calls onSelect.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/**
 * One filter tab of the e-ticket list: the filter's name, underlined when selected. Screen readers
 * hear the name with its 1-based position out of tabItemCount.
 */
@Composable
fun FilterTabItem(
    filter: FilterModelList,
    event: Map<String, String>?,
    tabWidth: Dp,
    tabItemCount: Int,
    onSelect: () -> Unit,
) {
    // The chosen string is looked up with the event map, and its format slots are filled in order
    // with the name, filter.index + 1 and tabItemCount; for example index 0 of 3 tabs gives
    // position 1 and count 3.
    val description = String.format(
        getStringForResource(
            if (filter.isSelected) R.string.accessibility_manage_tab else R.string.accessibility_manage_tab_unselected,
            event
        ),
        filter.name, filter.index + 1, tabItemCount
    )
    // The width comes from tabWidth, not from the text, so tabs given the same tabWidth line up
    // whatever the length of their names.
    Column(
        modifier = Modifier
            .width(tabWidth)
            .clickable { onSelect() }
            .semantics { contentDescription = description },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = filter.name,
            modifier = Modifier.padding(vertical = 8.dp),
            style = if (filter.isSelected) LocalCustomTypography.current.title1 else LocalCustomTypography.current.body
        )
        if (filter.isSelected) {
            // The 3 dp primary-coloured line sits under the name because Column stacks its
            // children top to bottom.
            Divider(thickness = 3.dp, color = LocalCustomColorsPalette.current.primary)
        }
    }
}
