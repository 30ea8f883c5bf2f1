package com.fenlenor.presto.android.consumerapp.transferflow.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.deps.SwitchSupplier
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.home.model.PendingConvertCardRequestModel
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail
import transferflow.RedirectionCallback
import transferflow.TransferFlowCallback

class TransferFlowVM(
    private val remoteDataSource: RemoteDataSource,
    private val sharePreferences:AppSharePreferences
) : BaseViewModel() {

    private val pendingState = MutableLiveData<Triple<String, Int?, ArrayList<FareMedia>?>?>()
    /**
     * The exposed property is the same mutable object, not a read-only view, so observers can also
     * set it. The same holds for every state pair below.
     */
    val pendingStateLiveData = pendingState

    private val cardState = MutableLiveData<Pair<Int?, ArrayList<FareMedia>?>?>()
    val cardStateLiveData = cardState

    private val transferState: MutableLiveData<TransferFlowOutput?> = MutableLiveData()
    val transferStateLiveData: MutableLiveData<TransferFlowOutput?> = transferState

    private val detailState: MutableLiveData<TransferFlowOutput?> = MutableLiveData()
    val detailStateLiveData: MutableLiveData<TransferFlowOutput?> = detailState

    private val confirmState: MutableLiveData<TransferFlowOutput?> = MutableLiveData()
    val confirmStateLiveData: MutableLiveData<TransferFlowOutput?> = confirmState

    private val errorState: MutableLiveData<TransferFlowOutput?> = MutableLiveData()
    val errorStateLiveData: MutableLiveData<TransferFlowOutput?> = errorState

    private val convertState: MutableLiveData<TransferFlowOutput?> = MutableLiveData()
    val convertStateLiveData: MutableLiveData<TransferFlowOutput?> = convertState

    private val redirectState: MutableLiveData<RedirectionType?> = MutableLiveData()
    val redirectStateLiveData: MutableLiveData<RedirectionType?> = redirectState

    val loaderStatus: MutableLiveData<LoaderStatus> = MutableLiveData()
    val loaderStatusLiveData = loaderStatus

    var customer: Customer? = null
    var fareMedia: FareMedia? = null
    /**
     * Stays Anonymous until a caller assigns another type value.
     */
    var customerTypeValue: Int = Customer.TypeEnum.Anonymous.value

    fun startTransferWithDpan(activity: Activity?, dpan: String) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        // All three callbacks point at this view model and differ only in the code. This flow uses
        // 5 to 7 and startTransfer uses 8 to 10, so keep each code with its role.
        val success = TransferFlowCallback(this, 5)
        val loading = TransferFlowCallback(this, 6)
        val error = TransferFlowCallback(this, 7)
        getSaveLinkToken(activity, remoteDataSource, dpan, success, loading, error)
    }

    fun startTransfer(activity: Activity?) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        val success = TransferFlowCallback(this, 8)
        val loading = TransferFlowCallback(this, 9)
        val error = TransferFlowCallback(this, 10)
        fetchActiveWalletCards(activity, remoteDataSource, success, loading, error)
    }

    fun submitPendingConvertCard(type: RedirectionType) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        val pendingConvertCardRequestModel = PendingConvertCardRequestModel()
        pendingConvertCardRequestModel.customerID = customer?.id
        val fareMediaDetail = FareMediaDetail()
        // Only "fr", in any letter case, selects French. Any other or absent value sends English.
        if (sharePreferences.getString("languageselect").equals("fr", ignoreCase = true))
            fareMediaDetail.language = "French"
        else
            fareMediaDetail.language = "English"
        // A null fareMedia leaves every media field null, and a null customer leaves customerID
        // null. The request is still sent.
        fareMediaDetail.mediaID = fareMedia?.mediaId
        fareMediaDetail.fareMediaType = fareMedia?.type
        fareMediaDetail.mediaProviderID = fareMedia?.mediaProviderId
        fareMediaDetail.visibleID = fareMedia?.visibleId
        fareMediaDetail.pin = fareMedia?.pin
        pendingConvertCardRequestModel.fareMediaDetail = fareMediaDetail
        pendingConvertCardRequestModel.correlationId =
            AppBaseActivity.lastErrorMessage
        // Both callbacks take the same two values in swapped order, which selects a different
        // constructor overload, so keep each one in its position.
        collectApiCall(
            remoteDataSource.masDataSource.pendingConvertCard(
                pendingConvertCardRequestModel
            ),
            RedirectionCallback(this, type),
            RedirectionCallback(type, this),
            SwitchSupplier(23)
        )
    }

    enum class RedirectionType {
        USER_INFO,INCORRECT_CARD_NO
    }
}
