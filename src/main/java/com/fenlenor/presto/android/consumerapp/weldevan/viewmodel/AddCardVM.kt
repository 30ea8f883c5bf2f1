package com.fenlenor.presto.android.consumerapp.weldevan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

/**
 * Each request reports its progress and failure through its own loader and error LiveData pair, so
 * a screen can observe each call on its own.
 */
class AddCardVM(private val remoteDataSource: RemoteDataSource, sharePreferences: AppSharePreferences) : BaseViewModel() {
    private val associateCustomerLoader = MutableLiveData<LoaderStatus>()
    @JvmField val associateCustomerLoaderLive = associateCustomerLoader
    private val associateCustomerError = MutableLiveData<ErrorMap<*, *>>()
    @JvmField val associateCustomerErrorLive = associateCustomerError
    private val updateFareCardLoader = MutableLiveData<LoaderStatus>()
    val updateFareCardLoaderLive = updateFareCardLoader
    private val updateFareCardError = MutableLiveData<ErrorMap<*, *>>()
    @JvmField val updateFareCardErrorLive = updateFareCardError
    private val verifyCardLoader = MutableLiveData<LoaderStatus>()
    @JvmField val verifyCardLoaderLive = verifyCardLoader
    private val verifyCardError = MutableLiveData<ErrorMap<*, *>>()
    @JvmField val verifyCardErrorLive = verifyCardError
    private val addCardData = MutableLiveData<AssociateCustomerResponseModel>()
    @JvmField val addCardDataLive = addCardData

    fun associateCustomer(associateCustomerRequest: AssociateCustomerRequest) {
        // Only loader and error states are forwarded; the last lambda is empty, so no result of
        // this call is stored here.
        collectApiCall(
            remoteDataSource.pfmDataSource.associateCustomer(associateCustomerRequest),
            { associateCustomerLoader.value = it },
            { associateCustomerError.value = it },
            {}
        )
    }

    fun updateFareCardProfile(updateFareCardProfileRequest: UpdateFareCardProfileRequest) {
        // Same pattern as associateCustomer: only loader and error states reach observers.
        collectApiCall(
            remoteDataSource.pfmDataSource.updateFareCardProfile(updateFareCardProfileRequest),
            { updateFareCardLoader.value = it },
            { updateFareCardError.value = it },
            {}
        )
    }

    fun verifyCardDetails(verifyCardDetailsRequest: VerifyCardDetailsRequest) {
        // Same pattern: the verify result itself is not kept by this view model.
        collectApiCall(
            remoteDataSource.pfmDataSource.verifyCardDetails(verifyCardDetailsRequest),
            { verifyCardLoader.value = it },
            { verifyCardError.value = it },
            {}
        )
    }
}
