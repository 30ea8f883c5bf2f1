/*
 * Groups one promo media input with the products placed in the cart.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart

/**
 * Both defaults are non-null, but the types still accept an explicit null.
 */
data class PromoProductCart(
    val mediaInput: PromoMediaInput? = PromoMediaInput(),
    val products: List<ProductsInChannelShoppingCart>? = emptyList()
)
