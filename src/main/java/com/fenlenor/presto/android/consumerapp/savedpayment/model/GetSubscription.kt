/*
 * Fetches the subscription for media by passing the caller's request model and a fixed apiVersion
 * to pfmService.getSubscriptionForMedia, then returns its SubscriptionForMediaModel unchanged.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetSubscriptionForMediaRequestModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel

suspend fun PfmDataSource.getSubscription(
    requestModel: GetSubscriptionForMediaRequestModel
): SubscriptionForMediaModel {
    return pfmService.getSubscriptionForMedia(
        apiVersion = "1.0", request = requestModel
    )
}
