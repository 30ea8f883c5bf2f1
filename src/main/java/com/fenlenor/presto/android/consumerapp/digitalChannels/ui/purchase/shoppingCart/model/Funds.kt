package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

/**
 * Generated equals and hashCode compare price only.
 */
data class Funds(
    val price: Int
) : Product()
