/*
 * Fetches CDN screen contents for a screen name on the IO dispatcher and exposes the resulting map
 * through the contents LiveData.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class StrapiOnlyResultVM @Inject constructor(
    val remoteDataSource: RemoteDataSource,
) : BaseViewModel() {
    private val dynamicContents = MutableLiveData<Map<String, String?>>()
    @JvmField val contents: MutableLiveData<Map<String, String?>> = dynamicContents
    val destinationScreenName = MutableSharedFlow<String>()

    fun fetchDynamicContents(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val strPair = remoteDataSource.cdnDataSource.getScreenContents(screenName)
            // postValue is required because this runs off the main thread; posts made in quick
            // succession may be merged, so observers see only the last one.
            dynamicContents.postValue(strPair)
        }
    }
}
