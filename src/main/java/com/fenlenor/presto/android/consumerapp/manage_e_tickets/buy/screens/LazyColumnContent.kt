/*
 * Registers the rows of a filter list in a fixed order: a header row, one row per advance filter
 * model, a second header row, one row per transit agency and finally the apply button. The caller
 * supplies the row bodies as composables taking a position index. These are wrapped in per-section
 * content and content-type objects built over the same list. The filters map feeds both headers
 * and the apply button, while the clear-all and filter-change callbacks and the scope reach only
 * the apply button.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountRowContent
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import kotlinx.coroutines.CoroutineScope

class LazyColumnContent(
    private val advanceFilterModel: List<FilterModelList>?,
    private val transitAgencies: List<GetDomainValuesItem>?,
    private val filters: Map<String, Any>,
    private val onClearAll: () -> Unit,
    private val onFilterChange: (selectedAgency: String) -> Unit,
    private val advanceFilterItemContent: @Composable (index: Int) -> Unit,
    private val transitAgencyItemContent: @Composable (index: Int) -> Unit,
    private val scope: CoroutineScope
) {
    /**
     * This is not composable itself. It runs in the lazy list's builder to register items, and
     * their content lambdas compose later as rows come into view.
     */
    fun LazyListScope.Content() {
        item {
            DeleteAccountRowContent(
                7,
                filters
            )
        }

        // A null list skips this section while both header rows still appear. An empty list
        // registers zero items.
        advanceFilterModel?.toList()?.let {
            items(
                count = it.size,
                contentType = FilterBottomSheetItemContentType(it),
                itemContent = FilterBottomSheetItemContent(it, advanceFilterItemContent)
            )
        }

        item {
            DeleteAccountRowContent(
                8,
                filters
            )
        }

        transitAgencies?.toList()?.let {
            items(
                count = it.size,
                contentType = FilterBottomSheetSecondItemContentType(it),
                itemContent = FilterBottomSheetSecondItemContent(it, transitAgencyItemContent)
            )
        }

        item {
            // Content is an extension on LazyItemScope, so with() supplies the ApplyButtonItem as
            // a second receiver next to the item scope. A fresh instance is created whenever this
            // item composes.
            with(ApplyButtonItem(filters, onClearAll, scope, onFilterChange)) {
                Content()
            }
        }
    }
}
