/*
 * Gives each list row a null content type, after checking that the row index exists in items.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
import kotlin.jvm.internal.Lambda

class ItemsIndexedItemLambda(val items: List<RowETicketModel?>) : Lambda<Any?>(1),
    Function1<Int, Any?> {
    // Every row has the same (null) content type
    override fun invoke(index: Int): Any? {
        // The value is discarded; an out-of-range index makes this read throw.
        items[index]
        return null
    }

}
