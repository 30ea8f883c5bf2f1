/*
 * Exposes updateRowShowMoreLess as a suspend lambda taking a row index and two flags, passed
 * through in the same order.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel

// Extension Function Reference for UpdateRowShowMoreLess
internal fun ETicketListViewModel.updateRowShowMoreLessRef(): suspend (Int, Boolean, Boolean) -> Unit {
    return { index, isShowMore, isShowLess -> updateRowShowMoreLess(index, isShowMore, isShowLess) }
}
