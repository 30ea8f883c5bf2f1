/*
 * Renders one dropdown menu item for each option id. Each item pairs a click handler with text
 * content, and both are built from the same labels map and kind.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

class DropdownMenuContent(
    val options: List<Int>?,
    val labels: Map<Int, String>,
    val onSelect: (Int) -> Unit,
    val selectedValue: MutableState<Int>,
    val expanded: MutableState<Boolean>,
    val kind: Int,
) {
    @Composable
    fun ColumnScope.Content() {
        // A null options list renders no items, and so does an empty list.
        options?.forEach { id ->
            val onClick = remember(labels, id, onSelect) {
                DropdownMenuItemClick(labels, id, onSelect, selectedValue, expanded, kind)
            }
            // Both branches give 16 dp on the start and end sides and no vertical padding, so kind
            // does not change the result here.
            val padding = if (kind == 0) {
                PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            } else {
                PaddingValues(horizontal = 16.dp, vertical = 0.dp)
            }
            DropdownMenuItem(
                text = {
                    DropdownMenuItemContent(labels, id, kind).Content()
                },
                onClick = onClick,
                contentPadding = padding
            )
        }
    }
}
