/*
 * Composes the list entry at a given index. It wraps a DraggableItemContent for that index in
 * DraggableItem, which reports whether the entry is being dragged and supplies the scope the
 * content draws into.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlenor.presto.android.consumerapp.compose.composables.DragDropState
import com.fenlenor.presto.android.consumerapp.compose.composables.DraggableItem
import com.fenlenor.presto.android.consumerapp.telvaTix.model.Product

class DraggableItemsBuilder(
    private val dragDropState: DragDropState,
    private val items: List<Product>,
    private val labels: Map<String, String>,
    private val onItemTap: (Int) -> Unit,
    private val editMode: Boolean
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val itemContent = DraggableItemContent(
            items = items,
            index = index,
            labels = labels,
            editMode = editMode,
            onItemTap = onItemTap
        )
        // with(itemContent) supplies the dispatch receiver that the member extension invoke needs,
        // and the DraggableItem lambda supplies its ColumnScope receiver.
        DraggableItem(dragDropState, index) { isDragging ->
            with(itemContent) { invoke(isDragging) }
        }
    }
}
