package com.fenlenor.presto.android.consumerapp.goTrip.viewmodel

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap

/**
 * Pending-trip failures become an ErrorMap tagged PENDING_TRIP on statusState. Critical failures
 * go to errorState as the raw Throwable. [tag] picks the handler: 0 a critical failure, 1 the
 * pending-trip response, 2 its error.
 */
class NfcProcessCallback(private val viewModel: NfcProcessVM, private val tag: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (tag) {
            0 -> onCriticalError(data as Throwable)
            1 -> onStatusSuccess(data as PendingTripResponse)
            else -> onStatusError(data as DataError)
        }
    }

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
