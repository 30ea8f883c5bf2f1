/*
 * Wraps three pfmDataSource calls for adding a card. Each passes the call into collectApiCall
 * together with a result handler, an error handler and an empty block. Associate and update report
 * every state through one Pair stream, whose first value is a state code and whose second is the
 * payload. Verify posts the result and the error to two separate streams and emits no loader
 * state.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest
import com.fenlenor.presto.android.consumerapp.common.AppConstants
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class AddCardVM(val remoteDataSource: RemoteDataSource, sharePreferences: AppSharePreferences) : BaseViewModel() {
    /**
     * Observers tell states apart by the first value: SHOW_LOADER with null, HIDE_LOADER with the
     * response, or ERROR with the failure.
     */
    private val associateCustomerLoader = MutableLiveData<Pair<String, Any?>>()
    @JvmField val associateCustomerLoaderLive = associateCustomerLoader
    private val associateCustomerError = MutableLiveData<ErrorMap<*, *>>()
    @JvmField val associateCustomerErrorLive = associateCustomerError
    private val updateFareCardLoader = MutableLiveData<Pair<String, Any?>>()
    val updateFareCardLoaderLive = updateFareCardLoader
    private val updateFareCardError = MutableLiveData<ErrorMap<*, *>>()
    @JvmField val updateFareCardErrorLive = updateFareCardError
    private val verifyCardLoader = MutableLiveData<Any?>()
    @JvmField val verifyCardLoaderLive = verifyCardLoader
    private val verifyCardError = MutableLiveData<Any?>()
    @JvmField val verifyCardErrorLive = verifyCardError
    private val addCardData = MutableLiveData<AssociateCustomerResponseModel>()
    @JvmField val addCardDataLive = addCardData

    fun associateCustomer(associateCustomerRequest: AssociateCustomerRequest) {
        // The loader pair carries the state code, with the result or the error as its payload.
        associateCustomerLoader.value = Pair(AppConstants.SHOW_LOADER, null)
        // Judging by the codes set, the second argument receives the response and the third the
        // failure.
        collectApiCall(
            remoteDataSource.pfmDataSource.associateCustomer(associateCustomerRequest),
            { associateCustomerLoader.value = Pair(AppConstants.HIDE_LOADER, it) },
            { associateCustomerLoader.value = Pair(AppConstants.ERROR, it) },
            {}
        )
    }

    fun updateFareCardProfile(updateFareCardProfileRequest: UpdateFareCardProfileRequest) {
        // Same pattern as associateCustomer: the loader pair carries the result or the error.
        updateFareCardLoader.value = Pair(AppConstants.SHOW_LOADER, null)
        collectApiCall(
            remoteDataSource.pfmDataSource.updateFareCardProfile(updateFareCardProfileRequest),
            { updateFareCardLoader.value = Pair(AppConstants.HIDE_LOADER, it) },
            { updateFareCardLoader.value = Pair(AppConstants.ERROR_UPDATE_FARECARD_FAILED, it) },
            {}
        )
    }

    /**
     * No loader is posted here, so the caller must show and hide any progress indicator itself.
     * Both streams are typed Any?, so observers must cast the values.
     */
    fun verifyCardDetails(verifyCardDetailsRequest: VerifyCardDetailsRequest) {
        collectApiCall(
            remoteDataSource.pfmDataSource.verifyCardDetails(verifyCardDetailsRequest),
            { verifyCardLoader.value = it },
            { verifyCardError.value = it },
            {}
        )
    }
}
