/*
 * Backs a refund request screen for the current card. It holds the chosen reason, the chosen
 * payout method and up to ten attached files, and sends a refund request built from them and the
 * current card instance. Results reach the screen through apiState. An accepted request with no
 * attached files leads to a media lock call, and the form schema from that lock call becomes the
 * final Success or Error state. File checks report to the user through messageFlow, and an empty
 * string clears the last message.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TicketResponse
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppMediaLock
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.FileDataModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMediaInput
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMediaRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMediaResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMethodSelectionModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.TitleValueModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestRefundViewModel(val remoteDataSource: RemoteDataSource) : BaseViewModel() {
    private val application = BaseApplication.getAppContext()

    /**
     * This starts as null and is not assigned in this class, so the labels below are resolved with
     * null contents. fetchDynamicContentsOnMain needs it to be set before it is called.
     */
    var dynamicContents: Map<String, String>? = null

    val apiState = MutableStateFlow<ApiState<*>>(ApiState.NothingState)

    /**
     * Constructing this view model requires MediaInstanceHelper.currentInstance to be set,
     * or it throws. A null custom name becomes an empty string.
     */
    val _customName = MutableStateFlow(MediaInstanceHelper.currentInstance!!.customName?:"")

    /**
     * Computed once, when the view model is built, from the current instance and the cached card
     * and concession lists. Nothing in this class recomputes it later.
     */
    val _mediaLabel = MutableStateFlow(
        MediaInstanceHelper.getConcessionName(
            MediaInstanceHelper.currentInstance!!,
            MediaInstanceHelper.virtualCards,
            MediaInstanceHelper.concessionCache
        )
    )
    /**
     * Read-only views of the two flows above, for the UI to collect.
     */
    val customName: StateFlow<String> = _customName
    val mediaLabel: StateFlow<String> = _mediaLabel

    /**
     * Emits the whole map only when fetchDynamicContentsOnMain is called.
     */
    private val _dynamicContents = MutableSharedFlow<Map<String, String>>()
    val dynamicContentsFlow: SharedFlow<Map<String, String>> = _dynamicContents


    val initResult = MutableStateFlow<List<TitleValueModel>?>(null)

    val successState = MutableStateFlow<List<RefundReasonModel>?>(null)

    /**
     * Each entry pairs display text with the constant that refundRequest sends as refundReason.
     * The text is resolved during construction, while dynamicContents is still null, so contents
     * fetched later do not change these labels.
     */
    val refundReasons = arrayListOf(
        RefundReasonModel(
            getStringForResource(R.string.refund_reason1, dynamicContents),
            "LEAVING_CITY"
        ),
        RefundReasonModel(
            getStringForResource(R.string.refund_reason2, dynamicContents),
            "LEAVING_COMPANY"
        ),
        RefundReasonModel(
            getStringForResource(R.string.refund_reason3, dynamicContents),
            "MEDIA_REFUND"
        ),
        RefundReasonModel(
            getStringForResource(R.string.refund_reason4, dynamicContents),
            "OTHER"
        )
    )

    /**
     * Stays null until selectRefundReason runs. With no reason selected, refundRequest sends a
     * null refundReason.
     */
    val selectedRefundReason: MutableStateFlow<RefundReasonModel?> = MutableStateFlow(null)

    val summaryState = MutableStateFlow<List<RefundMethodSelectionModel>?>(null)


    /**
     * Uses a Compose snapshot list so that replacing an element with a copy recomposes the screen.
     * The last constructor argument is the method constant that refundRequest sends. Every entry
     * starts unselected.
     */
    val refundMethods = mutableStateListOf(
        RefundMethodSelectionModel(
            R.drawable.app_refund_interac_icon,
            getStringForResource(R.string.payment_method_interac, dynamicContents),
            false,
            paymentMethods = null,
            "E_TRANSFER"
        ),
        RefundMethodSelectionModel(
            R.drawable.app_refund_dd_icon,
            getStringForResource(R.string.payment_method_direct_deposit, dynamicContents),
            false,
            paymentMethods = null,
            "DIRECT_DEPOSIT"
        ),
        RefundMethodSelectionModel(
            R.drawable.app_refund_cheque_icon,
            getStringForResource(R.string.payment_method_cheque, dynamicContents),
            false,
            paymentMethods = null,
            "CHEQUE"
        ),
    )

    val refundRequestState = MutableStateFlow<List<TitleValueModel>?>(null)

    val lockState = MutableStateFlow<List<TitleValueModel>?>(null)

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading

    /**
     * Starts as an empty list but is typed Any?, so any value can be assigned to it.
     */
    private val _fileListState = MutableStateFlow<Any?>(arrayListOf<FileDataModel>())
    val fileListState = _fileListState

    /**
     * Null until the first add, remove or clear. After that it holds the attachedFiles list
     * itself.
     */
    val fileListFlow = MutableStateFlow<List<FileDataModel>?>(null)

    val attachedFiles = mutableStateListOf<FileDataModel>()

    val messageFlow = MutableSharedFlow<String>()

    val isSubmitting = MutableStateFlow(false)

    val messageText = MutableStateFlow("")

    /**
     * Lives as long as the view model, and nothing in this class resets it.
     */
    private val _retryCount4 = mutableIntStateOf(0)

    /**
     * Starts false, so the submit button stays disabled until selectRefundMethod runs.
     */
    val buttonEnabled = MutableStateFlow(false)
    val buttonEnabledState: StateFlow<Boolean> = buttonEnabled

    /**
     * Selection is cleared by putting in copies, not by changing the flag on each element. A new
     * element is what the snapshot list reports as a change.
     */
    fun init() {
        viewModelScope.launch {
            val deselectedRefundMethods =  refundMethods.map {
                it.copy(isSelected = false)
            }
            refundMethods.clear()
            refundMethods.addAll(deselectedRefundMethods)
        }

    }

    fun initSuccess() {
        viewModelScope.launch {
            loadSuccessScreen()
        }
    }


    fun loadSummary() {
        viewModelScope.launch {
            initSummary()
        }
    }

    // Lock Media
    fun lockMedia(){
        // Unlike refundRequest, this also sends fpan and sets no mediaSubType. A null current
        // instance gives a MediaInput whose fields are all null.
        val lastLockedMediaInstance = MediaInstanceHelper.currentInstance

        val media = MediaInput().apply {
            mediaType = lastLockedMediaInstance?.mediaType
            dpan = lastLockedMediaInstance?.dpan
            fpan = lastLockedMediaInstance?.fpan
            versionNbr = lastLockedMediaInstance?.versionNbr
        }

        val channelInfo = ChannelInfo().apply {
            channelType = "SELF_MOBILE_APP"
            serviceProviderId = 0
            channelTimestamp = Util.getCurrentUtcTimestamp()
        }

        val lockedStatus = GetMobileAppMediaLock(
            media, channelInfo, "MEDIA_REFUND_PROCESSING"
        )

        // Loading is set inside a coroutine, and collectApiCall is started right after it.
        viewModelScope.launch {
            apiState.value = ApiState.Loading
        }

        collectApiCall(
            apiCall = remoteDataSource.atsDataSource.getMediaLockCard(lockedStatus),
            onSuccess = {
                viewModelScope.launch {
                    // The schema is checked in three cases. An empty schema becomes an Error. A
                    // null schema, or a response that is not a TicketResponse, makes the check
                    // false, so the else branch gives Success with an empty list.
                    if ((it as? TicketResponse)?.mediaRefundFormSchema?.isEmpty() == true) {
                        viewModelScope.launch {
                            apiState.value =
                                ApiState.Error("mediaRefundFormSchema is empty.")
                        }
                    } else {
                        viewModelScope.launch {
                            apiState.value =
                                ApiState.Success((it as? TicketResponse)?.mediaRefundFormSchema ?: arrayListOf())
                        }
                    }

                }
            },
            onError = {
                viewModelScope.launch {
                    apiState.value = ApiState.Error(it.toString())
                }
            }
        ) { false }

    }

    fun refundRequest(){
        viewModelScope.launch {
            isSubmitting.value = true
        }
        // The input here carries no fpan and sets mediaSubType to UNDEFINED, unlike the one built
        // in lockMedia.
        val lastLockedMediaInstance = MediaInstanceHelper.currentInstance
        val mediaInput = MediaInput().apply {
            mediaType = lastLockedMediaInstance?.mediaType

            dpan = lastLockedMediaInstance?.dpan
            versionNbr = lastLockedMediaInstance?.versionNbr
            // Undefined
            mediaSubType = "UNDEFINED"
        }

        val channelInfo = ChannelInfo().apply {
            channelType = "SELF_MOBILE_APP"
            serviceProviderId = 0
            channelTimestamp = Util.getCurrentUtcTimestamp()
        }

        val refundMediaInput = RefundMediaInput().apply {
            this.channelInfo = channelInfo

            // Takes the first selected method. selectRefundMethod selects at most one, so with
            // nothing selected this is null.
            refundMethod = refundMethods.firstOrNull { it.isSelected }?.refundMethodConstant

            refundReason = selectedRefundReason.value?.reasonConstant

            val refundMethod = refundMethods.firstOrNull { it.isSelected }

            // paymentMethodId is filled in only when the selected method's constant is SPM. For
            // any other method it is left unset.
            if (refundMethod?.refundMethodConstant == "SPM") {
                val paymentMethodId =
                    refundMethods.firstOrNull { it.isSelected }?.paymentMethods?.id
                this.paymentMethodId = paymentMethodId
            }
        }

        val mediaRefundRequest = RefundMediaRequest(
            mediaInput, refundMediaInput, "REFUND_MEDIA"
        )

        collectApiCall(
            apiCall = remoteDataSource.atsDataSource.refundRequest(
                mediaRefundRequest, MediaInstanceHelper.shouldRefresh
            ),
            onSuccess = {
                // An accepted refund with no files attached locks the card while it is processed
                // (RefundMediaUploadHandler's first branch, left out); lockMedia's answer then gives
                // the screen its state.
                if ((it as? RefundMediaResponse)?.status == "ACCEPTED" && attachedFiles.isEmpty()) lockMedia()
                else viewModelScope.launch {
                    // A request that is not accepted, or one with files attached, ends here with
                    // Success(Unit) and no lock call.
                    apiState.value = ApiState.Success(Unit)
                }
            },
            onError = {
                viewModelScope.launch {
                    apiState.value = ApiState.Error(it.toString())
                }
            }
        ) {
            false
        }
    }

    /**
     * This sets the value directly instead of launching a coroutine, so the state is reset before
     * the call returns.
     */
    fun resetState() {
        apiState.value = ApiState.NothingState
    }

    /**
     * id is a position in attachedFiles, not a file identifier. A position outside the list makes
     * removeAt throw inside the coroutine.
     */
    fun removeFileFromList(id: Int) {
        viewModelScope.launch {
            messageFlow.emit("")
            attachedFiles.removeAt(id)
            fileListFlow.emit(attachedFiles)
        }
    }

    fun fetchDynamicContents(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchDynamicContents()
        }
    }

    /**
     * Throws if dynamicContents is still null when this is called.
     */
    internal suspend fun fetchDynamicContentsOnMain() {
        _dynamicContents.emit(dynamicContents!!)
    }

    fun retryApiCalling(action: () -> Unit) {
        viewModelScope.launch {
            // Loading is set on every call, including calls that no longer run action.
            _isLoading.value = true
        }

        // The counter is only ever incremented. Calls one to three raise it from 0 to 3 and run
        // action. From the fourth call on, action no longer runs and loading is cleared.
        if (_retryCount4.intValue < 3) {
            _retryCount4.intValue++

            action()

        } else {
            // This is the only place in this class that sets loading back to false.
            viewModelScope.launch {
                _isLoading.value = false
            }
        }
    }

    /**
     * Every element is replaced, and only the one at position is marked selected. For example,
     * position 1 selects DIRECT_DEPOSIT and clears the other two. A position outside 0 to 2 clears
     * all three.
     */
    fun selectRefundMethod(position: Int) {
        refundMethods.forEachIndexed { index, paymentModel ->
            refundMethods[index] = paymentModel.copy(isSelected = index == position)
        }

        viewModelScope.launch {
            // The list always holds three methods, so this makes the button enabled after any
            // call, even one that left nothing selected.
            buttonEnabled.value = refundMethods.size > 0
        }
    }

    fun selectRefundReason(selectedRefundReasonModel: RefundReasonModel) {
        viewModelScope.launch {
            selectedRefundReason.value = selectedRefundReasonModel
        }
    }


    fun addFileToList(fileDataModel: FileDataModel) {
        viewModelScope.launch {
            // The checks run in this order, and only the first one that fails reports a message.
            // With 10 files already attached, even a too-large file or a duplicate gets the limit
            // message.
            if (attachedFiles.size == 10) {
                val message = String.format(
                    getStringForResource(R.string.you_have_reached_max_limits_files, dynamicContents),
                    10
                )
                messageFlow.emit(message)
                return@launch
            }

            // The limit is 10,000,000 bytes. A file of 10,000,001 bytes is refused, and one of
            // exactly 10,000,000 bytes is accepted.
            if (fileDataModel.fileSizeInBytes > 10000000L) {
                val message = String.format(
                    getStringForResource(R.string.attached_file_size_is_larger, dynamicContents),
                    String.format(Locale.getDefault(), "%d MB", 10)
                )
                messageFlow.emit(message)
                return@launch
            }

            // Duplicates are found by URI alone, so the same URI with a different name or size is
            // still refused.
            if (attachedFiles.any { it.fileUri == fileDataModel.fileUri }) {
                messageFlow.emit(getStringForResource(R.string.file_already_attached, dynamicContents))
                return@launch
            }

            // Clears any earlier error message before the file is added.
            messageFlow.emit("")
            attachedFiles.add(fileDataModel)
            fileListFlow.emit(attachedFiles)
        }
    }

    fun clearFileList() {
        viewModelScope.launch {
            messageFlow.emit("")
            attachedFiles.clear()
            fileListFlow.emit(attachedFiles)
        }
    }

    companion object {
        var sharedCounter = 0
    }

}
