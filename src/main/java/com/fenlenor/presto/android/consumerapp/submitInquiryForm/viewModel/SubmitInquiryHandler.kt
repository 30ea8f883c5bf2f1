/*
 * Serves as a single callback for inquiry results. The kind fixed at construction decides how the
 * value is cast and which view-model routine runs. Kind 0 handles a successful submit response,
 * kind 1 a submit failure, and any other kind a failed ticket lookup by account.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.SubmitInquiryResponse
import kotlinx.coroutines.launch

class SubmitInquiryHandler(val viewModel: SubmitInquiryViewModel, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        if (kind==0) {
            val response = value as SubmitInquiryResponse
            response.toString()
            // The work runs in viewModelScope, so it is cancelled if the view model is cleared
            // before it finishes.
            viewModel.viewModelScope.launch {
                submitInquiryResponse(response, viewModel)
            }
        } else if (kind==1) {
            val error = value as DataError
            error.toString()
            viewModel.viewModelScope.launch {
                submitInquiryFailure(viewModel, error)
            }
        } else {
            val error = value as DataError
            viewModel.viewModelScope.launch {
                getTicketsByAccountIdFailure(viewModel, error)
            }
        }
    }
}
