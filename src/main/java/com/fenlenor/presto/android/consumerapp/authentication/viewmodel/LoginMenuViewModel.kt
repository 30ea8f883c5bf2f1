/*
 * Holds the login menu's state and error LiveData. Each public property points to the same
 * MutableLiveData as its private field, so holders can also post values. @JvmField exposes the
 * menu pair as plain fields to Java callers.
 */
package com.fenlenor.presto.android.consumerapp.authentication.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

/*It is View model class for Login Menu*/
class LoginMenuViewModel(
    @JvmField val remoteDataSource: RemoteDataSource,
    appSharePreferences: AppSharePreferences
) : BaseViewModel() {

    private val menuState = MutableLiveData<UserInfoModelDO>()
    @JvmField val menuStateLive = menuState

    private val menuError = MutableLiveData<DataError>()
    @JvmField val menuErrorLive = menuError


    /**
     * Carries show and hide loader states, kept apart from the menu state; refreshError carries
     * failures as an ErrorMap.
     */
    private val refreshState = MutableLiveData<LoaderStatus>()
    val refreshStateLive = refreshState

    private val refreshError = MutableLiveData<ErrorMap<*, *>>()
    val refreshErrorLive = refreshError


}
