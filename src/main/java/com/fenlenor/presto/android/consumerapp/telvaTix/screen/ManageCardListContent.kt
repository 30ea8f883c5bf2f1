/*
 * Returns a LazyListScope builder that, once a lazy list runs it, adds one entry per product and
 * lets DraggableItemsBuilder compose each entry by index.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.screen

import androidx.compose.foundation.lazy.LazyListScope
import com.fenlenor.presto.android.consumerapp.compose.composables.DragDropState
import com.fenlenor.presto.android.consumerapp.telvaTix.model.Product

fun ManageCardListContent(
    dragDropState: DragDropState,
    items: List<Product>,
    labels: Map<String, String>,
    onItemTap: (Int) -> Unit,
    editMode: Boolean
): LazyListScope.() -> Unit {

    return {
        val itemsBuilder = DraggableItemsBuilder(
            dragDropState = dragDropState,
            items = items,
            labels = labels,
            onItemTap = onItemTap,
            editMode = editMode
        )
        // this.items names the LazyListScope function, because the parameter items is the product
        // list.
        this.items(count = items.size) { index ->
            with(itemsBuilder) { invoke(index) }
        }
    }
}
