/*
 * Drives the physical-card screens through LiveData. A caller starts the link-media request, and
 * the callbacks publish loader state, results, navigation events and tagged failures. Each
 * callback sets LoaderStatus.HIDE_LOADER before posting its outcome. The onEligibleProducts and
 * onCreateIvrPin callbacks only receive a finished response or DataError; nothing here starts
 * those requests.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.AppConstants
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.model.LinkMediaToAccountCVNRequestModel

class RaldaTecCardVM(
    val remoteDataSource: RemoteDataSource,
    val sharedPreferences: AppSharePreferences
) : BaseViewModel() {

    /**
     * Each read-only LiveData below captures its mutable field once, at construction. Assigning a
     * new MutableLiveData to that var later would leave observers of the LiveData on the old
     * object.
     */
    var resultLiveData : MutableLiveData<Any> = MutableLiveData()
    val result : LiveData<Any> = resultLiveData
    var statusLiveData : MutableLiveData<Any> = MutableLiveData()
    val status : LiveData<Any> = statusLiveData
    var messageLiveData : MutableLiveData<Any> = MutableLiveData()
    val message : LiveData<Any> = messageLiveData
    var errorLiveData : MutableLiveData<ErrorMap<*, *>> = MutableLiveData()
    val error : LiveData<ErrorMap<*, *>> = errorLiveData
    var updateFareCardProfileResponseModel = UpdateFareCardProfileResponseModel()
    var profileLiveData : MutableLiveData<Any> = MutableLiveData()
    private var data : MutableLiveData<Any> = MutableLiveData()
    var navigationLiveData : MutableLiveData<Any> = MutableLiveData()
    val navigation : LiveData<Any> = navigationLiveData

    init {
        data.value = ""
    }

    /** Links the card to the account; success navigates with SUCCESS_MEDIA_BEEN_ACCEPTED. */
    fun callLinkMediaToAccountCVNApi(request: LinkMediaToAccountCVNRequestModel) {
        // setValue is used throughout, so this method and every callback here must run on the main
        // thread.
        statusLiveData.value = LoaderStatus.SHOW_LOADER
        // Both callbacks hide the loader before publishing, so the loader shown above comes down
        // whether the call succeeds or fails.
        collectApiCall(
            remoteDataSource.atsDataSource.getLinkMediaAccountCVN(request),
            {
                statusLiveData.value = LoaderStatus.HIDE_LOADER
                // The Pair carries both the navigation key and the response, so the observer can
                // route and read the result from one event.
                navigationLiveData.value = Pair(AppConstants.SUCCESS_MEDIA_BEEN_ACCEPTED, it)
            },
            {
                statusLiveData.value = LoaderStatus.HIDE_LOADER
                // Service.LINK_MEDIA tags this failure so observers can tell it from the
                // TECHNICAL_EXCEPTION errors the other callbacks post.
                errorLiveData.value = ErrorMap(Service.LINK_MEDIA, it)
            }
        )
    }

    fun onEligibleProductsReceived(response: Any) {
        resultLiveData.value = LoaderStatus.HIDE_LOADER
    }

    fun onEligibleProductsFailed(error: DataError) {
        resultLiveData.value = LoaderStatus.HIDE_LOADER
        errorLiveData.value = ErrorMap(Service.TECHNICAL_EXCEPTION, error)
    }

    /** The IVR PIN was created: the loader is hidden and the response goes to result. */
    fun onCreateIvrPinSuccess(response: Any) {
        statusLiveData.value = LoaderStatus.HIDE_LOADER
        resultLiveData.value = response
    }

    /** Creating the IVR PIN failed: the loader is hidden and the error goes to errorLiveData. */
    fun onCreateIvrPinError(error: DataError) {
        statusLiveData.value = LoaderStatus.HIDE_LOADER
        errorLiveData.value = ErrorMap(Service.TECHNICAL_EXCEPTION, error)
    }

}
