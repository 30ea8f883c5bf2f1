/*
 * Refund figures held as Ints that default to 0. Only previousBalance is var, so it can change
 * after construction.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class RefundMediaDetails(
    val totalLoads: Int = 0,
    val totalUsage: Int = 0,
    val refundFee: Int = 0,
    val refundAmount: Int = 0,
    var previousBalance: Int = 0,
)
