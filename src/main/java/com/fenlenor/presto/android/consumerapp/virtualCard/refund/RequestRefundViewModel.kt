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
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMethodSelectionModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel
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

    var dynamicContents: Map<String, String>? = null

    val apiState = MutableStateFlow<ApiState<*>>(ApiState.NothingState)

    /**
     * Constructing this view model requires MediaInstanceHelper.currentInstance to be set,
     * or it throws. A null custom name becomes an empty string.
     */
    val _customName = MutableStateFlow(MediaInstanceHelper.currentInstance!!.customName?:"")

    val _mediaLabel = MutableStateFlow(
        MediaInstanceHelper.getConcessionName(
            MediaInstanceHelper.currentInstance!!,
            MediaInstanceHelper.virtualCards,
            MediaInstanceHelper.concessionCache
        )
    )

    private val _dynamicContents = MutableSharedFlow<Map<String, String>>()
    val dynamicContentsFlow: SharedFlow<Map<String, String>> = _dynamicContents


    private val _initResult = MutableStateFlow<ApiState<*>?>(null)

    private val _successState = MutableStateFlow<ApiState<*>?>(null)

    /**
     * Labels are resolved once, at construction, while dynamicContents is still null. Assigning
     * dynamicContents later does not relabel these. The second argument is the constant sent as
     * refundReason.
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

    private val _selectedRefundReason: MutableStateFlow<RefundReasonModel?> = MutableStateFlow(null)

    private val _summaryState = MutableStateFlow<ApiState<*>?>(null)


    /**
     * selectRefundMethod selects by position, so the order here is the order of positions. The
     * last argument is the constant sent as refundMethod.
     */
    private val _refundMethods = mutableStateListOf(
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

    private val _refundRequestState = MutableStateFlow<ApiState<*>?>(null)

    private val _lockState = MutableStateFlow<ApiState<*>?>(null)

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading

    private val _fileListState = MutableStateFlow<Any?>(arrayListOf<FileDataModel>())
    val fileListState = _fileListState

    private val _fileListFlow = MutableStateFlow<Any?>(null)

    val attachedFiles = mutableStateListOf<FileDataModel>()

    private val _message = MutableSharedFlow<String>()

    private val _isSubmitting = MutableStateFlow(false)

    private val _messageText = MutableStateFlow("")

    private val _retryCount4 = mutableIntStateOf(0)

    private val _buttonEnabled = MutableStateFlow(false)
    val buttonEnabledState: StateFlow<Any> = _buttonEnabled

    fun init() {
        viewModelScope.launch {
            // Entries are replaced with copies rather than edited in place, so the snapshot list
            // records a change and Compose recomposes.
            val deselectedRefundMethods =  _refundMethods.map {
                it.copy(isSelected = false)
            }
            _refundMethods.clear()
            _refundMethods.addAll(deselectedRefundMethods)
        }

    }

    fun initSuccess() {
        viewModelScope.launch {
            _successState.value = ApiState.Loading

            // Loading and Success are set with no suspension in between. A StateFlow collector may
            // therefore see only Success.
            _successState.value = ApiState.Success(
                this@RequestRefundViewModel to RequestRefundEmitData(
                    mediaLabel = _mediaLabel,
                )
            )
        }
    }


    fun initSummary() {
        viewModelScope.launch {
            _summaryState.value = ApiState.Loading

            // This is null when no method is selected, which gives Success(null).
            val selectedRefundMethod = _refundMethods.firstOrNull { it.isSelected }

            _summaryState.value = ApiState.Success(
                selectedRefundMethod
            )
        }
    }

    suspend fun isFileAttachmentMandateFulfilled(): Boolean {
        return withContext(Dispatchers.IO) {
            attachedFiles.isNotEmpty()
        }
    }

    // Lock Media
    fun lockMedia(){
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

        viewModelScope.launch {
            _lockState.value = ApiState.Loading
        }

        collectApiCall(
            apiCall = remoteDataSource.atsDataSource.getMediaLockCard(lockedStatus),
            onSuccess = {
                viewModelScope.launch {
                    // An empty schema is reported as an error. A null response or a null schema
                    // takes the else branch and yields Success with an empty list.
                    if ((it as? TicketResponse)?.mediaRefundFormSchema?.isEmpty() == true) {
                        viewModelScope.launch {
                            _lockState.value =
                                ApiState.Error("mediaRefundFormSchema is empty.")
                        }
                    } else {
                        viewModelScope.launch {
                            _lockState.value =
                                ApiState.Success((it as? TicketResponse)?.mediaRefundFormSchema ?: arrayListOf())
                        }
                    }

                }
            },
            onError = {
                viewModelScope.launch {
                    _lockState.value = ApiState.Error(it.toString())
                }
            }
        ) { false }

    }

    fun refundRequest(){
        viewModelScope.launch {
            _isSubmitting.value = true
        }
        // Unlike the lock request, fpan is not copied. The subtype is always "UNDEFINED".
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

            // This is null when no method is selected. The request is then sent without a refund
            // method.
            refundMethod = _refundMethods.firstOrNull { it.isSelected }?.refundMethodConstant

            refundReason = _selectedRefundReason.value?.reasonConstant

            val refundMethod = _refundMethods.firstOrNull { it.isSelected }

            // paymentMethodId is only sent for the "SPM" constant. None of the three built-in
            // methods carries that constant.
            if (refundMethod?.refundMethodConstant == "SPM") {
                val paymentMethodId =
                    _refundMethods.firstOrNull { it.isSelected }?.paymentMethods?.id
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
                viewModelScope.launch {
                    _refundRequestState.value = ApiState.Success(Unit)
                }
            },
            onError = {
                viewModelScope.launch {
                    _refundRequestState.value = ApiState.Error(it.toString())
                }
            }
        ) {
            false
        }
    }

    fun removeFileFromList(id: Int) {
        viewModelScope.launch {
            _message.emit("")
            // id is a list index, not a file identifier. An index outside 0 until size throws
            // IndexOutOfBoundsException.
            attachedFiles.removeAt(id)
            // StateFlow skips values equal to its current one. After the first emission,
            // re-emitting this same list does not notify collectors. Observers of attachedFiles
            // still see changes through the snapshot list.
            _fileListFlow.emit(attachedFiles)
        }
    }

    fun fetchDynamicContents(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                // dynamicContents must be assigned before this call, or the !! throws.
                _dynamicContents.emit(dynamicContents!!)
            }
        }
    }

    fun retryApiCalling(action: () -> Unit) {
        viewModelScope.launch {
            _isLoading.value = true
        }

        // The counter is only ever incremented. Calls one to three raise it from 0 to 3 and just
        // set loading. Every call from the fourth on runs action.
        if (_retryCount4.intValue < 3) {
            _retryCount4.intValue++

            viewModelScope.launch {
                _isLoading.value = true
            }

        } else {
            action()
        }
    }

    fun selectRefundMethod(position: Int) {
        // Each entry is selected only when its index equals position. A position outside the list
        // therefore leaves every method deselected.
        _refundMethods.forEachIndexed { index, paymentModel ->
            _refundMethods[index] = paymentModel.copy(isSelected = index == position)
        }

        viewModelScope.launch {
            // This depends only on the list being non-empty. With the three built-in methods it is
            // always true, whichever position was chosen.
            _buttonEnabled.value = _refundMethods.size > 0
        }
    }

    fun selectRefundReason(selectedRefundReasonModel: RefundReasonModel) {
        viewModelScope.launch {
            _selectedRefundReason.value = selectedRefundReasonModel
        }
    }


    fun addFileToList(fileDataModel: FileDataModel) {
        viewModelScope.launch {
            // The checks run in order: count, then size, then duplicate. The first failing check
            // sets the message. At most 10 files are kept.
            if (attachedFiles.size == 10) {
                val message = String.format(
                    getStringForResource(R.string.you_have_reached_max_limits_files, dynamicContents),
                    10
                )
                _message.emit(message)
                return@launch
            }

            // The limit is 10 × 1,000,000 bytes, shown as "10 MB". A file of exactly 10,000,000
            // bytes is accepted, and 10,000,001 is rejected.
            if (fileDataModel.fileSizeInBytes > 10000000L) {
                val message = String.format(
                    getStringForResource(R.string.attached_file_size_is_larger, dynamicContents),
                    String.format(Locale.getDefault(), "%d MB", 10)
                )
                _message.emit(message)
                return@launch
            }

            // Duplicates are detected by fileUri only.
            if (attachedFiles.any { it.fileUri == fileDataModel.fileUri }) {
                _message.emit(getStringForResource(R.string.file_already_attached, dynamicContents))
                return@launch
            }

            // The empty message clears any earlier validation error once the file is accepted.
            _message.emit("")
            attachedFiles.add(fileDataModel)
            _fileListFlow.emit(attachedFiles)
        }
    }

    fun clearFileList() {
        viewModelScope.launch {
            _message.emit("")
            attachedFiles.clear()
            _fileListFlow.emit(attachedFiles)
        }
    }

    companion object {
        var sharedCounter = 0
    }

}
