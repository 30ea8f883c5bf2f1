/*
 * Exposes selectFilter as a suspend lambda taking an Int, which is passed through unchanged, so a
 * caller can hand it to code that supplies the Int later.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.selectFilter

// Extension Function Reference for SelectFilter
internal fun ETicketListViewModel.selectFilterRef(): suspend (Int) -> Unit {
    return { selectFilter(it) }
}
