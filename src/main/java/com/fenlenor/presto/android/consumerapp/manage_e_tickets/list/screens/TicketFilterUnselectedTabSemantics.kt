/*
 * Sets the accessibility description of an unselected filter tab. It follows the same steps as the
 * selected-tab version but starts from a separate template for the unselected state. Its format
 * arguments are the filter name, the 1-based position and the current value of the shared count.
 * So a tab at index 2 of 3 is described with position 3 and count 3.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import kotlin.jvm.internal.Ref

internal class TicketFilterUnselectedTabSemantics(
    private val replacements: Map<String, String>,
    private val filterList: FilterModelList,
    private val index: Int,
    private val count: Ref.IntRef
) : Function1<SemanticsPropertyReceiver, Unit> {
    public override fun invoke(
        semantics: SemanticsPropertyReceiver
    ): Unit {
        var contentDesc = getStringForResource(
            R.string.accessibility_manage_tab_unselected,
            replacements
        )
        contentDesc =
            String.Companion.format(contentDesc, filterList.name, index + 1, count.element)
        semantics.contentDescription = contentDesc
    }
}
