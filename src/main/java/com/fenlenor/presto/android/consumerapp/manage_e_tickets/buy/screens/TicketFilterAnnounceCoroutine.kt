/*
 * Coroutine body that first awaits block(index) and then has the view announce, for accessibility
 * services, a message built from the purchase-tab template and the filter list's name.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import android.view.View

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList

import kotlinx.coroutines.CoroutineScope

internal class TicketFilterAnnounceCoroutine(
    private val block: suspend (Int) -> Unit,
    private val index: Int,
    private val view: View,
    private val replacements: Map<String, String>,
    private val filterList: FilterModelList
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        // The announcement waits for block to finish, so if block throws or the coroutine is
        // cancelled, nothing is announced.
        block(index)
        val message: String =
            String.format(
                getStringForResource(R.string.accessibility_purchase_tab, replacements),
                filterList.name
            )

        view.announceForAccessibility(message)
    }
}
