/*
 * Sums each cart product's productPrice.toInt() and emits it on cartTotalFlow, so prices 5 and 12
 * emit 17; an empty cart emits 0.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun ShoppingCartVM.emitCartTotal() {
    val total2 = cartProducts
        .takeIf { list ->
            list.isNotEmpty()
        }
        ?.fold(initial = 0) { acc, product ->
            acc + product.productPrice.toInt()
        } ?: 0
    cartTotalFlow.emit(value = total2)
}
