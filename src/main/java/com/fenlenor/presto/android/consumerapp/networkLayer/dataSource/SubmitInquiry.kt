/*
 * Declares a suspend extension on PfmDataSource, typed to return SubmitInquiryResponse, that
 * throws NullPointerException on every call.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.SubmitInquiryResponse

internal suspend fun PfmDataSource.submitInquiry(): SubmitInquiryResponse = throw NullPointerException()
