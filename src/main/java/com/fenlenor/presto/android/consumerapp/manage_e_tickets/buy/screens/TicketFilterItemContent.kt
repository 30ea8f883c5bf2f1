/*
 * Draws one filter tab as a box with rounded top corners whose background, border and text style
 * all follow the item's isSelected flag. A selected tab gets semantics from a remembered
 * TicketFilterSemantics and has no click handler. An unselected tab becomes clickable through a
 * remembered TicketFilterClickHandler built from the scope, the suspend onSelect callback, the
 * index, the view, the filters and the item. The tab takes the full available height, and its
 * width comes from itemWidth, except at index 2.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import kotlinx.coroutines.CoroutineScope

class TicketFilterItemContent(
    private val items: List<FilterModelList>,
    private val itemWidth: Float,
    private val filters: Map<String, Any>,
    private val scope: CoroutineScope,
    private val onSelect: suspend (FilterModelList) -> Unit,
    private val view: View
) {
    @Composable
    fun LazyItemScope.Content(itemIndex: Int) {
        // itemIndex must be a valid position in items. Index 2 is 88 dp wide whatever itemWidth
        // is, so with itemWidth 100, tabs 0, 1 and 3 are 100 dp wide.
        val item = items[itemIndex]
        // The third filter tab has a fixed width
        val width = if (itemIndex == 2) 88f else itemWidth
        // Background and border share this shape so their rounded top corners line up.
        val shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)

        val backgroundColor = if (item.isSelected)
            LocalCustomColorsPalette.current.selectedBackground
        else
            LocalCustomColorsPalette.current.unselectedBackground

        val borderColor = if (item.isSelected)
            LocalCustomColorsPalette.current.selectedBorder
        else
            LocalCustomColorsPalette.current.unselectedBorder

        // Because the selected tab gets no clickable, tapping the current tab does nothing.
        val modifier = if (item.isSelected) {
            val selectedItemSemantics = remember(filters, item) {
                TicketFilterSemantics(filters, item)
            }
            Modifier.semantics(properties = selectedItemSemantics)
        } else {
            // The handler is rebuilt whenever any of its six inputs changes, including the index.
            val onClick = remember(scope, onSelect, itemIndex, view, filters, item) {
                TicketFilterClickHandler(
                    scope = scope,
                    onSelect = onSelect,
                    index = itemIndex,
                    view = view,
                    filters = filters,
                    item = item
                )
            }
            Modifier.clickable(onClick = onClick)
        }

        // The click or semantics modifier is applied before the padding, so the touch area covers
        // the whole tab including the 12 dp vertical padding.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(width.dp)
                .background(
                    color = backgroundColor,
                    shape = shape
                )
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = shape
                )
                .then(modifier)
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            val textStyle = if (item.isSelected)
                LocalCustomTypography.current.body27
            else
                LocalCustomTypography.current.body26

            // textAlign centres each line of a name that wraps, while align only places the text
            // block in the box.
            Text(
                text = item.name,
                style = textStyle,
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center
            )
        }
    }
}
