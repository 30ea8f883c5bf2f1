/*
 * Declares a second set of Retrofit POST endpoints, each a suspend call that serializes its @Body
 * and decodes the reply; no state or call order links them. Three of the four return nullable
 * types, so a successful empty body becomes null, while getOpTicket fails on one.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.service

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.GetOpTicketRequest
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.OpLinkMediaRequestModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.OpLinkMediaResponseModel
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.DebtRecoveryResponse
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaRecoveryDebtRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AnonymousOPAtsService {

    /**
     * A null result means the server answered successfully with no body, so callers must check
     * before reading it.
     */
    @POST("media/recoverDebt/manual")
    suspend fun recoverDebtManually(@Body request: MediaRecoveryDebtRequestModel): DebtRecoveryResponse?
    @POST("media/get")
    suspend fun getVirtualCardMedia(@Body request: GetMobileAppEligibleProductsForVirtualCard): GetVirtualCardMediaGetResponse?

    @POST("acquirer/getOPTicket")
    suspend fun getOpTicket(@Body getOpTicketRequest: GetOpTicketRequest): GetTicketResponse

    @POST("account/linkOPMedia")
    suspend fun linkOpMedia(@Body requestModel: OpLinkMediaRequestModel): OpLinkMediaResponseModel?

}
