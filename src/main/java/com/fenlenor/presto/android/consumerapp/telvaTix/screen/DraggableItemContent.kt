/*
 * Renders one product's card header inside a column. The product at index is mapped to a title
 * string resource, resolved against labels, and shown by CardHeader with a tap callback bound to
 * that index.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.telvaTix.model.Product

class DraggableItemContent(
    private val items: List<Product>,
    private val index: Int,
    private val labels: Map<String, String>,
    private val editMode: Boolean,
    private val onItemTap: (Int) -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke(isDragging: Boolean) {
        // Item names absent from cardTitleResources fall back to the cd_presto_funds string.
        val resId = cardTitleResources[items[index].itemName] ?: R.string.cd_presto_funds
        val label = getStringForResource(resId, labels)

        CardHeader(
            labels = labels,
            title = label,
            isHidden = !editMode,
            onClick = { onItemTap(index) }
        )
    }
}
