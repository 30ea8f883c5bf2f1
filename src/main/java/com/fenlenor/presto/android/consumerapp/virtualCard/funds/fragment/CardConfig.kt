/*
 * Holds a product's price together with the minimum and maximum allowed load amounts.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment

data class CardConfig(
    val productPrice: Int,
    val maxLoadAmountThreshold: Double,
    val minLoadAmountThreshold: Double
)
