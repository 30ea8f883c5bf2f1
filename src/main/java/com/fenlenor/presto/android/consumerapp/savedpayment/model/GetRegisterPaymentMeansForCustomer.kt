/*
 * Fetches registered payment means for one customer ID through pfmService, fixing apiVersion here
 * so callers pass only the ID.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetRegisterPMsForCustomerResponse

suspend fun PfmDataSource.getRegisterPaymentMeansForCustomer(
    customerId: String
): GetRegisterPMsForCustomerResponse {
    return pfmService.getRegisterPaymentMeansForCustomer(customerId = customerId, apiVersion = "1.0")
}
