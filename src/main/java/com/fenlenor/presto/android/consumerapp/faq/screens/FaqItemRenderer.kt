/*
 * Renders one row of the FAQ search results in a lazy list. It hands the question at index and the
 * search text to FAQQuestionItem, which reports taps back through onItemClick with that same item,
 * and then adds a divider unless the row is the last one.
 */
package com.fenlenor.presto.android.consumerapp.faq.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData

/**
 * One search result row: the question item, followed by a divider unless it is the last one.
 */
@Composable
internal fun LazyItemScope.FaqItemRenderer(
    items: List<FAQData>,
    searchText: String,
    onItemClick: (FAQData) -> Unit,
    index: Int,
) {
    FAQQuestionItem(items[index], searchText) { onItemClick(items[index]) }
    // The index must lie in 0 until items.size, or items[index] above throws. For example, with 3
    // items, rows 0 and 1 get a divider and row 2 does not.
    if (index != items.size - 1) {
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.dividerColor
        )
    }
}
