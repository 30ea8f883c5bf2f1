/*
 * Pairs a name with a CartModel; as a data class it compares and copies by value.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel

data class CartModelNamePair(val name: String, val cartModel: CartModel)
