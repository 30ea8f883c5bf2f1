package com.fenlenor.presto.android.consumerapp.carddetails.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class CardDetailsVM(val remoteDataSource: RemoteDataSource, val sharePreferences: AppSharePreferences) : BaseViewModel() {

    private val _cardStatus = MutableLiveData<Any>()
    /**
     * The public properties hold the same MutableLiveData objects as the private fields, not
     * read-only views. Observers can therefore also set values.
     */
    val cardStatusMutable = _cardStatus

    private val _cardLoad = MutableLiveData<Any>()
    val cardLoad = _cardLoad

    private val _cardBalance = MutableLiveData<Any>()
    val cardBalance = _cardBalance

    private val _cardDetails = MutableLiveData<Any>()
    val cardDetails = _cardDetails

    private val _cardAction = MutableLiveData<Any>()
    val cardAction = _cardAction

    private val _cardError = MutableLiveData<Any>()
    val cardError = _cardError

    private val _cardUpdate = MutableLiveData<Any>()
    val cardUpdate = _cardUpdate

    private val _cardSave = MutableLiveData<Any>()
    val cardSave = _cardSave

    private val _cardDelete = MutableLiveData<Any>()
    val cardDelete = _cardDelete

    private val _cardRefresh = MutableLiveData<Any>()
    val cardRefresh = _cardRefresh

    private val _cardTransfer = MutableLiveData<Any>()
    val cardTransfer = _cardTransfer

    /**
     * Read once, when the view model is built; later changes to the application's user info are
     * not picked up here.
     */
    val userInfo =
        BaseApplication.getAppContext().userInfoModelDO

    /**
     * This changes the shared customer object in place each time the view model is created. It is
     * null when there is no user info or no customer.
     */
    val customer = userInfo?.customer?.apply {
        type = 1
    }

    private val _cardLink = MutableLiveData<Any>()
    val cardLink = _cardLink

    private val _cardToggle = MutableLiveData<Any>()
    val cardToggle = _cardToggle
}
