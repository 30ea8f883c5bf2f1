package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.weldevan.model.VerifyCardDetailsResponseModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest

/**
 * The request type comes from the carddetails UI model package, while the response comes from
 * weldevan.
 */
internal suspend fun PfmDataSource.verifyCardDetails(request: VerifyCardDetailsRequest): VerifyCardDetailsResponseModel =
    pfmService.verifyCardDetails(request)
