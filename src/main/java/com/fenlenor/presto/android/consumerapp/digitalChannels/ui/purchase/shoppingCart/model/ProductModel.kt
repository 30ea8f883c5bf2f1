/*
 * Holds one product's type, date range, prices, load amount and pass as a single value.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

import kotlinx.serialization.Serializable

/**
 * Every property type, ProductPass included, needs its own kotlinx serializer for this class to
 * compile.
 */
@Serializable
data class ProductModel(
    val productId: String,
    val productType: String,
    val startDate: String,
    val endDate: String,
    val productPrice: Int,
    val loadAmount: Int,
    val discountedPrice: Int,
    val productPass: ProductPass
)
