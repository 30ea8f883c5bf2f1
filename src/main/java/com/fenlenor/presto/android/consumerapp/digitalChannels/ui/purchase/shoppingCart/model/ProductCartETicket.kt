/*
 * Holds a nullable list of purchase-sync products, empty by default.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

/**
 * The fully qualified type selects the purchase-sync Product rather than this package's sealed
 * Product.
 */
data class ProductCartETicket(
    val products: List<com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.Product>? = emptyList()
    )
