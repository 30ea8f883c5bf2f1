/*
 * Draws one row of the cart's lazy list at a given index. The row has the card background, with
 * 16dp side padding plus extra top padding on the first row and extra bottom padding on the last.
 * It then picks a row composable by the item's type and adds a divider after every row except the
 * last. Callbacks come in through the constructor, so one instance serves every index.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.LoadProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.Ticket
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.UIProduct

/**
 * items is the list read by index. productsState gives the size used to find the last row and
 * decide on dividers.
 */
class ShoppingCartScreenUILazyItem(
    val items: List<UIProduct>,
    val productsState: MutableState<List<UIProduct>>,
    val contentMap: Map<String, String>,
    val rowState: State<PromoCodeState>,
    val onRemove: (Any) -> Unit,
    val onIncrement: (EticketProduct) -> Unit,
    val onDecrement: (EticketProduct) -> Unit,
    val onRemoveEticket: (EticketProduct) -> Unit
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        val item = items.get(index)
        val backgroundColor = LocalCustomColorsPalette.current.cardBackground
        val startPadding = 16.dp
        // Only index 0 gets top padding.
        val topPadding = if (index == 0) startPadding else 0.dp
        val endPadding = 16.dp
        // Uses productsState's size. For example, with 3 products only index 2 gets the 16dp
        // bottom padding.
        val bottomPadding = if (index == productsState.value.size - 1) startPadding else 0.dp
        val modifier = Modifier
            .background(backgroundColor, shape = RectangleShape)
            .padding(
                start = startPadding,
                top = topPadding,
                end = endPadding,
                bottom = bottomPadding
            )
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start
        ) {
            // EticketProduct and LoadProduct each get their own row. A Ticket draws nothing, so it
            // shows only its padding and divider.
            when (item) {
                is EticketProduct -> {
                    RowETicketCart(contentMap, item, rowState, onRemove, onIncrement, onDecrement, onRemoveEticket)
                }
                is Ticket -> {
                }
                is LoadProduct -> {
                    // Wraps onRemove in a typed (String) callback, recreated only when onRemove
                    // changes.
                    val onRemoveId = remember(onRemove) {
                        ShoppingCartScreenUIStringCallback(onRemove)
                    }
                    // Removal passes the load product's productId.
                    loadProductView(contentMap, item, rowState) { onRemoveId(it.productId) }
                }
            }
            // With 3 products, dividers follow indexes 0 and 1 but not 2.
            if (index < productsState.value.size - 1) {
                val color = LocalCustomColorsPalette.current.dividerColor
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = startPadding),
                    color = color
                )
            }
        }
    }
}
