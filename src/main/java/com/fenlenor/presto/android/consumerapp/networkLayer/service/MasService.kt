/*
 * Declares the NFC-ciam endpoints for card query, top-up execute and complete, trip and
 * convert-card execution, and lookups of pending orders, trips and convert cards. Each method is a
 * suspend POST whose body is serialized by the Retrofit instance's converter. Each returns its
 * parsed response directly, so a non-2xx reply is thrown as an HttpException rather than returned
 * as a value. The paths have no leading slash, so Retrofit appends them to the base URL's path.
 * The interface keeps no state and enforces no order between calls, leaving any sequencing to
 * callers.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.service

import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteResponse
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteTripRequestParams
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripRequestParams
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripResponse
import com.fenlenor.presto.android.consumerapp.home.model.PendingConvertCardRequestModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CompleteRequestParams
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CompleteResponseParams
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteRequestParams
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteResponseDO
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrderForFareMediasRequestModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrderForFareMediasResponseModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersRequestDataModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryRequestParams
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryResponseDO
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowExecuteResponseModel
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowResponseRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path here shares the NFC-ciam/api prefix, so changing the base URL or that prefix moves
 * all of these calls at once.
 */
interface MasService {

    /**
     * Query API to query on selected card
     */
    @POST("NFC-ciam/api/NFCTopup/Query")
    suspend fun queryNfcTopup(
        @Body queryRequest: QueryRequestParams
    ): QueryResponseDO

    /**
     * Executes the convert card request
     */
    @POST("NFC-ciam/api/NFCTopup/ExecuteConvertCard")
    suspend fun executeConvertCard(
        @Body execResponseParams: TransferFlowResponseRequest
    ): TransferFlowExecuteResponseModel

    /**
     * Gets pending trip data
     */
    @POST("NFC-ciam/api/Trip/PendingTrip")
    suspend fun getPendingTrip(
        @Body pendingTripRequestParams: PendingTripRequestParams
    ): PendingTripResponse

    /**
     * API to get pending Orders
     */
    @POST("NFC-ciam/api/Order/PendingOrder")
    suspend fun getPendingOrders(
        @Body pendingOrdersRequestDataModel: PendingOrdersRequestDataModel
    ): PendingOrdersResponseDataModel

    /**
     * Executes a trip
     */
    @POST("NFC-ciam/api/NFCTopup/ExecuteTrip")
    suspend fun executeTrip(
        @Body executeTripRequestParams: ExecuteTripRequestParams
    ): ExecuteResponse

    /**
     * API to get pending convert card data
     */
    @POST("NFC-ciam/api/ConvertCard/PendingConvertCard")
    suspend fun getPendingConvertCard(
        @Body pendingConvertCardRequestModel: PendingConvertCardRequestModel
    ): PendingCardResponseDataModel

    /**
     * Completes the top-up transaction request.
     */
    @POST("NFC-ciam/api/NFCTopup/Complete")
    suspend fun completeNfcTopup(
        @Body completeRequestParams: CompleteRequestParams
    ): CompleteResponseParams

    /**
     * Executes the NFC card top up request.
     */
    @POST("NFC-ciam/api/NFCTopup/Execute")
    suspend fun executeNfcTopup(
        @Body executeRequestParams: ExecuteRequestParams
    ): ExecuteResponseDO

    /**
     * The api-version=1.2 query is fixed in the relative URL, so every call sends it. No other
     * method here pins a version, and this one uses a different path and request model from
     * getPendingOrders.
     */
    @POST("NFC-ciam/api/Order/PendingOrderForFareMedias?api-version=1.2")
    suspend fun getPendingOrderForFareMedias(
        @Body pendingOrdersRequestDataModel: PendingOrderForFareMediasRequestModel
    ): PendingOrderForFareMediasResponseModel

}
