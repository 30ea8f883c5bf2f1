/*
 * Acts as a click handler for one dropdown option: it closes the menu, clears the error flag,
 * toggles the shared selected index, and reports the new index.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal data class SelectOptionAction(
    val expanded: MutableState<Boolean>,
    val hasError: MutableState<Boolean>,
    val index: Int,
    val selectedIndex: MutableIntState,
    val onSelected: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        hasError.value = false
        // Selecting the already selected option clears the selection
        selectedIndex.intValue = if (selectedIndex.intValue == index) -1 else index
        // onSelected receives -1 when the selection was cleared; for example, if selectedIndex is
        // 2, clicking index 2 reports -1 and clicking index 3 reports 3.
        onSelected(selectedIndex.intValue)
    }
}
