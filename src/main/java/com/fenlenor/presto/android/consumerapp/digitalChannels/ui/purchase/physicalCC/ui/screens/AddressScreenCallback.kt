package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Mode 0 forwards the argument and marks the screen submitted. Any other mode ignores the argument
 * and forwards the current Boolean state.
 */
class AddressScreenCallback(
    private val onSubmit: (Any?) -> Unit,
    private val submittedState: MutableState<Boolean>,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                // Forwards the submitted screen and marks it as submitted
                onSubmit(argument)
                submittedState.value = true
            }
            else -> {
                // Keyboard action: forwards the current state value
                onSubmit(submittedState.value)
            }
        }
    }
}
