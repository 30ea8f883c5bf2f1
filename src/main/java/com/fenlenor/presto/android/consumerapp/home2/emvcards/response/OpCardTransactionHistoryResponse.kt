/*
 * Bundles action items, orders and usages; usages defaults to empty, others to null.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class OpCardTransactionHistoryResponse(

	val actionItems: ActionItems? = null,

	val opOrders: OPOrdersResponse? = null,

	val usages: List<UsagesItem>? = emptyList()
)
