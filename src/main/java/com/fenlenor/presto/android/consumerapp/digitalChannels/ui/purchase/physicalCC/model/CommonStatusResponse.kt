package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

/**
 * Pairs a status string with the data returned for a refund request.
 */
data class CommonStatusResponse(
    val status: String,
    val refundRequest: RequestRefundResponseData
) {
}
