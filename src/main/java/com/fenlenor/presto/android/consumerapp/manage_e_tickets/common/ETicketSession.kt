package com.fenlenor.presto.android.consumerapp.manage_e_tickets.common

import com.fenlenor.presto.android.consumerapp.common.util.ResetAfterGet

object ETicketSession {
    /**
     * The value starts false. What later reads return depends on the ResetAfterGet delegate.
     */
    var isFromETicket: Boolean by ResetAfterGet<Boolean>().apply {
        this.value = false
    }
}
