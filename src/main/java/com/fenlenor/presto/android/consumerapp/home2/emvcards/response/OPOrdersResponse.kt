/*
 * Carries an orders response whose orders, status and continuation token may be null, while
 * displayText starts as a new empty mutable map.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class OPOrdersResponse(

    val displayText: MutableMap<String, String> = mutableMapOf(),
    val orders: List<OrdersItem>? = null,

    val status: String? = null,

    val continuationToken: String? = null
)
