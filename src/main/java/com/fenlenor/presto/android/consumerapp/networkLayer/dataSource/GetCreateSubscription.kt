/*
 * Suspending PfmDataSource extension that submits a CreateSubscriptionRequest via
 * pfmService.createSubscription and returns its response untouched.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionResponse

/**
 * A fixed "1.0" string precedes the request.
 */
suspend fun PfmDataSource.getCreateSubscription(request: CreateSubscriptionRequest): CreateSubscriptionResponse =
    pfmService.createSubscription(
        "1.0", request
    )
