/*
 * Gathers order, usage and action items, their display-text maps and two continuation tokens into
 * one result whose lists, maps and tokens can be changed in place.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

/**
 * Each collection defaults to a new empty instance, and the LinkedHashMap defaults keep
 * display-text entries in insertion order.
 */
data class TransactionHistoryCombineResponse(
    val orders: MutableList<OrdersItem> = ArrayList(),
    val usage: MutableList<UsagesItem> = ArrayList(),
    val actionItems: MutableList<ActionItem> = ArrayList(),
    val displayTextOpItems: MutableMap<String, String> = LinkedHashMap(),
    val displayTextActionItems: MutableMap<String, String> = LinkedHashMap(),
    var opContinuationToken:String = "",
    var actionContinuationToken:String = ""
)
