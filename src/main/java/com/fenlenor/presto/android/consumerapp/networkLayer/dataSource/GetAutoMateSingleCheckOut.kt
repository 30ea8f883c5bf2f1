/*
 * Forwards an AutomateSingleItemCheckoutRequest through pfmService and returns the response
 * unchanged, suspending until the call completes.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse

/**
 * The literal "1.0" is always sent ahead of the request.
 */
suspend fun PfmDataSource.getAutoMateSingleCheckOut(request: AutomateSingleItemCheckoutRequest): AutomateSingleItemCheckoutResponse =
    pfmService.automateSingleItemCheckout(
        "1.0",
        request
    )
