/*
 * Holds one inquiry request and, when invoked, sends it through the CaseCreationService taken from
 * source.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.networkLayer.service.CaseCreationService
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.SubmitInquiryRequest
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.SubmitInquiryResponse

class SubmitInquiryCall(
    private val source: CdnDataSource,
    private val request: SubmitInquiryRequest
) {
    /**
     * Nothing here catches, so any exception from createCase reaches the caller.
     */
    suspend operator fun invoke(): SubmitInquiryResponse {
        val service: CaseCreationService = source.caseCreationService
        return service.createCase(request)
    }
}
