/*
 * Holds the cart entries as a non-null, possibly empty list of CartModel.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class GetCartResponse(
    val cartList: List<CartModel>,
)
