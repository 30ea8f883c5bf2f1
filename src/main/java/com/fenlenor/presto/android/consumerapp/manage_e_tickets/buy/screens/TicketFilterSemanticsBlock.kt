/*
 * Semantics block that sets the node's content description to the purchase-tab template, formatted
 * with the filter list's name.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList

internal class TicketFilterSemanticsBlock(
    private val replacements: Map<String, String>,
    private val filterModel: FilterModelList
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(p1: SemanticsPropertyReceiver) {
        // The text is built the same way as the message in TicketFilterAnnounceCoroutine, so this
        // description matches that coroutine's announcement; String.format uses the default
        // locale.
        p1.contentDescription = String.format(
            getStringForResource(R.string.accessibility_purchase_tab, replacements),
            filterModel.name
        )
    }
}
