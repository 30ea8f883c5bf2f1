/*
 * Click-style action that, on each call, launches TicketFilterAnnounceCoroutine in the given scope
 * with the captured values and returns at once; that work stops if the scope is cancelled.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import android.view.View

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TicketFilterLaunchAction(
    private val scope: CoroutineScope,
    private val block: suspend (Int) -> Unit,
    private val index: Int,
    private val view: View,
    private val replacements: Map<String, String>,
    private val filterList: FilterModelList
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = TicketFilterAnnounceCoroutine(block, index, view, replacements, filterList))
    }
}
