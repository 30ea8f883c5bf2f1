/*
 * Extension on PfmDataSource that suspends on pfmService.getPendingProductsLoadedInMedia with the
 * caller's request and returns the resulting PendingProductInMediaModel as is.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetPendingProductsLoadedInMediaRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel

suspend fun PfmDataSource.getPendingProductsToBeLoaded(
    request: GetPendingProductsLoadedInMediaRequest
): PendingProductInMediaModel {
    return pfmService.getPendingProductsLoadedInMedia(request)
}
