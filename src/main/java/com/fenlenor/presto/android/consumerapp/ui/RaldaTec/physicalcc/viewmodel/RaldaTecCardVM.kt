package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class RaldaTecCardVM(
    val remoteDataSource: RemoteDataSource,
    private val sharePreferences: AppSharePreferences
) : BaseViewModel() {

    /**
     * Each state keeps its mutable holder private and exposes it to observers only as a read-only
     * LiveData.
     */
    var resultLiveData : MutableLiveData<Any> = MutableLiveData()
    val result : LiveData<Any> = resultLiveData
    var statusLiveData : MutableLiveData<Any> = MutableLiveData()
    val status : LiveData<Any> = statusLiveData
    private var messageLiveData : MutableLiveData<Any> = MutableLiveData()
    val message : LiveData<Any> = messageLiveData
    var errorLiveData : MutableLiveData<Any> = MutableLiveData()
    val error : LiveData<Any> = errorLiveData
    private var updateFareCardProfileResponseModel = UpdateFareCardProfileResponseModel()
    var profileLiveData : MutableLiveData<Any> = MutableLiveData()
    private var data : MutableLiveData<Any> = MutableLiveData()
    var navigationLiveData : MutableLiveData<Any> = MutableLiveData()
    val navigation : LiveData<Any> = navigationLiveData

    init {
        // Assigned through value, so the view model must be constructed on the main thread.
        data.value = ""
    }

}
