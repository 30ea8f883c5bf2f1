/*
 * Lets one class serve as six callbacks. Each instance is a one-argument function, and its integer
 * kind chooses both the cast and which SplashViewModel LiveData gets the argument. Kinds 0, 2 and
 * 4 store a success payload directly. Kind 1, kind 3 and every other value wrap a DataError in an
 * ErrorMap tagged with the failing service.
 */
package com.fenlenor.presto.android.consumerapp.signin.viewmodel

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.welratra.model.DcGetVersionsResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

import java.util.Objects

/**
 * Success and failure callbacks of the splash screen API calls; [kind] selects which result is handled.
 */
class SplashResponseHandler(
    private val viewModel: SplashViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * The results are stored with LiveData's value setter, which only works on the main thread, so
     * this must be invoked there.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The kind must match the call it is attached to; a payload of any other type
                // throws ClassCastException here.
                val response = p1 as GetVirtualCardMediaGetResponse
                response.toString()
                viewModel.mediaResponse.value = response
            }
            1 -> {
                val error = p1 as DataError
                error.toString()
                viewModel.errors.value = ErrorMap(Service.MEDIA_GET, error)
            }
            2 -> {
                val response = p1 as DcGetVersionsResponse
                response.toString()
                viewModel.dcVersions.value = response
            }
            3 -> {
                val error = p1 as DataError
                error.toString()
                viewModel.errors.value = ErrorMap(Service.DC_GET_VERSION, error)
            }
            4 -> {
                // Kind 4 and the default branch cast to nullable types and pass null through.
                // Kinds 0 to 3 cast to non-null types and fail on a null argument.
                val response = p1 as CommonStatusModel?
                Objects.toString(response)
                viewModel.emailStatus.value = response
            }
            else -> {
                val error = p1 as DataError?
                Objects.toString(error)
                viewModel.errors.value = ErrorMap(Service.SAVE_EMAIL, error)
            }
        }
    }
}
