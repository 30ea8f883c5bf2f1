/*
 * Backs an anonymous virtual-card screen with two server lookups and publishes their outcomes on
 * LiveData that the UI observes. fetchVirtualCard builds a media-details request from the stored
 * language choice and one media input carrying the given dpan. fetchCardsFromWallet forwards a
 * request the caller has already built. Both calls hide the loader in their success and their
 * error callbacks. Results go to resultLiveData or walletResponseLiveData, and failures go to
 * errorLiveData.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletRequestModel

/**
 * remoteDataSource supplies atsDataSource for both calls, and sharePreferences is read only for
 * the languageselect key.
 */
class AnonymousVCVM(val remoteDataSource: RemoteDataSource, val sharePreferences: AppSharePreferences): BaseViewModel() {
    val mutableResultLiveData = MutableLiveData<Any>()
    val resultLiveData: LiveData<Any> get() = mutableResultLiveData
    val mutableLoaderStatus = MutableLiveData<LoaderStatus>()
    val loaderStatus: LiveData<LoaderStatus> get() = mutableLoaderStatus
    val mutableErrorLiveData = MutableLiveData<Any>()
    val errorLiveData: LiveData<Any> get() = mutableErrorLiveData
    val mutableFlowLiveData = MutableLiveData<Any>()
    val flowLiveData:LiveData<Any> get() = mutableFlowLiveData
    /** Cards read from the wallet by fetchCardsFromWallet. */
    @JvmField val walletResponseLiveData = MutableLiveData<Any>()

    /** Loads the wallet's cards; success goes to walletResponseLiveData, errors to errorLiveData. */
    fun fetchCardsFromWallet(request: GetFromWalletRequestModel) {
        // Unlike fetchVirtualCard, this path never posts SHOW_LOADER; it only posts HIDE_LOADER
        // when the call finishes, and it passes two callbacks rather than three.
        collectApiCall(
            remoteDataSource.atsDataSource.getFromWallet(request),
            {
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                walletResponseLiveData.value = it
            },
            {
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableErrorLiveData.value = it
            },
        )
    }
    fun fetchVirtualCard(dpan : String) {
        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
        val request = GetMobileAppEligibleProductsForVirtualCard()
        // The comparison ignores case, so a stored "fr" or "FR" selects FR_CA; any other value
        // falls back to EN_CA.
        if (sharePreferences.getString("languageselect")
                .equals("fr", true)
        ) {
            request.language = "FR_CA"
        } else {
            request.language = "EN_CA"
        }
        // The request takes a list, but exactly one media input is sent, tagged CRDNC and carrying
        // the dpan argument.
        val mediaInputList = ArrayList<MediaInput?>()
        val mediaInput = MediaInput()

        mediaInput.setMediaType("CRDNC")
        mediaInput.setDpan(dpan)
        mediaInputList.add(mediaInput)
        request.mediaInputs = mediaInputList

        // The third callback passed to collectApiCall is empty, so only the success and error
        // callbacks change state.
        collectApiCall(
            remoteDataSource.atsDataSource.getMediaDetails(request),
            {
                // success
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableResultLiveData.value = it
            },
            {
                // get error
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableErrorLiveData.value = it
            },
            {
            }
        )
    }
}
