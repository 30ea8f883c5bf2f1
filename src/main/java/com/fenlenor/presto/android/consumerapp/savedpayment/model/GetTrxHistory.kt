/*
 * Sends a GetTravelRequest to pfmService.getTravel and returns its TravelModel unchanged, so no
 * mapping or filtering happens here.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetTravelRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.TravelModel

suspend fun PfmDataSource.getTrxHistory(request: GetTravelRequest): TravelModel {
    return pfmService.getTravel(request)
}
