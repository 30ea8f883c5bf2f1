/*
 * A callback that sends a finished MTP card request to MTPCardViewModel, choosing the path by the
 * branch given at construction. Branch 0 treats the result as a nickname response and any other
 * value as a DataError. In both cases the loader is hidden before the result is published.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

class MTPCardResultHandler(val viewModel: MTPCardViewModel, private val branch: Int) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (branch){

            0 -> {
                // This unchecked cast throws ClassCastException if branch 0 receives any other
                // type.
                val response=result as AddNickNameResponseModel

                viewModel.loaderStatusLive.value= LoaderStatus.HIDE_LOADER
                // Status is compared ignoring case, so "accepted" also publishes the response.
                if(response?.status!=null && response?.status.equals("ACCEPTED",true)){
                    viewModel.pendingStatusLive.value=response
                }

            }

            else -> {
                val error=result as DataError
                viewModel.loaderStatusLive.value= LoaderStatus.HIDE_LOADER
                    // Errors are tagged with UPDATE_MEDIA_DETAILS before being posted to
                    // refreshStatusLive.
                    viewModel.refreshStatusLive.value=ErrorMap(Service.UPDATE_MEDIA_DETAILS,error)

            }
        }
    }
}
