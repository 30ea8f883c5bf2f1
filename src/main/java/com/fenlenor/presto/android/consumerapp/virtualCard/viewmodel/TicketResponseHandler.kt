/*
 * Stores a ticket response in one of the view model's result holders, chosen by type. If the
 * status is ACCEPTED, it then asks for the eligible products for this one media input; otherwise
 * it hides the loader.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel

import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TicketResponse

class TicketResponseHandler(
    private val viewModel: VCProductsVM,
    private val mediaInput: MediaInput,
    private val type: Int
) : (TicketResponse) -> Unit {
    override fun invoke(response: TicketResponse) {
        // type 0 stores the response in mediaInputResult, any other type in mediaLockResult
        val result = if (type == 0) viewModel.mediaInputResult else viewModel.mediaLockResult
        result.value = response
        // Only an exact, case-sensitive ACCEPTED takes this path, and the loader is not hidden
        // here.
        if ("ACCEPTED" == response.status) {
            viewModel.fetchEligibleProductsForMedia(ArrayList<MediaInput>().apply {
                add(mediaInput)
            })
        } else {
            viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
        }
    }
}
