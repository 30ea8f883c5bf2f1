/*
 * Draws the refund reason dropdown. RefundDropdownContent shows the chosen reason's title, or the
 * placeholder, as the anchor and opens an ExposedDropdownMenu whose visibility is read from
 * expandedState. ReasonDropdownContent fills that menu with one item per reason. Picking an item
 * first reports the reason and then writes false to the same state, so the menu closes. Dismissing
 * the menu closes it the same way. The caller owns both the state and the chosen reason.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.fenlenor.presto.android.consumerapp.compose.composables.TextWithDivider
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel
import androidx.compose.ui.unit.dp

/**
 * Items appear in list order with 16dp side padding, and each one closes the menu after
 * onReasonSelected returns.
 */
@Composable
fun ColumnScope.ReasonDropdownContent(
    reasons: List<RefundReasonModel>?,
    onReasonSelected: (RefundReasonModel) -> Unit,
    expandedState: MutableState<Boolean>
) {
    // A null reasons list adds no items, so the menu opens empty.
    reasons?.forEach { option ->
        DropdownMenuItem(text = {
            TextWithDivider(text = option.reasonTitle)
        }, onClick = {
            onReasonSelected(option)
            expandedState.value = false
        }, contentPadding = PaddingValues(start = 16.dp, end = 16.dp))
    }
}

/**
 * Box content of the refund reason dropdown: the chosen reason's title (the placeholder while none
 * is chosen) as the anchor, and the reasons menu below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.RefundDropdownContent(
    refundReason: RefundReasonModel?,
    placeholderText: String,
    expandedState: MutableState<Boolean>,
    reasons: List<RefundReasonModel>?,
    onReasonSelected: (RefundReasonModel) -> Unit
) {
    // menuAnchor marks this text as the element the dropdown menu is positioned against.
    Text(
        text = refundReason?.reasonTitle ?: placeholderText,
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        style = LocalCustomTypography.current.textFieldText
    )
    ExposedDropdownMenu(
        expanded = expandedState.value,
        onDismissRequest = { expandedState.value = false }
    ) {
        // Passing the same expandedState lets a selection close this menu.
        ReasonDropdownContent(reasons, onReasonSelected, expandedState)
    }
}
