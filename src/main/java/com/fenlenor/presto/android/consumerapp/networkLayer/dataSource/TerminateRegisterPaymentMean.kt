/*
 * Hands the termination request unchanged to pfmService.terminateRegisterPaymentMean and returns
 * its CommonBooleanResponse directly; any exception thrown by that call propagates to the caller.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TerminateRegisteredPaymentMeanRequest

internal suspend fun PfmDataSource.terminateRegisterPaymentMean(
    request: TerminateRegisteredPaymentMeanRequest
): CommonBooleanResponse = pfmService.terminateRegisterPaymentMean(request)
