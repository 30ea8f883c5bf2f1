package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

/**
 * Passes null to Product; generated equals and hashCode compare price only.
 */
data class Funds(
    val price: Int
) : Product(null)
