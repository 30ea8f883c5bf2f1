/*
 * Applies the results of saved-payment list and delete requests to a SavedPaymentVM, with the
 * branch chosen by the requestType given at construction. Success branches store the data and hide
 * the loader. Error branches publish an ErrorMap tagged with the Service that failed.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetRegisterPMsForCustomerResponse

/** Handles a [SavedPaymentVM] request result; [requestType] selects the handler. */
class SavedPaymentCallback(val viewModel: SavedPaymentVM, val requestType: Int):Function1<Any,Unit> {
    /**
     * Each branch casts result to the class its requestType implies, so a mismatched pairing
     * throws ClassCastException.
     */
    override fun invoke(result: Any) {
        when (requestType) {
            0 -> {
                val data = result as GetRegisterPMsForCustomerResponse
                viewModel.savedPayments.value = data
                viewModel.loaderStatus.value= LoaderStatus.HIDE_LOADER

            }
            1 -> {
                val errorType = result as DataError
                // Error branches set only errorMap and leave loaderStatus as it was.
                viewModel.errorMap.value=ErrorMap(Service.GET_SAVED_PAYMENTS,errorType)
            }
            2 -> {
                val data = result as CommonBooleanResponse
                viewModel.loaderStatus.value=LoaderStatus.HIDE_LOADER
                viewModel.deleteResult.value = data
            }
            else -> {
                // Any requestType other than 0, 1 or 2 is read as a delete failure tagged
                // TERMINATE_SAVED_PAYMENT.
                val errorType = result as DataError
                viewModel.errorMap.value=ErrorMap(Service.TERMINATE_SAVED_PAYMENT,errorType)
            }
        }

    }
}
