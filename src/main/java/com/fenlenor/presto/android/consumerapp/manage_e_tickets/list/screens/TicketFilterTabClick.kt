/*
 * Acts as a tab's click handler: each invocation starts a coroutine in the held scope that logs
 * the tab view and then reports tabIndex through onUpdateSelection.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TicketFilterTabClick(
    private val coroutineContext: CoroutineScope,
    private val onUpdateSelection: suspend (Int) -> Unit,
    private val tabIndex: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Launching returns at once, so the click handler never suspends and the logging and
        // selection run later in the scope.
        coroutineContext.launch {
            TicketFilterTabSelected(tabIndex, onUpdateSelection)
        }
    }
}
