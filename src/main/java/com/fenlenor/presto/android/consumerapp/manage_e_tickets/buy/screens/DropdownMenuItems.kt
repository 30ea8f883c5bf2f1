/*
 * Emits one dropdown menu entry per non-null transit agency value into the enclosing column. Each
 * entry's click runs a TransitAgencyDropdownAction built from that value, the scope, the selection
 * callback and two MutableState holders, for the selected agency name and the expanded flag. Those
 * holders are shared with whoever created this object rather than owned here. The entry label is
 * drawn by a ComposeBlockInvoker given the domain value.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposeBlockInvoker
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import kotlinx.coroutines.CoroutineScope

class DropdownMenuItems(
    private val transitAgencyDomainValues: List<GetDomainValuesItem?>?,
    private val selectedAgencyName: MutableState<String>,
    private val scope: CoroutineScope,
    private val onAgencySelected: suspend (GetDomainValuesItem) -> Unit,
    private val isDropdownExpanded: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        // A null list emits no entries. return@forEach skips a null element and continues with the
        // next one rather than leaving Content.
        transitAgencyDomainValues?.forEach { domainValue ->
            if (domainValue == null) return@forEach
            // isDropdownExpanded is not among the keys, so swapping only that state object keeps
            // the previously built handler.
            val dropdownItemClickHandler = remember(
                selectedAgencyName,
                domainValue,
                scope,
                onAgencySelected
            ) {
                TransitAgencyDropdownAction(
                    domainValue,
                    scope,
                    selectedAgencyName,
                    onAgencySelected as Function2<*, *, *>,
                    isDropdownExpanded
                )
            }
            DropdownMenuItem(
                text = {
                    ComposeBlockInvoker(domainValue, 6)(currentComposer, 0)
                },
                onClick = { dropdownItemClickHandler() },
                contentPadding = PaddingValues(16.dp, 0.dp, 16.dp, 0.dp)
            )
        }
    }
}
