/*
 * Fetches display text for transit agency selection as soon as the view model is built, and
 * exposes the screen's state as LiveData. The request carries a language picked from saved
 * preferences and a fixed list of keys. Its success and error results are handed to
 * SelectTransitAgencyResultHandler instances that receive this view model.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.SelectTAUIState
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.DisplayTextFor
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVirtualCardRequest

@SuppressLint("CheckResult")
class SelectTransitAgencyVM (
    val remoteDataSource: RemoteDataSource,
    sharePreferences: AppSharePreferences
) : BaseViewModel() {
    /**
     * Starts at Loading; uiStateLiveData is the same mutable object, so outside code can post to
     * it too.
     */
    private val _uiStateLiveData = MutableLiveData<SelectTAUIState>(SelectTAUIState.Loading)
    val uiStateLiveData: MutableLiveData<SelectTAUIState> = _uiStateLiveData

    init {
        val mediaInstance = MediaInstanceHelper.currentInstance
        // When data is pending, the key set passed with the request is {13, 14, 1}; otherwise 12
        // is added.
        val pendingOrders = MediaInstanceHelper.dataPending
        collectApiCall(
            remoteDataSource.atsDataSource.getDisplayText(
                GetDisplayTextForVirtualCardRequest().apply {
                    val languageCode = sharePreferences.getString("languageselect")
                    // Any code starting with "fr" in any case, such as "FR-ca", selects FR_CA;
                    // every other value selects EN_CA.
                    if(languageCode.startsWith("fr", true)) {
                        language = "FR_CA"
                    }
                    else {
                        language = "EN_CA"
                    }
                    // Keys 2..14, except 12
                    displayTextFor = (2..14).filter {
                        it != 12
                    }.mapTo(ArrayList()) {
                        DisplayTextFor().apply {
                            key = it
                            domainId = 53
                            spid = null
                        }
                    }
                }, if (pendingOrders) setOf(13, 14, 1) else setOf(13, 14, 12, 1)),
            onSuccess = SelectTransitAgencyResultHandler(this, SelectTransitAgencyResultHandler.RESULT_TYPE_DISPLAY_TEXT),
            onError = SelectTransitAgencyResultHandler(this, 1), onComplete = {
            }
        )
    }
}
