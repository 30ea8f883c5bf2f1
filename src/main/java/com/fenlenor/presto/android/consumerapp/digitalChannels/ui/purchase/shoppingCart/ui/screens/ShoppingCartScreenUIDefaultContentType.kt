/*
 * Gives a content type for each list index. It reads the item at that index, so an out-of-range
 * index throws, and otherwise it always returns null.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.UIProduct

public class ShoppingCartScreenUIDefaultContentType(
    public val items: List<UIProduct>
) : Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? {
        val item = items.get(index)
        return null
    }
}
