package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Click on the pay option at [index]: a chosen option clears the missing-option error and its
 * focus, marks the row selected and reports the index.
 */
class PayOptionClick(
    private val errorState: MutableState<Boolean>,
    private val submitState: MutableState<Boolean>,
    private val index: Int,
    private val onSelect: (Int) -> Unit,
    private val selectedIndexState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        errorState.value = false
        submitState.value = false
        selectedIndexState.intValue = index
        onSelect(index)
    }
}
