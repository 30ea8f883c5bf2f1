package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

/** Results of the shopping cart's dynamic-content request, sent on ShoppingCartVM.shoppingCartEvents. */
sealed class CartATSEvents {
    data class OnDynamicContentSuccess(val contentMap: Map<String, String>) : CartATSEvents()
    data class OnDynamicContentError(val message: String) : CartATSEvents()
}
