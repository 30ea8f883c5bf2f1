/*
 * Gives one Function0 class many behaviours chosen by id, all acting on a single popup state. Each
 * instance is fixed to one id at construction, so several instances built over the same state act
 * as different callbacks on it.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

// Shared handler: ids 0-7 update the popup state, the others wrap a check of it in a new state.
class WebFormActionFunction(private val popup: MutableState<Any>, private val id: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (id) {
            0 -> popup.value = false
            // Toggle: the state must hold a Boolean here, or the cast throws ClassCastException.
            1 -> popup.value = !(popup.value as Boolean)
            2 -> popup.value = false
            3 -> popup.value = false
            4 -> popup.value = false
            5 -> popup.value = false
            6 -> popup.value = false
            7 -> {
                // Id 7 alone logs an analytics event before setting the state to true.
                FirebaseEventLogs.logEvent("TRANSFER_WINDOW_INFO", "VcCardActivity")
                popup.value = true
            }
            // Ids 8 and 9 compare against strings, so for them the state holds text; any other
            // value yields false.
            8 -> return if (popup.value == "like") mutableStateOf(true) else mutableStateOf(false)
            9 -> return if (popup.value == "dislike") mutableStateOf(true) else mutableStateOf(false)
            else -> return if (popup.value as Boolean) mutableStateOf(true) else mutableStateOf(false)
        }
        // Every write id ends here, returning Unit rather than a state.
        return Unit
    }
}
