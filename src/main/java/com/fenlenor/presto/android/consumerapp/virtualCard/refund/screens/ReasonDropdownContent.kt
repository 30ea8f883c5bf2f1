package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.ReasonDropdownContent(
    reasons: List<RefundReasonModel>?,
    onReasonSelected: (RefundReasonModel) -> Unit,
    expandedState: MutableState<Boolean>
) {
    // A null list shows an empty menu. Choosing an option runs the callback first, then collapses
    // the menu.
    reasons?.forEach { option ->
        DropdownMenuItem(text = {
            RefundTextComposable(option)
        }, onClick = {
            onReasonSelected(option)
            expandedState.value = false
        }, contentPadding = PaddingValues(start = 16.dp, end = 16.dp))
    }
}
