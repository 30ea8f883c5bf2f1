/*
 * Holds the card details screen's state as a set of untyped LiveData channels, one per kind of
 * event, built from the remote data source and shared preferences that the factory passes in. Each
 * public name points to the same MutableLiveData as its Mutable counterpart, so whatever posts a
 * value and whatever observes it share one object.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class CardDetailsVM(val remoteDataSource: RemoteDataSource, val sharePreferences: AppSharePreferences) : BaseViewModel() {

    /**
     * A MutableLiveData<Any> accepts any value, so an observer has to check or cast what it
     * receives.
     */
    val cardStatusMutable = MutableLiveData<Any>()
    val cardStatus = cardStatusMutable

    val cardLoadMutable = MutableLiveData<Any>()
    val cardLoad = cardLoadMutable

    val cardBalanceMutable = MutableLiveData<Any>()
    val cardBalance = cardBalanceMutable

    val cardDetailsMutable = MutableLiveData<Any>()
    val cardDetails = cardDetailsMutable

    val cardActionMutable = MutableLiveData<Any>()
    val cardAction = cardActionMutable

    val cardErrorMutable = MutableLiveData<Any>()
    val cardError = cardErrorMutable

    val cardUpdateMutable = MutableLiveData<Any>()
    val cardUpdate = cardUpdateMutable

    val cardSaveMutable = MutableLiveData<Any>()
    val cardSave = cardSaveMutable

    val cardDeleteMutable = MutableLiveData<Any>()
    val cardDelete = cardDeleteMutable

    val cardRefreshMutable = MutableLiveData<Any>()
    val cardRefresh = cardRefreshMutable

    val cardTransferMutable = MutableLiveData<Any>()
    val cardTransfer = cardTransferMutable

    val cardTravelMutable = MutableLiveData<Any>()
    val cardTravel = cardTravelMutable

    /**
     * This is read once from the application context when the view model is built; it can be null,
     * and then customer is null too.
     */
    val userInfo =
        BaseApplication.getAppContext().userInfoModelDO

    val customer = userInfo?.customer?.apply {
        // apply sets type to 1 on the customer object itself instead of on a copy, so any other
        // holder of that object also sees the change.
        type = 1
    }

    val cardLinkMutable = MutableLiveData<Any>()
    val cardLink = cardLinkMutable

    val cardToggleMutable = MutableLiveData<Any>()
    val cardToggle = cardToggleMutable
}
