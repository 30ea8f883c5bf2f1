/*
 * Holds the state of the contactless card flow as pairs of LiveData: mutable ones written by this
 * class, ViewModelCallback and ContactLessCardB2cInterceptor, and read-only views for the UI. Each
 * network call first shows the loader, then passes the data source's call to collectApiCall with a
 * success handler, an error handler and a ContactLessCardHideLoaderAction. The language for
 * requests is read from the languageselect preference. B2C sign-in runs through b2cInteractor,
 * which must be assigned before initiateB2CLoginForOPCard is called.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.GetOpTicketRequest
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.OpLinkMediaResponseModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.DebtRecoveryResponse
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Media
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaRecoveryDebtRequestModel
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactLessCardViewModel(
    val remoteDataSource: RemoteDataSource, val sharePreferences: AppSharePreferences
) : BaseViewModel() {

    val ticketResponseLiveData = MutableLiveData<GetTicketResponse>()
    val ticketResponse: LiveData<GetTicketResponse> get() = ticketResponseLiveData

    @JvmField val loaderStatusLiveData = MutableLiveData<LoaderStatus>()
    val loaderStatus: LiveData<LoaderStatus> get() = loaderStatusLiveData

    val opLinkMediaLiveData = MutableLiveData<OpLinkMediaResponseModel>()
    val opLinkMedia: LiveData<OpLinkMediaResponseModel> get() = opLinkMediaLiveData

    val errorLiveData = MutableLiveData<ErrorMap<Service, Any>>()
    val error: LiveData<ErrorMap<Service, Any>> get() = errorLiveData

    val virtualCardMediaLiveData = MutableLiveData<ArrayList<VirtualCardMediaInfo>>()
    val virtualCardMedia get() = virtualCardMediaLiveData

    val mediaListLiveData = MutableLiveData<GetVirtualCardMediaGetResponse>()
    val mediaList get() = mediaListLiveData

    val addNickNameLiveData = MutableLiveData<AddNickNameResponseModel?>()
    val addNickNameResponse: LiveData<AddNickNameResponseModel?> get() = addNickNameLiveData

    val debtRecoveryLiveData = MutableLiveData<DebtRecoveryResponse>()
    val debtRecovery: LiveData<DebtRecoveryResponse> get() = debtRecoveryLiveData

    // Media instance ids from the op link response, used to filter the media list
    @JvmField var mediaInstanceIds = ArrayList<String>()

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which in
     * initiateB2CLoginForOPCard happens inside the IO coroutine.
     */
    lateinit var b2cInteractor: B2cInteractor

    var selectedAccount: Account? = null

    fun postTicketError(error: DataError) {
        errorLiveData.postValue(ErrorMap(Service.TICKET, error))
    }

    /**
     * Requests an OP ticket, with refreshToken passed through to the data source; the result lands
     * in ticketResponseLiveData or, on failure, in errorLiveData under Service.TICKET.
     */
    fun fetchOpTicket(
        refreshToken: Boolean,
        isContactLess: Boolean,
        isFrontPage: Boolean?
    ) {
        loaderStatusLiveData.postValue(LoaderStatus.SHOW_LOADER)
        val lang = sharePreferences.getString("languageselect")
        val language = if (lang.equals("fr", ignoreCase = true))
            "FR_CA"
        else
            "EN_CA"
        // Only the fourth argument differs: true for contactless, null otherwise.
        val getOpTicketRequest = if (isContactLess)
            GetOpTicketRequest("SELF_MOBILE_APP", language, "OPENP", true, isFrontPage)
        else
            GetOpTicketRequest("SELF_MOBILE_APP", language, "OPENP", null, isFrontPage)

        // The success lambda casts the result to GetTicketResponse, so a different result type
        // would throw ClassCastException.
        collectApiCall(
            remoteDataSource.atsDataSource.getOpTicket(getOpTicketRequest, refreshToken),
            { postTicketResponse(it as GetTicketResponse) },
            ::onTicketError,
            ContactLessCardHideLoaderAction(this, 0)
        )
    }

    private fun postTicketResponse(getTicketResponse: GetTicketResponse){
        // postValue lets this be called from any thread; the value reaches observers later, on the
        // main thread.
        ticketResponseLiveData.postValue(getTicketResponse)
    }

    private fun onTicketError(dataError: DataError){
        // Setting value directly must happen on the main thread, so this handler relies on
        // collectApiCall calling it there; the error is delivered at once, before the posted
        // loader hide.
        errorLiveData.value = ErrorMap(Service.TICKET, dataError)
        loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER)
    }

    /**
     * Asks the data source to recover a media debt; each null in recoveryCode or mediaDebtBody
     * becomes an empty string in the request rather than failing, e.g. a null mediaDebtBody sends
     * empty media id, type, subtype and sales order uuid.
     */
    fun requestMediaRecoveryDebt(recoveryCode: String?, mediaDebtBody: MtpTransactionModel?) {
        loaderStatusLiveData.postValue(LoaderStatus.SHOW_LOADER)
        val recoveryRequestModel = MediaRecoveryDebtRequestModel(
            Media(
                mediaInstanceId = mediaDebtBody?.mediaIdentifier?.mediaInstanceId ?: "",
                mediaType = mediaDebtBody?.mediaIdentifier?.mediaType?.name ?: "",
                mediaSubType = mediaDebtBody?.mediaIdentifier?.mediaSubType?.name ?: ""
            ),
            salesOrderUuid = mediaDebtBody?.uuid ?: "",
            ticket = recoveryCode ?: ""
        )
        collectApiCall(
            remoteDataSource.atsDataSource.getMediaDebtRecovery(recoveryRequestModel),
            { onMediaRecoverySuccess(it as DebtRecoveryResponse) },
            ::onMediaRecoveryError,
            ContactLessCardHideLoaderAction(this, 3)
        )
    }

    private fun onMediaRecoverySuccess(response: DebtRecoveryResponse){
        // Like onTicketError, this sets value directly and so must run on the main thread.
        debtRecoveryLiveData.value = response
    }
    private fun onMediaRecoveryError(dataError: DataError){
        // Maps the failure to Service.GET_MEDIA_RECOVERY, the same mapping that ViewModelCallback
        // id 6 uses.
        errorLiveData.value = ErrorMap(Service.GET_MEDIA_RECOVERY ,dataError)
        loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER)
    }

    fun initiateB2CLoginForOPCard( ticketId: String) {
        // Runs on Dispatchers.IO, so loginWithTicket runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            var language = sharePreferences.getString("languageselect")
            // A stored "fr" in any case becomes "fr-ca"; other values are passed unchanged, unlike
            // the FR_CA/EN_CA codes used for the API requests.
            if ("fr".equals(language, ignoreCase = true)) {
                language = "fr-ca"
            }
            b2cInteractor.loginWithTicket(ticketId, language)
        }
    }
}
