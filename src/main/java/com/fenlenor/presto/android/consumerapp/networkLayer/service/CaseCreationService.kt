/*
 * Sends an inquiry form as the body of a suspend POST to data/CaseCreations, resolved against the
 * Retrofit base URL, and returns the parsed SubmitInquiryResponse.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.service

import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.SubmitInquiryRequest
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.SubmitInquiryResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CaseCreationService {

    /**
     * Creates a new case (support ticket / inquiry).
     */
    @POST("data/CaseCreations")
    suspend fun createCase(@Body request: SubmitInquiryRequest): SubmitInquiryResponse

}
