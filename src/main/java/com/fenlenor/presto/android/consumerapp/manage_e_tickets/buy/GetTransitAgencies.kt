package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import app.deps.SwitchSupplier

internal suspend fun BuyETicketViewModel.getTransitAgencies() {
    try {
        // Loading is emitted first; results arrive later through the callbacks.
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
            0,
            domains,
            53,
            16,
        )

        // Success and failure use the same callback class, told apart by codes 6 and 7.
        collectApiCall(
            remoteDataSource.apiService.getDomainValues(request),
            callback = BuyETicketViewModelCallback(this, 6),
            error = BuyETicketViewModelCallback(this, 7), SwitchSupplier(23)
        )
    } catch (e: Exception) {
        e.message
    }
}
