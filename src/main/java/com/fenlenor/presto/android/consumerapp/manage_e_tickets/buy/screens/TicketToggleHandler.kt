/*
 * A single function object whose behaviour depends on mode. Modes 0 and 1 take a Boolean and
 * launch the callback held in handler within the CoroutineScope held in payload. Any other mode
 * takes a semantics receiver and sets its content description from the expanded state. payload and
 * handler are untyped, so each mode casts them, and a mismatched pairing fails with
 * ClassCastException only when invoked.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TicketToggleHandler(private val mode: Int, private val payload: Any, private val handler: Any) : (Any?) -> Unit
{
    override fun invoke(anyValue: Any?)
    {
        when(mode)
        {
            0->
            {
                // Mode 0 logs the analytics event only when the incoming value is true, and this
                // happens before the launch.
                if(anyValue as Boolean)
                {
                    FirebaseEventLogs.logEvent("RETURN_TRIP_ETICKET", "BuyETicketScreen")
                }
                val coroutineScope = payload as CoroutineScope
                // Generic types are erased, so this cast only checks that handler is a
                // one-argument function; a wrong parameter type would fail when it is called.
                val onResults = handler as (Boolean) -> Unit
                coroutineScope.launch {
                    onResults(true)
                }
            }
            1->
            {
                val isChecked = anyValue as Boolean
                val coroutineScope = payload as CoroutineScope
                val onResults = handler as (Boolean) -> Unit
                coroutineScope.launch {
                    onResults(true)
                }
            }
            else->
            {
                // This cast is unchecked for the key and value types for the same erasure reason.
                val strings = payload as Map<String, String>
                // expanded is read each time the handler runs, so the description follows the
                // state at that moment.
                val expanded = handler as MutableState<Boolean>
                (anyValue as SemanticsPropertyReceiver).contentDescription = if (expanded.value) getStringForResource(R.string.eticket_show_less_accessibility, args = strings) else getStringForResource(R.string.eticket_show_more_accessibility, args = strings)
            }
        }
    }
}
