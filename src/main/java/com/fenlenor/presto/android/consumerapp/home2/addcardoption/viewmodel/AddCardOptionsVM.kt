/*
 * Holds the state for the add-card options screen. LiveData fields carry the flags, the add-card
 * permission and the loader status, while plain fields hold the user, the card lists and the
 * eligible media instances for other code to fill in. The two link permissions are read once from
 * MediaInstanceHelper's account when the view model is built and do not follow later account
 * changes.
 */
package com.fenlenor.presto.android.consumerapp.home2.addcardoption.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

class AddCardOptionsVM(
    val remoteDataSource: RemoteDataSource,
    private val appSharePreferences: AppSharePreferences
) : RefreshDataViewModel(remoteDataSource, appSharePreferences) {
    var userInfo: UserInfoModelDO? = null
    var shouldRefresh: Boolean = false
    val mutableFlags: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * flags is the same object as mutableFlags, so a value set through either is seen by observers
     * of both.
     */
    val flags: MutableLiveData<Boolean> = mutableFlags
    val addCardAllowed: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext<Boolean>(MutableLiveData<Boolean>(), false)
    var cardList: ArrayList<Any>? = null
    val loaderStatus: MutableLiveData<LoaderStatus> = MutableLiveData()
    var eligibleMediaInstances: ArrayList<MediaInstances>? = null
    var isEligibleListEmpty: Boolean = false
    val opCardCanBeLinked: Boolean
    val ccCardCanBeLinked: Boolean

    /**
     * If getAccount returns null on a later call after passing the first check, the elvis
     * fallbacks still yield false instead of failing, so both vals are always assigned.
     */
    init {
        // Linking is only offered when an account is available
        if (MediaInstanceHelper.getAccount() != null) {
            opCardCanBeLinked = MediaInstanceHelper.getAccount()?.isOPCardCanBeLinked() ?: false
            ccCardCanBeLinked = MediaInstanceHelper.getAccount()?.isCCCardCanBeLinked() ?: false
        } else {
            opCardCanBeLinked = false
            ccCardCanBeLinked = false
        }
    }

}
