package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart

/***
 *
Product cart for a promo media input
 * */
data class DiscountedProductCart(
    val mediaInput: PromoMediaInput,
    val products: List<ProductsInChannelShoppingCart>
)
