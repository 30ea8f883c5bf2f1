/*
 * Runs the account-deletion request and loads the screen's CDN text, exposing both as observable
 * state. deleteAccount shows the loader, sets apiState to Loading and hands the request to
 * collectApiCall. Its success callback maps the response status to one of the sibling emit
 * extensions, and its error callback goes to emitDataError; each callback hides the loader first.
 * The companion helper writes the chosen virtual card into the shared RedirectionHelper and
 * MediaInstanceHelper state before starting VcCardActivity.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.savedpayment.model.DeletePaymentRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.DeletePaymentResponseModel
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class DeleteAccountViewModel(
    remoteDataSource: RemoteDataSource,
    sharePreferences: AppSharePreferences
) : BaseViewModel() {
    private val remoteDataSource = remoteDataSource
    val loaderStatus = MutableLiveData<LoaderStatus>()
    val events = MutableSharedFlow<Any?>()
    val uiEvents = MutableSharedFlow<Any?>()
    /**
     * Outcome of the delete call; it starts as NothingState and is written only by deleteAccount
     * and the emit extensions.
     */
    val apiState = MutableStateFlow<ApiState<Any?>>(ApiState.NothingState)
    val uiState = MutableStateFlow<ApiState<Any?>>(ApiState.NothingState)
    /**
     * The screen's contents; empty until fetchDynamicContents has loaded them.
     */
    val dynamicContents = MutableStateFlow<Map<String, String>>(emptyMap())
    fun deleteAccount(model: DeletePaymentRequestModel)
    {
        // This is LiveData.setValue, so deleteAccount must be called on the main thread.
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        // emit is suspending, so it needs a coroutine; viewModelScope runs on Main.immediate and a
        // StateFlow emit does not suspend, so Loading is set before the request starts.
        viewModelScope.launch {
            apiState.emit(ApiState.Loading)
        }
        // The response is cast to DeletePaymentResponseModel. For example,
        // REJECTED_ACCOUNT_CONTRACT_EXISTS ends as Error("contractError"), while
        // REJECTED_ACCOUNT_NOT_FOUND keeps its own string.
        collectApiCall(remoteDataSource.atsDataSource.deleteAccount(model),
            onSuccess = {
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                // Maps the response's status to the matching UI state; any other status, null
                // included, is an exception.
                when ((it as DeletePaymentResponseModel?)?.status) {
                    "ACCEPTED" -> viewModelScope.launch { emitSuccess() }
                    "REJECTED_ACCOUNT_CONTRACT_EXISTS" -> viewModelScope.launch { emitContractError() }
                    "REJECTED_ACCOUNT_NOT_FOUND" -> viewModelScope.launch { emitAccountNotFound() }
                    "REJECTED_VIRTUAL_CARD_EXCEPTION" -> viewModelScope.launch { emitVirtualCardException() }
                    "REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT" -> viewModelScope.launch { emitBalanceNegative() }
                    else -> viewModelScope.launch { emitException() }
                }
            },
            onError = {
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModelScope.launch {
                    // The message here is DataError text, unlike the fixed status keys of the
                    // success branch.
                    emitDataError(it)
                }
            },
            onComplete = { }
        )
    }
    /**
     * Each call replaces the whole map; an equal map causes no new emission, because StateFlow
     * skips values equal to the current one.
     */
    fun fetchDynamicContents(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val contents = remoteDataSource.cdnDataSource.getScreenContents(screenName)
            withContext(Dispatchers.Main) {
                dynamicContents.emit(contents)
            }
        }
    }

    companion object {
        fun startVirtualCardActivity(activity: DeleteAccountActivity, card: VirtualCardMediaInfo, currentInstance: MediaInstances?) {
            try {
                // The pending flag is set first, so it stays set even if a later step throws.
                RedirectionHelper.getInstance().redirectPending = true

                // The session is saved only when both the claims and the user info exist;
                // otherwise this step is skipped.
                val b2CClaims = BaseApplication.getAppContext()?.b2CClaims
                if (b2CClaims != null) {
                    val userInfoModelDO = BaseApplication.getAppContext()?.userInfoModelDO
                    if (userInfoModelDO != null) {
                        RedirectionHelper.saveUserSession(userInfoModelDO, b2CClaims)
                    }
                }
                RedirectionHelper.getInstance().customerType = Customer.TypeEnum.Registered.value
                // Records the pending media as CRDNC with the card's instance id, or with an empty
                // string when there is none.
                RedirectionHelper.getInstance().setPending(
                    "CRDNC",
                    card.mediaInfo?.mediaInstanceId ?: ""
                )
                val intent = Intent(activity, VcCardActivity::class.java)

                var isVCInMFI = Utility.isPhysicalCard(card)
                MediaInstanceHelper.dataPending = isVCInMFI
                // When there is no selected instance, every field write below is skipped but the
                // activity still starts.
                val selectedInstance = MediaInstanceHelper.getSelectedMediaInstance()
                selectedInstance?.mediaType = "CRDNC"
                selectedInstance?.mediaInstanceId =
                    card.mediaInfo?.mediaInstanceId ?: ""
                selectedInstance?.primary =
                    currentInstance?.primary ?: ""
                selectedInstance?.customName =
                    MediaInstanceHelper.getCustomNameByDpan(card.mediaInfo?.dpan ?: "")
                selectedInstance?.fpan =
                    card.mediaInfo?.fpan ?: ""
                selectedInstance?.dpan =
                    card.mediaInfo?.dpan ?: ""
                selectedInstance?.mediaSubType =
                    card.mediaInfo?.mediaSubType ?: ""
                selectedInstance?.versionNbr =
                    card.mediaInfo?.versionNbr ?: ""
                // Falls back to fpan when the visible number is null or empty; for example, a null
                // visibleCardNumber with fpan 1234 gives 1234.
                selectedInstance?.visibleCardNumber =
                    if (card.mediaInfo?.visibleCardNumber.isNullOrEmpty()) {
                        card.mediaInfo?.fpan ?: ""
                    } else {
                        card.mediaInfo?.visibleCardNumber ?: ""
                    }
                // The intent carries no extras, so the card reaches the next screen only through
                // the state written above.
                activity.startActivity(intent)
            } catch (e: Exception) {
                // Any exception ends the method without starting the activity or reporting
                // anything, and values already written stay set.
                e.message
            }
        }
    }
}
