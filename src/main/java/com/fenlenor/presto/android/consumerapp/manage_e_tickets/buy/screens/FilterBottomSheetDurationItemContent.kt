/*
 * Draws one lazy-list row of duration filters by handing the indexed item, its index and the
 * suspend callback to FilterDurationItem.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration

class FilterBottomSheetDurationItemContent(
    private val items: List<FilterModelDuration>,
    private val itemContent: suspend (Int, FilterModelDuration) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws, so the list's item count must equal items.size.
        val item = items[index]
        FilterDurationItem(index, item, itemContent)
    }
}
