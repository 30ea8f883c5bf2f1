/*
 * Loads the CDN content map for a named screen on the IO dispatcher and republishes it on the main
 * dispatcher through contentFlow.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnBoardingViewModel(private val remoteDataSource: RemoteDataSource,private val sharePreferences: AppSharePreferences) : BaseViewModel()  {

    /**
     * With no replay or buffer, a map emitted while no collector is active is dropped, so
     * collectors must subscribe before fetchDynamicContents finishes.
     */
    val contentFlow = MutableSharedFlow<Map<String,Any>>()

    fun fetchDynamicContents(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val dynamicContentsMaps = remoteDataSource.cdnDataSource.getScreenContents(screenName)
            withContext(Dispatchers.Main) {
                contentFlow.emit(dynamicContentsMaps)
            }
        }
    }
}
