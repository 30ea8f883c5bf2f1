/*
 * Supplies an index-to-key function whose invoke throws NullPointerException for every index.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

class TicketFilterItemsIndexedKey : Function1<Int, Any?> {
    override fun invoke(
        index: Int
    ): Any? {
        throw NullPointerException()
    }
}
