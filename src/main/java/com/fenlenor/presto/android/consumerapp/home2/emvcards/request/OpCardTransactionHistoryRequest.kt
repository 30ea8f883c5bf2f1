/*
 * Parameters for an OP card transaction history request. Fields default to empty strings or 0, and
 * only the two continuation tokens are mutable.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.request

data class OpCardTransactionHistoryRequest(
    var continuationTokenForActionItems: String? = "",
    var continuationTokenForOPOrders: String? = "",
    val language: String?="",
    val mediaInstanceId: String? = "",
    val mediaReferenceId: String? = "",
    val mediaSubType: String? = "",
    val mediaType: String? = "",
    val recordsReturned: Int? = 0,
    val startTime: String? = "",
)
