/*
 * Keeps the MTP landing page's state. The view model turns a display-text response into a map from
 * agency id to text, stores it on MediaInstanceHelper and reports through pageState.
 */
package com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse

class MTPLandingPageVM(
    val remoteDataSource: RemoteDataSource?,
    val appSharePreferences: AppSharePreferences
) : BaseViewModel() {

    private val mutablePageState=MutableLiveData<Any>()
    /**
     * Exposes the same MutableLiveData object as mutablePageState, so outside callers can write to
     * it as well as observe it.
     */
    val pageState: MutableLiveData<Any> = mutablePageState

    /**
     * Keeps the display texts by transit agency id (the number after "_" in each key) for the
     * cached media, then hides the loader.
     */
    fun onDisplayTextReceived(response: Any?, mediaCache: List<*>) {
        val displayText = (response as? GetDisplayTextForVCResponse)?.displayText
        if (!displayText.isNullOrEmpty() && mediaCache.isNotEmpty()) {
            val texts = HashMap<Int, String>()
            for ((key, value) in displayText) {
                // Example: key "agency_12" gives 12. Key "a_b_5" gives "b_5", which is not a
                // number, so that entry is dropped.
                val id = key.substringAfter("_").toIntOrNull()
                if (id != null && value != null) texts[id] = value
            }
            // Replaces the whole shared map rather than merging, so ids missing from this response
            // are lost.
            MediaInstanceHelper.paymentMethodsMap = texts
        }
        pageState.value = LoaderStatus.HIDE_LOADER
    }

}
