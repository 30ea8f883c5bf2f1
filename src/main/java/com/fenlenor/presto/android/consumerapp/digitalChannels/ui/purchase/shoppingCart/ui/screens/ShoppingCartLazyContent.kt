/*
 * Fills a lazy list with the cart in three parts, in this order: an optional promo banner, one row
 * per product, and a footer holding the cart sheet. It reads the promo pair and the product list
 * from their holders each time it is invoked. Every other value is passed through unchanged to the
 * row builder or the footer.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.UIProduct

class ShoppingCartLazyContent(
    private val promoState: MutableState<Pair<String, String>>,
    private val productsList: MutableState<List<UIProduct>>,
    private val strings: Map<String, String>,
    private val selectedState: State<PromoCodeState>,
    private val onPromoChange: (Any) -> Unit,
    private val onRemoveItem: (EticketProduct) -> Unit,
    private val onQuantityChange: (EticketProduct) -> Unit,
    private val onItemClick: (EticketProduct) -> Unit,
    private val isEditable: Boolean,
    private val onProductSelected: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onPromoApplied: () -> Unit,
    private val promoValidity: State<Int>
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // The order of the calls below is the order on screen. The footer is added last, so it
        // scrolls with the items instead of staying pinned.
        p1.apply {
            // Promo banner
            if (!(promoState.value.first.isEmpty()) || promoState.value.second.isNotEmpty()) {
                // The banner is added when either half of the promo pair is non-empty. For
                // example, ("", "X") shows it, and ("", "") leaves it out.
                item{
                    // The banner gets the holder rather than its current pair.
                    PromoCodeBanner(promoState)
                }

            }

            // Cart items
            itemsIndexed(productsList.value) { index, _ ->
                ShoppingCartScreenUILazyItem(
                    productsList.value,
                    productsList,
                    strings,
                    selectedState,
                    onPromoChange,
                    onRemoveItem,
                    onQuantityChange,
                    onItemClick
                ).invoke(this, index)
            }

            // Footer item
            item {
                // Each product row above receives the full list, its holder and its index, not the
                // item itself. The footer gets the editability flag, the promo callbacks and the
                // promo validity holder.
                CartSheetModalContent(
                    isEditable,
                    strings,
                    onProductSelected,
                    onRetry,
                    onPromoApplied,
                    selectedState,
                    promoValidity
                )
            }

        }

    }

}
