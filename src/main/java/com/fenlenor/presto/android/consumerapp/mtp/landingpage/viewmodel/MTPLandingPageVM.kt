package com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class MTPLandingPageVM(
    val remoteDataSource: RemoteDataSource?,
    val appSharePreferences: AppSharePreferences
) : BaseViewModel() {

    private val mutablePageState=MutableLiveData<Any>()
    /**
     * Exposes the same object as mutablePageState, so holders of pageState can also set its value.
     */
    val pageState: MutableLiveData<Any> = mutablePageState

}
