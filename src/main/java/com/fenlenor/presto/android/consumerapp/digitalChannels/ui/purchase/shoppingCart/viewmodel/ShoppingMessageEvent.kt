package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

/** Message events of ShoppingCartVM; nothing emits one yet. */
sealed class ShoppingMessageEvent
