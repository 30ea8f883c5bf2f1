package com.fenlenor.presto.android.consumerapp.goTrip.viewmodel

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap

/**
 * Pending-trip failures become an ErrorMap tagged PENDING_TRIP on statusState. Critical failures
 * go to errorState as the raw Throwable.
 */
class NfcProcessCallback(private val viewModel: NfcProcessVM) {

    fun onStatusError(error: DataError) {
        viewModel.statusState.value = ErrorMap(Service.PENDING_TRIP, error)
    }

    fun onStatusSuccess(response: PendingTripResponse) {
        viewModel.requestState.value = response
    }

    fun onCriticalError(error: Throwable) {
        viewModel.errorState.value = error
    }
}
