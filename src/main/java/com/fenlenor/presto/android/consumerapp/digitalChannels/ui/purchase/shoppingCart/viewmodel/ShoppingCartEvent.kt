package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

/** Events on ShoppingCartVM.cartEvents; nothing emits one yet. */
sealed class ShoppingCartEvent
