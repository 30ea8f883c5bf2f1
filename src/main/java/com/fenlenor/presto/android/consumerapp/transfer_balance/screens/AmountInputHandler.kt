/*
 * Filters amount edits: onBeforeChange always runs first, then only empty input or a full
 * amountPattern match is stored in amountState and reported; other input leaves the state
 * unchanged.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.runtime.MutableState

class AmountInputHandler(
    val onBeforeChange: () -> Unit,
    val amountPattern: Regex,
    val amountState: MutableState<String>,
    val onAmountChange: (Double) -> Unit
) : (String) -> Unit {
    override fun invoke(input: String) {
        onBeforeChange()
        if (input.isEmpty() || amountPattern.matches(input)) {
            amountState.value = input
            if (!amountState.value.isBlank()) {
                onAmountChange(input.toDouble())
            } else {
                // Reached for empty input, so clearing the field reports zero.
                onAmountChange(0.0)
            }
        }
    }
}
