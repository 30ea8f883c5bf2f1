/*
 * Routes MAS network requests from the app's features to one of three injected service interfaces,
 * wrapping each call in SafeApiCaller.safeApiCall so callers get that wrapper's result instead of
 * calling a service directly. Top-up, trip, card-conversion and pending-order methods all go to
 * masService, and guest token requests go to masGuestB2cService. Only queryCard chooses, at call
 * time and by the current login type, between masService and masGuestService. The class keeps no
 * state beyond the three services, so its methods need no particular call order.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteTripRequestParams
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripRequestParams
import com.fenlenor.presto.android.consumerapp.home.model.PendingConvertCardRequestModel
import com.fenlenor.presto.android.consumerapp.networkLayer.SafeApiCaller
import com.fenlenor.presto.android.consumerapp.networkLayer.service.MasGuestB2CService
import com.fenlenor.presto.android.consumerapp.networkLayer.service.MasGuestService
import com.fenlenor.presto.android.consumerapp.networkLayer.service.MasService
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CompleteRequestParams
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteRequestParams
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrderForFareMediasRequestModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersRequestDataModel
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryRequestParams
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowResponseRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum

class MasDataSource(
    private val masService: MasService,
    private val masGuestService: MasGuestService,
    private val masGuestB2cService: MasGuestB2CService
) {

    // Registered users query through the signed-in service, everyone else through the guest service
    fun queryCard(request: QueryRequestParams) =
        if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) SafeApiCaller.safeApiCall {
            // The login check runs on every queryCard call, so a change of login type takes effect
            // on the next query without rebuilding this object.
            masService.queryNfcTopup(request)
        } else SafeApiCaller.safeApiCall {
            masGuestService.queryNfcTopup(request)
        }

    /**
     * Unlike queryCard, there is no login check here: top-up execution always goes through
     * masService whatever the login type.
     */
    fun executeTopUp(request: ExecuteRequestParams) =
        SafeApiCaller.safeApiCall {
            masService.executeNfcTopup(request)
        }


    fun executeConvertCard(request: TransferFlowResponseRequest) =
        SafeApiCaller.safeApiCall {
            masService.executeConvertCard(request)
        }

    fun completeTopUp(params: CompleteRequestParams) =
        SafeApiCaller.safeApiCall {
            masService.completeNfcTopup(params)
        }

    fun executeTrip(request: ExecuteTripRequestParams) =
        SafeApiCaller.safeApiCall {
            masService.executeTrip(request)
        }

    fun getPendingOrder(model: PendingOrdersRequestDataModel) = SafeApiCaller.safeApiCall {
        masService.getPendingOrders(model)
    }

    fun getPendingTrip(params: PendingTripRequestParams) = SafeApiCaller.safeApiCall {
        masService.getPendingTrip(params)
    }

    fun getPendingConvertCard(model: PendingConvertCardRequestModel) = SafeApiCaller.safeApiCall {
        masService.getPendingConvertCard(model)
    }

    fun getPendingOrderForFareMedias(model: PendingOrderForFareMediasRequestModel) = SafeApiCaller.safeApiCall {
        masService.getPendingOrderForFareMedias(model)
    }

    fun getMasGuestB2CToken(map: Map<String, @JvmSuppressWildcards Any>) = SafeApiCaller.safeApiCall {
        masGuestB2cService.requestGuestToken(map)
    }
}
