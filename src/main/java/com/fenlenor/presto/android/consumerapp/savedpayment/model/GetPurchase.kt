/*
 * Suspends while pfmService.purchase handles the given PurchaseBaseRequest, then returns the
 * PurchaseBaseResponse it produces without changing or checking it.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseResponse

suspend fun PfmDataSource.getPurchase(request: PurchaseBaseRequest): PurchaseBaseResponse {
    return pfmService.purchase(request)
}
