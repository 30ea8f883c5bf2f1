/*
 * Wraps one RefundMediaDetails, which is required because it has no default.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class RequestRefundResponseData(
    val refundMediaDetails: RefundMediaDetails
)
