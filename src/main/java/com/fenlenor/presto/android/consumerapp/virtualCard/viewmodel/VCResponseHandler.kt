/*
 * Acts as a reusable callback: because it implements (Any?) -> Unit, an instance can be passed
 * wherever a lambda is expected, and methodId picks which AnonymousVCVM LiveData receives the
 * value. Ids 0 and 2 handle replies and hide the loader first, while 1 and every other id expect a
 * DataError.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse

// Dispatches AnonymousVCVM result and error callbacks by id
class VCResponseHandler(val receiver: AnonymousVCVM, val methodId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each branch casts with as, so a value of another type, or null, throws instead of being
        // skipped.
        when (methodId) {
            0 -> {
                val response = value as GetFromWalletResponse
                receiver.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                receiver.mutableResultLiveData.value = response
            }

            1 -> {
                val error = value as DataError
                receiver.mutableFlowLiveData.value = error
            }

            2 -> {
                val response = value as GetVirtualCardMediaGetResponse
                receiver.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                receiver.mutableErrorLiveData.value = response
            }

            else -> {
                // Any id other than 0, 1 or 2, for example 3, lands here, and unlike id 1 it also
                // hides the loader.
                val error = value as DataError
                receiver.mutableFlowLiveData.value = error
                receiver.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
            }
        }
    }
}
