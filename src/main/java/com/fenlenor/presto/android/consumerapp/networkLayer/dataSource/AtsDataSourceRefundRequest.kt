/*
 * Suspending AtsDataSource extension that submits a refund request through
 * atsService.createRefundRequest.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMediaRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMediaResponse

suspend fun AtsDataSource.refundRequest(
    flag: Boolean,
    request: RefundMediaRequest
): RefundMediaResponse {
    // Flag and request are forwarded untouched; nothing here inspects them.
    return atsService.createRefundRequest(flag, request)
}
