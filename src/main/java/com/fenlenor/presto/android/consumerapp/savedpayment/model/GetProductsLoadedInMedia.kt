/*
 * Suspending PfmDataSource extension that passes a VerifyCardDetailsRequest straight to
 * pfmService.getProductsLoadedInMedia and returns its ProductsLoadedInMediaModel, with no mapping
 * or checks here.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest

suspend fun PfmDataSource.getProductsLoadedInMedia(
    request: VerifyCardDetailsRequest
): ProductsLoadedInMediaModel {
    return pfmService.getProductsLoadedInMedia(request)
}
