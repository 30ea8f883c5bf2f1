/*
 * Requests transit agencies as domain values. It emits a loading state, builds a request with
 * fixed values, and passes the call's result to BuyETicketViewModelCallback.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket

internal suspend fun BuyETicketViewModel.getTransitAgencies() {
    try {
        apiState.emit(ApiStateETicket.GetTransitAgenciesLoading)

        val domains = arrayListOf<Int>(
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            10,
            11,
            14,
        )
        val request = GetDomainValuesRequest(
            domainSpId = 0,
            domainValueIds = domains,
            domainId = 53,
            continuationToken = 16,
        )

        // On success the callback is built with code 6, and on error with code 7.
        collectApiCall(
            remoteDataSource.atsDataSource.getDomainValues(request),
            onSuccess = { BuyETicketViewModelCallback(this, 6).invoke(it) },
            onError = { BuyETicketViewModelCallback(this, 7).invoke(it) }
        )
    } catch (e: Exception) {
        // Any exception thrown while building or collecting the call is swallowed here, so no
        // state follows the loading state on that path.
        e.message
    }
}
