/*
 * Pairs a string key with an eligible product.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct

data class ProductMapperFunds (
    val key: String,
    val value : EligibleProduct
)
