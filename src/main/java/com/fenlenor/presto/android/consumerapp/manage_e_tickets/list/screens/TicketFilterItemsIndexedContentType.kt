/*
 * Gives null as the content type for every index, but an index outside items still throws from the
 * list lookup.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

class TicketFilterItemsIndexedContentType(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(
        index: Int
    ): Any? {
        items[index]
        return null
    }
}
