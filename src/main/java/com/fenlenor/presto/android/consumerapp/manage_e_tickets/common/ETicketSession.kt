package com.fenlenor.presto.android.consumerapp.manage_e_tickets.common

import com.fenlenor.presto.android.consumerapp.common.util.ResetAfterGet
import kotlin.reflect.KProperty

object ETicketSession {
    /**
     * The value starts false. What later reads return depends on the ResetAfterGet delegate.
     */
    var isFromETicket: Boolean by ResetAfterGet<Boolean>().apply {
        this.value = false
    }
}

// Delegate operators for the flag above: a read takes the stored value (false once it has been
// read) and a write stores the next value.
operator fun ResetAfterGet<Boolean>.getValue(thisRef: Any?, property: KProperty<*>): Boolean = get() ?: false

operator fun ResetAfterGet<Boolean>.setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = set(value)
