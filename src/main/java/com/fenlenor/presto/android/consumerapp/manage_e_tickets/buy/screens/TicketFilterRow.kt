/*
 * Emits one lazy-list row per filter item in one of two layouts, chosen by which secondary
 * constructor built the instance. The first constructor stores variant 0 with a View in parameter.
 * The second stores variant 1 with a Ref.IntRef that every item receives. invoke casts parameter
 * back to the type its variant expects, and the private primary constructor keeps variants and
 * parameter types paired.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class TicketFilterRow private constructor(private val variant: Int, private val items: List<Any>, private val itemWidth: Float, private val strings: Map<String, String>, private val coroutineScope: CoroutineScope, private val itemContent: (Any?, Any?) -> Unit, private val parameter: Any?) : (LazyListScope) -> Unit
{
    constructor(items: List<Any>, itemWidth: Float, strings: Map<String, String>, coroutineScope: CoroutineScope, itemContent: (Any?, Any?) -> Unit, view: View) : this(0, items, itemWidth, strings, coroutineScope, itemContent, view)

    constructor(items: List<Any>, itemWidth: Float, coroutineScope: CoroutineScope, itemContent: (Any?, Any?) -> Unit, strings: Map<String, String>, selectedIndex: Ref.IntRef) : this(1, items, itemWidth, strings, coroutineScope, itemContent, selectedIndex)

    override fun invoke(scope: LazyListScope)
    {
        when(variant)
        {
            0->
            {
                val view = parameter as View
                // Items that are not ETicketListFilterPill are passed through as their own label.
                scope.itemsIndexed(items) { _, item ->
                    val pillText = if (item is ETicketListFilterPill) getStringForResource(item.name, textMap = strings) else item
                    TicketFilterItem(item, pillText, strings, coroutineScope, itemContent, view, itemWidth)
                }
            }
            else->
            {
                // The same IntRef instance goes to every item, so a value written through it by
                // one item is seen by the others.
                val selectedIndex = parameter as Ref.IntRef
                scope.itemsIndexed(items) {
                    index, filterItem->
                    val isSelected = (filterItem as ETicketListFilterPill).isChecked
                    // A checked pill shows its displayName, while an unchecked pill shows its name
                    // resolved through strings.
                    val labelText = if(isSelected)
                        filterItem.displayName
                    else
                        getStringForResource(filterItem.name, textMap = strings)
                    ETicketListTimeFilterItem(filterItem, index, labelText, { it is ETicketListFilterPill }, coroutineScope, itemContent, strings, selectedIndex, itemWidth)
                }
            }
        }
    }
}
