/*
 * Fetches the contents for a named screen from the data source's CDN source on a background
 * coroutine. Callers call fetchDynamicContents and observe getDynamicContents, which returns
 * placeholderLiveData.
 */
package com.fenlenor.presto.android.consumerapp.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileUpdateVM(private val dataSource: RemoteDataSource) : BaseViewModel() {

    val profileUpdateResponse = MutableLiveData<Any>()

    private val placeholderLiveData = MutableLiveData<Any>()

    fun getDynamicContents() = dynamicContents

    private val dynamicContents = placeholderLiveData

    /**
     * postValue is needed because this runs on Dispatchers.IO, off the main thread, and the job
     * ends with viewModelScope.
     */
    fun fetchDynamicContents(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            dynamicContents.postValue(dataSource.cdnDataSource.getScreenContents(screenName))
        }
    }

}
