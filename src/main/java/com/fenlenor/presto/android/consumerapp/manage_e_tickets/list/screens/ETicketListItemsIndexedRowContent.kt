/*
 * Renders one lazy-list row. It holds every input the row needs, captured when it is built. It is
 * then invoked per index inside a LazyItemScope. Each call takes that index's element from items
 * and casts it to RowETicketListModel. It hands that model, the index and all held callbacks and
 * flags on to RowETicketList, with onDismiss wrapped in a remembered lambda.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel

class ETicketListItemsIndexedRowContent(
    private val items: List<Any?>,
    private val labels: Map<String, String>,
    private val isFocused: Boolean,
    private val rowContent: suspend (Int, Boolean, Boolean) -> Unit,
    private val onFilterChange: suspend (RowETicketListModel) -> Unit,
    private val onRetry: Function0<Unit>,
    private val onItemSelected: suspend (RowETicketListModel) -> Unit,
    private val onDetails: Function1<RowETicketListModel, Unit>,
    private val onCancel: Function1<RowETicketListModel, Unit>,
    private val onToggle: suspend (RowETicketListModel) -> Unit,
    private val openedRowId: RowETicketListModel?,
    private val onEdit: Function0<Unit>,
    private val onDismiss: Function0<Unit>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Items must hold only RowETicketListModel at every rendered index; any other element,
        // including null, fails this cast with an exception.
        val model = items[index] as RowETicketListModel
        // Keeps the same dismiss callback across recompositions while onDismiss is unchanged
        val onDismissClick: Function0<Unit> = remember(onDismiss) { { onDismiss() } }
        RowETicketList(
            labels,
            model,
            isFocused,
            index,
            rowContent,
            onFilterChange,
            onRetry,
            onItemSelected,
            onDetails,
            onCancel,
            onToggle,
            openedRowId,
            onEdit,
            onDismissClick
        )
    }
}
