package com.fenlenor.presto.android.consumerapp.home2.emvcards.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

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

    val loader = MutableLiveData<Any?>()

    private val _data = MutableLiveData<Any?>()
    /**
     * Exposes the same MutableLiveData as _data, so outside code can write to it too.
     */
    val cards = _data

    private val _errorSource = MutableLiveData<Any?>()
    /**
     * Same object as _errorSource, not a read-only view.
     */
    val error = _errorSource

    private val _media = MutableLiveData<Any?>()
    val media = _media

    val branding = MutableLiveData<Any?>()
}
