package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

/**
 * Sealed, so a when over Product subtypes can be exhaustive.
 */
sealed class Product
