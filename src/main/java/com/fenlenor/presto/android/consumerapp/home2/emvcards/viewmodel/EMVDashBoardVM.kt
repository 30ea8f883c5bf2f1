/*
 * Holds the LiveData that an EMV dashboard screen reads and bridges coroutine-based API calls to
 * RxJava-style callbacks. Several public names are aliases: cardData, cardLevelData and
 * emvAlertData are the very MutableLiveData instances held in _data, _errorSource and _media. A
 * value posted through either name reaches the same observers. helperText is read once, when the
 * view model is built, and becomes an empty string if RedirectionHelper has no instance or no
 * visibleId.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.Resource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.Flow

class EMVDashBoardVM (
    application: BaseApplication,
    appSharePreferences: AppSharePreferences,
    val remoteSource: RemoteDataSource
) : BaseViewModel() {
    val sharePrefs = appSharePreferences

    /**
     * visible ID
     */
    val helperText = RedirectionHelper.getInstance()?.visibleId.orEmpty()

    val loaderStatus = MutableLiveData<LoaderStatus?>()

    private val _data = MutableLiveData<Any?>()
    /**
     * Same object as _data, not a copy, so observers of cardData see every value written to it.
     */
    val cardData = _data

    private val _errorSource = MutableLiveData<ErrorMap<*, *>?>()
    val cardLevelData = _errorSource

    private val _media = MutableLiveData<Any?>()
    val emvAlertData = _media

    /**
     * Errors of the transaction history call.
     */
    val transactionData = MutableLiveData<DataError?>()

    val branding = MutableLiveData<Any?>()

    /**
     * Runs apiCall through collectApiCall and hands its result, error and completion to the given
     * callbacks.
     */
    @Suppress("UNCHECKED_CAST")
    fun callApi(apiCall: Flow<Resource<*>>, onSuccess: Consumer<Any>, onError: Consumer<Any>, onComplete: Action) {
        // Each Kotlin lambda only forwards to the matching Rx callback, so callers written against
        // Consumer and Action can use collectApiCall unchanged.
        collectApiCall(apiCall, { onSuccess.accept(it) }, { onError.accept(it) }, { onComplete.run() })
    }
}
