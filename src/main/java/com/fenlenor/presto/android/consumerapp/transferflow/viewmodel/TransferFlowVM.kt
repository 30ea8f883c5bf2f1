/*
 * Runs the transfer flow's remote calls: it saves a link token for a dpan, reads the active cards
 * from the wallet, and looks up a pending card conversion. Each entry point first posts
 * SHOW_LOADER to loaderStatus. It then passes the request to a shared helper along with callback
 * objects that hold this view model, so results come back later through those callbacks and not as
 * return values. The screen observes results through the LiveData fields. Only redirect reads
 * customerModel and fareMedia, so set them before calling it, or the request goes out with null
 * ids.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import callbacks.CompletionCallback
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.home.model.PendingConvertCardRequestModel
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowExecuteResponseModel
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowResponseRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse
import transferflow.RedirectionCallback
import transferflow.TransferFlowCallback

class TransferFlowVM(
    val remoteDataSource: RemoteDataSource,
    val sharedPreferences:AppSharePreferences
) : BaseViewModel() {

    /**
     * Typed on RedirectionType, the same enum that redirect hands to its callbacks, so a
     * pending-card result can be told apart by the redirect that asked for it.
     */
    val pendingCardLiveData = MutableLiveData<ErrorMap<RedirectionType, PendingCardResponseDataModel>>()
    val transferExecuteResult =
        MutableLiveData<ErrorMap<TransferFlowResponseRequest, TransferFlowExecuteResponseModel>>()
    val mediaGetLiveData = MutableLiveData<GetVirtualCardMediaGetResponse>()
    val saveLinkLiveData = MutableLiveData<SaveLinkResponse>()
    val getFromWalletLiveData = MutableLiveData<GetFromWalletResponse>()
    val pendingProductsLiveData = MutableLiveData<PendingProductInMediaModel>()
    val walletErrorLiveData = MutableLiveData<DataError.WalletError>()
    val errorLiveData = MutableLiveData<ErrorMap<Service, DataError>>()

    val loaderStatus: MutableLiveData<LoaderStatus> = MutableLiveData()
    /**
     * This is the same object as loaderStatus, not a copy, so a value set through either name
     * reaches the observers of both.
     */
    val loaderStatusLiveData = loaderStatus

    var customerModel: Customer? = null
    var fareMedia: FareMedia? = null
    /**
     * Holds the anonymous customer type's value until a caller assigns another role.
     */
    var role: Int = Customer.TypeEnum.Anonymous.value

    fun initiateSaveLink(activity: Activity, dpan: String?) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        // All three callbacks point at this view model and differ only in the code. This flow uses
        // 5 to 7 and getActiveDpanListFromWallet uses 8 to 10, so keep each code with its role.
        val success = TransferFlowCallback(this, 5)
        val loading = TransferFlowCallback(this, 6)
        val error = TransferFlowCallback(this, 7)
        // A null dpan is still sent, as an empty string, so the call is never skipped.
        getSaveLinkToken(activity, remoteDataSource, dpan ?: "", success, loading, error)
    }

    /**
     * Works like initiateSaveLink but needs no dpan. The active-card list comes back through the
     * code 8 callback, not from this method.
     */
    fun getActiveDpanListFromWallet(activity: Activity) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        val success = TransferFlowCallback(this, 8)
        val loading = TransferFlowCallback(this, 9)
        val error = TransferFlowCallback(this, 10)
        fetchActiveWalletCards(activity, remoteDataSource, success, loading, error)
    }

    fun redirect(type: RedirectionType) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        val pendingConvertCardRequestModel = PendingConvertCardRequestModel()
        pendingConvertCardRequestModel.customerID = customerModel?.id
        val fareMediaDetail = FareMediaDetail()
        // Only a stored value equal to fr, in any letter case, selects French. For example, FR or
        // Fr gives French, and en gives English.
        if (sharedPreferences.getString("languageselect").equals("fr", ignoreCase = true))
            fareMediaDetail.language = "French"
        else
            fareMediaDetail.language = "English"
        // When fareMedia is unset, every media field below stays null and the lookup is still
        // sent.
        fareMediaDetail.mediaID = fareMedia?.mediaId
        fareMediaDetail.fareMediaType = fareMedia?.type
        fareMediaDetail.mediaProviderID = fareMedia?.mediaProviderId
        fareMediaDetail.visibleID = fareMedia?.visibleId
        fareMediaDetail.pin = fareMedia?.pin
        pendingConvertCardRequestModel.fareMediaDetail = fareMediaDetail
        pendingConvertCardRequestModel.correlationId =
            AppBaseActivity.lastErrorMessage
        // The request is only built here and collectApiCall runs it. The same RedirectionType goes
        // into both RedirectionCallback instances, so whichever one handles the outcome knows
        // which redirect started it.
        collectApiCall(
            remoteDataSource.masDataSource.getPendingConvertCard(
                pendingConvertCardRequestModel
            ),
            RedirectionCallback(this, type),
            RedirectionCallback(type, this),
            CompletionCallback(23)
        )
    }

    /**
     * Marks which redirect a pending-card lookup was made for. It types pendingCardLiveData and is
     * carried by the callbacks built in redirect.
     */
    enum class RedirectionType {
        USER_INFO,INCORRECT_CARD_NO
    }
}
