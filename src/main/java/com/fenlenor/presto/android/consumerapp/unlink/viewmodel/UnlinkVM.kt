/*
 * Keeps the state behind a card unlink screen and drives four remote calls: unlinking the current
 * card, fetching screen text, saving a link token and looking the card up in the wallet. The
 * screen sets userInfo and mediaInstances, calls a method, and observes the LiveData getters.
 * unlinkCard, saveLink and loadCardMedia show the loader before their call, and their success
 * callbacks hide it. Failures go to walletErrorLiveData for wallet-specific errors and to
 * dataErrorLiveData for the rest.
 */
package com.fenlenor.presto.android.consumerapp.unlink.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.unlink.model.MediaKey
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkMedia
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkRequestDo
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each mutable LiveData is exposed through a read-only LiveData getter. All are private except the
 * unlink result and loader status, which the cart check after an unlink (NavGraphLambda case 6)
 * also posts.
 */
class UnlinkVM(
    val dataSource: RemoteDataSource,
    private val sharePreferences: AppSharePreferences
) : BaseViewModel() {

    val _unlinkResultLiveData = MutableLiveData<UnlinkResponseDo>()
    val unlinkResultLiveData: LiveData<UnlinkResponseDo>
        get() = _unlinkResultLiveData

    private val _walletCardMediaLiveData = MutableLiveData<GetVirtualCardMediaGetResponse>()
    val walletCardMediaLiveData: LiveData<GetVirtualCardMediaGetResponse>
        get() = _walletCardMediaLiveData

    private val _walletResponseLiveData = MutableLiveData<GetFromWalletResponse>()
    val walletResponseLiveData: LiveData<GetFromWalletResponse>
        get() = _walletResponseLiveData

    private val _walletErrorLiveData = MutableLiveData<DataError.WalletError>()
    val walletErrorLiveData: LiveData<DataError.WalletError>
        get() = _walletErrorLiveData

    private val _saveLinkResponseLiveData = MutableLiveData<SaveLinkResponse>()
    val saveLinkResponseLiveData: LiveData<SaveLinkResponse>
        get() = _saveLinkResponseLiveData

    private val _dataErrorLiveData = MutableLiveData<DataError>()
    val dataErrorLiveData: LiveData<DataError>
        get() = _dataErrorLiveData

    val _loaderStatusLiveData = MutableLiveData<LoaderStatus>()
    val loaderStatusLiveData: LiveData<LoaderStatus>
        get() = _loaderStatusLiveData

    private val _dynamicContentsLiveData = MutableLiveData<Map<String, String>>()
    val dynamicContentsLiveData: LiveData<Map<String, String>>
        get() = _dynamicContentsLiveData

    /**
     * Set by the caller before unlinkCard or saveLink; both read them only at call time.
     */
    var userInfo: UserInfoModelDO? = null
    var mediaInstances: MediaInstances? = null

    fun unlinkCard() {
        // The loader is set synchronously here, so observers see it before the request starts, and
        // it is hidden again on each success and failure path below.
        _loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER
        val unlinkRequestDo = UnlinkRequestDo()
        // Without an account id on the user info, fall back to the helper's stored value
        val acctId = userInfo?.account?.accountId.takeIf { it.isNullOrEmpty().not() }
            ?: MediaInstanceHelper.selectedDpan
        // takeIf treats an empty account id like null, so an id of "" also falls back to
        // MediaInstanceHelper.selectedDpan.
        unlinkRequestDo.setAccountId(acctId)

        // The request always carries exactly one media entry of type "CRDNC", keyed by the current
        // dpan, which is null when mediaInstances is unset.
        val unlinkMedia = ArrayList<UnlinkMedia>()
        val media = UnlinkMedia()
        val mediaKey = MediaKey()
        mediaKey.setMediaType("CRDNC")
        mediaKey.setDpan(mediaInstances?.dpan)
        media.setMediaKey(mediaKey)
        unlinkMedia.add(media)
        unlinkRequestDo.setUnlinkmedia(unlinkMedia)

        // The success callback casts the response to UnlinkResponseDo. The error callback hides
        // the loader and posts the DataError. The fourth callback is empty, so that path posts
        // nothing.
        collectApiCall(
            dataSource.atsDataSource.getUnlink(unlinkRequestDo),
            { response ->
                val unlinkResponse = response as UnlinkResponseDo
                // This id comes from the application-wide user info, not from the userInfo field.
                // A null or empty id skips the cart lookup and posts the result at once.
                val accountId = BaseApplication.getAppContext()?.userInfoModelDO?.account?.accountId.orEmpty()
                if (accountId.isNotEmpty()) {
                    // The unlink result is held back until the cart lookup ends, either way, and
                    // the cart response itself is not used. On cart success the result is posted
                    // before the loader is hidden; on cart failure the loader is hidden first.
                    getShoppingCartList(
                        accountId,
                        dataSource,
                        { cartResponse ->
                            _unlinkResultLiveData.value = unlinkResponse
                            _loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                        },
                        { _ ->
                            _loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                            _unlinkResultLiveData.value = unlinkResponse
                        })
                } else {
                    _unlinkResultLiveData.value = unlinkResponse
                    _loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                }
            },
            {
                _loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                _dataErrorLiveData.value = it
            }, {
            })
    }

    fun fetchDynamicContents(screenName: String) {
        // The call runs on the IO dispatcher, so the map is published with postValue, because
        // setting value off the main thread is not allowed.
        viewModelScope.launch(Dispatchers.IO) {
            val contentMaps = dataSource.cdnDataSource.getScreenContents(screenName)
            _dynamicContentsLiveData.postValue(contentMaps)
        }
    }

    fun saveLink(activity: Activity) {
        // With no dpan, no token request is made and none of the result LiveData change, the
        // loader included.
        mediaInstances?.dpan?.let {
            _loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER
            // The token request is made for the non-null dpan captured as it.
            getSaveLinkToken(activity, dataSource, it,
                {
                    _loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                    // The success value is cast, so a value of any other type would throw
                    // ClassCastException.
                    _saveLinkResponseLiveData.value = it as SaveLinkResponse
                },
                {
                    // Wallet-specific failures are kept apart from general data errors so the
                    // screen can react to each separately.
                    _walletErrorLiveData.value = it
                },
                {
                    _dataErrorLiveData.value = it
                })
        }
    }

    /**
     * Looks the card up in the wallet; the screen calls it once the card media has arrived.
     */
    fun loadCardMedia(activity: Activity) {
        _loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER
        // The success value is cast to GetFromWalletResponse before posting, and the two error
        // kinds go to their own LiveData, as in saveLink.
        fetchActiveWalletCards(activity, dataSource,
            {
                _loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                _walletResponseLiveData.value = it as GetFromWalletResponse
            },
            {
                _walletErrorLiveData.value = it
            },
            {
                _dataErrorLiveData.value = it
            })
    }
}
