/*
 * Acts as a one-argument function object, so it can be passed wherever a callback taking Any is
 * expected. Each case casts the argument and either stores it or silently drops it, and a rejected
 * input leaves state untouched. A wrong argument type, or a non-Boolean state in the toggle cases,
 * throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import com.fenlenor.presto.android.consumerapp.common.util.cleanName

// Writes an input value into [state]; [value] selects the kind of input and its checks.
class StateUpdateLambda(
    val state: MutableState<Any>, val value: Int
) : (Any) -> Unit
{
    override fun invoke(text: Any) {
        when (value) {
            1 -> {
                // Stores true only when the laid-out text spans more than one line.
                val textLayoutResult = text as TextLayoutResult
                state.value =  textLayoutResult.lineCount > 1

            }
            27 -> {
                val newValue =  text as String
                state.value =  newValue
            }
            28 -> {
                val newValue =  text as Boolean
                state.value =  newValue
            }
            2 -> {
                val newValue = text as String
                // Accepts up to 17 digits. The empty string also passes because all() is true on
                // it, while "12a" or an 18-digit string is dropped.
                if (newValue.length <= 17 && newValue.all { it.isDigit() }) {
                    state.value = text

                }
            }
            3 -> {
                val newValue = text as String
                if (newValue.length <= 3 && newValue.all { it.isDigit() }) {
                    state.value = text
                }
            }
            7, 6,5, 4, 10, 13, 9 -> {
                val newValue = text as String
                state.value = newValue
            }
            8, 17,18,19,20,21,22,23,24  -> {
                val newValue =  text as String
                state.value =  newValue
            }
            11,12,14,15  -> {
                val newValue = text as String
                if (newValue.length <= 4 && newValue.all { it.isDigit() }) {
                    state.value = newValue
                }
            }
            16  -> {
                val newValue =  text as String
                // The comparison is strict, so 25 characters pass and 26 are refused.
                if (newValue.length < 26) {
                    state.value = newValue
                }
            }
            26  -> {
                val newValue =  text as String
                if (newValue.length <= 25 ) {
                    // The 25-character limit is checked on the raw input before cleanName runs.
                    state.value = newValue.cleanName()
                }
            }
            25  -> {
                // Cases 25 and 0 ignore text and flip the stored Boolean.
                state.value = !(state.value as Boolean)
            }
            0  -> {
                state.value = !(state.value as Boolean)
            }
            else -> {
                val newValue =  text as String
                if (newValue.length <= 25 ) {
                    state.value = newValue.cleanName()
                }
            }
        }
    }
}
