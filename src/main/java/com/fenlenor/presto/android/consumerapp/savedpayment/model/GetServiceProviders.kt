/*
 * Returns pfmService's service provider response and always requests it with the same fixed
 * apiVersion string.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse

suspend fun PfmDataSource.getServiceProviders(): GetServiceProvidersResponse {
    return pfmService.getServiceProviders(apiVersion = "1.0")
}
