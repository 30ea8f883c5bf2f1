/*
 * Wraps a list of CartModel entries in one update request object.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

class UpdateCartRequest(
    val list: List<CartModel>
)
