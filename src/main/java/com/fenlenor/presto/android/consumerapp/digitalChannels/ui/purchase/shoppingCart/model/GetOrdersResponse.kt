/*
 * Kotlinx-serializable orders with display text; decoding requires both keys, as neither has a
 * default.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

import kotlinx.serialization.Serializable

@Serializable
data class GetOrdersResponse(
    val salesOrders: List<Order>,
    val displayText: Map<String, String>,
)
