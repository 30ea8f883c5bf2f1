/*
 * Filters or flips one Compose state holder for each input event, with the integer kind choosing
 * the rule. The rules are digit-only text, text of at most 11 characters, a plain boolean flip, a
 * flip that logs an analytics event when it turns on, or assignment as given. A null or non-String
 * value on a text kind, or a non-Boolean state on a flip kind, makes the cast throw.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import androidx.compose.runtime.MutableState
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

class WebFormFieldCallback(
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // An empty string passes because all() is true when there are no characters. A
                // keystroke that adds a non-digit leaves the state as it was; the bad character is
                // not stripped.
                if ((value as String).all { it.isDigit() }) {
                    state.value = value
                }
            }

            1 -> {
                // The new flag comes from the current state and the passed value is ignored. The
                // event below fires only when the flag goes from false to true.
                state.value = !(state.value as Boolean)
                if (state.value as Boolean) {
                    FirebaseEventLogs.logEvent("WEBFORM_SECONDARY", "WebFormScreen")
                }
            }

            2 -> {
                state.value = !(state.value as Boolean)
            }

            3 -> {
                state.value = !(state.value as Boolean)
                if (state.value as Boolean) {
                    FirebaseEventLogs.logEvent("WEBFORM_PRIMARY", "WebFormScreen")
                }
            }

            4 -> {
                state.value = !(state.value as Boolean)
            }

            5 -> {
                if ((value as String).all { it.isDigit() }) {
                    state.value = value
                }
            }

            6 -> {
                if ((value as String).length <= 11) {
                    state.value = value
                }
            }

            7 -> {
                if ((value as String).length <= 11) {
                    state.value = value
                }
            }

            else -> {
                state.value = value
            }
        }
    }
}
