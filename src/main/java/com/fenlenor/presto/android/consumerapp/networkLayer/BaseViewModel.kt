/*
 * Runs repository API flows for subclassed view models, turning each emitted Resource into success
 * or error callbacks, and maps DataError values and hotlisted media reasons to UI-facing outcomes.
 * The request helpers for wallet cards, customer details, save-link tokens and shopping carts
 * build their requests inside viewModelScope and hand the resulting flow to collectApiCall.
 * collectApiCall raises the loading flag, stores the flow and its callbacks as the single pending
 * call and runs executeAPICall. executeAPICall collects that flow and clears the loading flag when
 * it completes, but only if no newer call has replaced it; retryApiCall can re-run the stored call
 * a bounded number of times. handleApiCallThrowable is a separate path that reports raw Throwables
 * and touches neither the loading flag nor the pending call, while the companion functions read no
 * view-model state and only map their inputs to events or block statuses.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.WalletResult
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.Resource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Base ViewModel for handling API calls and error management.
 * Provides support for reactive state management using StateFlow and implements retry mechanisms.
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * StateFlow to track loading state across API calls.
     */
    private val _loading = MutableStateFlow(false)
    /**
     * Exposed read-only to observers; it is true from the moment collectApiCall starts a call
     * until that call's flow completes, unless a later call has taken its place in the meantime.
     */
    val loading: StateFlow<Boolean> = _loading
    /**
     * Set to true when a collected call reports AUTHENTICATION_ERROR; it starts false, and this
     * class never sets it back.
     */
    private val _logoutEvent = MutableLiveData(false)

    /**
     * Pending API call parameters for retry functionality.
     */
    private var pendingApiCall: ApiCallParameters.Generic<*>? = null
    /**
     * Counts retries of the current pending call; collectApiCall resets it to zero, so the
     * three-retry limit in retryApiCall applies to each call separately rather than to the view
     * model's whole lifetime.
     */
    private var retryCount = 0

    /**
     * Sealed class to encapsulate different API call parameter types.
     * Allows generic API call handling with type safety.
     */

    internal sealed class ApiCallParameters<T> {
        /**
         * Bundles the flow with its callbacks so that executeAPICall can collect the same flow
         * again, with the same callbacks, on each retry.
         */
        data class Generic<T>(
            val apiCall: Flow<Resource<T?>>,
            val onSuccess: (T) -> Unit,
            val onError: (DataError) -> Unit,
            val onComplete: () -> Unit,
            val retryCount: Int = 3
        ) : ApiCallParameters<T>()
    }
    /**
     * A second private name for the same LiveData instance as _logoutEvent, so a value posted
     * through either one is seen through both.
     */
    private val _logout = _logoutEvent

    /**
     * Executes the pending API call and forwards its results to the stored callbacks,
     * clearing the loading state when the call completes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun executeAPICall() {
        // Does nothing when no call has been stored; reading pendingApiCall once into params means
        // a later replacement of the field does not change which callbacks this collection uses.
        pendingApiCall?.let { params ->
            viewModelScope.launch {
                // onCompletion sits before catch so it still sees an upstream failure as a
                // non-null cause and reports it; catch then logs the same exception and ends the
                // flow without rethrowing it.
                params.apiCall
                    .onCompletion { throwable ->
                        if (throwable == null) {
                            // Runs on normal completion, which also happens after a Resource.Error
                            // was emitted, so onComplete can follow onError for the same call.
                            params.onComplete()
                        } else {
                            // Any thrown failure, whatever its type, is reported as UNKNOWN; a
                            // cancellation of viewModelScope also arrives here with a non-null
                            // cause.
                            params.onError(DataError.Network.UNKNOWN)
                        }
                        // Identity check: if collectApiCall has stored a newer call while this one
                        // ran, the newer call keeps the loading flag raised. Example: call A
                        // starts, call B starts, A finishes, and loading stays true until B
                        // finishes.
                        if (pendingApiCall === params) _loading.value = false
                    }
                    .catch {
                        // Only logged; catch emits nothing, so callers learn of the failure solely
                        // through the UNKNOWN error raised in onCompletion.
                        Log.e("ERROR", "API call failed", it)
                    }
                    .collect {
                        when (it) {
                            is Resource.Success -> {
                                // A Success with null data calls no callback at all; the cast lets
                                // the stored (T) -> Unit be invoked with the non-null data, whose
                                // runtime type is not checked here.
                                it.data?.let { data -> (params.onSuccess as (Any) -> Unit)(data) }
                            }
                            is Resource.Error -> {
                                // Every error goes to the caller's callback, and only
                                // AUTHENTICATION_ERROR also raises the logout event.
                                params.onError(it.error)
                                if (it.error == DataError.Network.AUTHENTICATION_ERROR) {
                                    // postValue hands the value to the main thread asynchronously,
                                    // so observers see true only after this collector has moved
                                    // on.
                                    _logoutEvent.postValue(true)
                                }
                            }
                            is Resource.Loading -> {
                                // Loading items only produce a log entry; the loading flag is
                                // driven by collectApiCall and onCompletion, not by these
                                // emissions.
                                Log.e("ERROR", "Loading...")
                            }
                        }
                    }
            }
        }
    }


    /**
     * Looks up the active wallet ID first and calls the backend only if that lookup succeeds; a
     * wallet failure goes to walletError, never to onError, and raises no loading flag because
     * collectApiCall is not reached.
     */
    fun fetchActiveWalletCards(
        activity: Activity,
        repo: RemoteDataSource,
        onSuccess: (Any) -> Unit,
        walletError: (DataError.WalletError) -> Unit,
        onError: (DataError) -> Unit
    ) {
        // Perform network operation
        viewModelScope.launch {
            when (val walletRes = WalletUtil.getActiveWalletID(activity)) {
                is WalletResult.Error -> walletError(walletRes.error)
                is WalletResult.Success -> {
                    // The request carries only the wallet ID returned by the lookup.
                    val requestModel =
                        GetFromWalletRequestModel().apply { walletId = walletRes.data }
                    val apiCall = repo.atsDataSource.getFromWallet(requestModel)

                    // collectApiCall launches its own coroutine, so this outer coroutine ends
                    // right after handing over the flow; the call also becomes the pending call
                    // that retryApiCall re-runs.
                    collectApiCall(
                        apiCall,
                        onSuccess = { onSuccess(it) },
                        onError = { onError(it) },
                        onComplete = {
                        }
                    )
                }
            }
        }
    }

    /**
     * Needs no wallet lookup and passes the prepared request straight through; it replaces any
     * pending call, so a later retry re-runs this request.
     */
    fun getCustomerDetails(
        request: CustomerGetRequest,
        repo: RemoteDataSource,
        onSuccess: (Any) -> Unit,
        onError: (DataError) -> Unit
    ) {
        // Perform network operation
        viewModelScope.launch {
            val apiCall = repo.atsDataSource.getCustomerDetails(request)
            collectApiCall(
                apiCall,
                onSuccess = { onSuccess(it) },
                onError = { onError(it) },
                onComplete = { })
        }
    }

    /**
     * Obtains a token from the wallet helper and sends it as the nonce together with a fixed OEM
     * ID and this device's Android ID; if getting the token fails, walletError is called and no
     * request is sent.
     */
    fun getSaveLinkToken(
        context: Activity,
        repo: RemoteDataSource,
        mediaReference: String,
        onSuccess: (Any) -> Unit,
        walletError: (DataError.WalletError) -> Unit,
        onError: (DataError) -> Unit,
    ) {
        // Perform network operation
        viewModelScope.launch {
            when (val walletRes = WalletUtil.getSaveLinkToken(context)) {
                is WalletResult.Error -> walletError(walletRes.error)
                is WalletResult.Success -> {
                    val token = walletRes.data
                    val requestModel =
                        SaveLinkRequestModel().apply {
                            // Same constant on every request, whatever the device or token.
                            oemId = "WP10000001"
                            deviceId = Util.getAndroidId()
                            nonce = token
                            // this. is needed because inside apply the parameter of the same name
                            // would otherwise take precedence over the model property.
                            this.mediaReference = mediaReference
                        }
                    val apiCall = repo.atsDataSource.getSaveLink(
                        requestModel
                    )
                    collectApiCall(
                        apiCall,
                        onSuccess = { onSuccess(it) },
                        onError = { onError(it) },
                        onComplete = {
                        }
                    )
                }

            }
        }
    }

    /**
     * Holds helpers that need no view-model instance, so screens can call them directly on
     * BaseViewModel.
     */
    companion object {

        /**
         * Groups errors into four UI actions: the listed connectivity and server errors show a
         * dialog, authentication failure logs the user out, exhausted retries close the flow, and
         * any other error, including UNKNOWN, shows a snack bar.
         */
        fun mapToErrorEvent(error: DataError): ERROREvent {
            error.toString()
            return when (error) {
                DataError.Network.NO_INTERNET,
                DataError.Network.SERVER_ERROR,
                DataError.Network.RESOURCE_NOT_FOUND,
                DataError.Network.CLIENT_FORBIDDEN,
                DataError.Network.NETWORK_AUTHENTICATION_REQUIRED,
                DataError.Network.REQUEST_TIMEOUT -> ERROREvent.NETWORK_ERROR_DIALOG

                DataError.Network.AUTHENTICATION_ERROR -> ERROREvent.LOGOUT_USER
                // MAX_RETRIES_EXCEEDED is what retryApiCall reports once its retries are used up,
                // so that path ends in CLOSE_FLOW.
                DataError.Network.MAX_RETRIES_EXCEEDED -> ERROREvent.CLOSE_FLOW
                else -> ERROREvent.NETWORK_ERROR_SNACK_BAR
            }
        }

        /**
         * Same shape as mapToErrorEvent but for reCAPTCHA screens: REQUEST_TIMEOUT and
         * CLIENT_FORBIDDEN get their own reCAPTCHA events instead of the network dialog, and
         * RECAPTCHA_TOKEN_EXPIRED, which mapToErrorEvent leaves to the snack bar, has its own
         * event.
         */
        fun mapToRecaptchaErrorEvent(error: DataError): RecaptchaErrorEvent {
            error.toString()
            return when (error) {
                // Example: a REQUEST_TIMEOUT here yields MISSING_RECAPTCHA_TOKEN, while
                // mapToErrorEvent turns the same error into NETWORK_ERROR_DIALOG.
                DataError.Network.REQUEST_TIMEOUT -> RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN
                DataError.Network.CLIENT_FORBIDDEN -> RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED
                DataError.Network.RECAPTCHA_TOKEN_EXPIRED -> RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED
                DataError.Network.NO_INTERNET,
                DataError.Network.SERVER_ERROR,
                DataError.Network.RESOURCE_NOT_FOUND,
                DataError.Network.NETWORK_AUTHENTICATION_REQUIRED -> RecaptchaErrorEvent.NETWORK_ERROR_DIALOG

                DataError.Network.AUTHENTICATION_ERROR -> RecaptchaErrorEvent.LOGOUT_USER
                DataError.Network.MAX_RETRIES_EXCEEDED -> RecaptchaErrorEvent.CLOSE_FLOW
                else -> RecaptchaErrorEvent.NETWORK_ERROR_SNACK_BAR
            }
        }

        /**
         * Returns NO_BLOCKING_REASON when the config flag is off, the media is null, or its status
         * is not Hotlisted; only a Hotlisted media is checked for status reasons.
         */
        fun getBlockMediaStatus(virtualMediaData: VirtualCardMediaInfo?): BlockMediaWithTransferEligibleStatus {
            // The flag is read on every call, so its current value decides the result.
            if(!AppConfig.config.isDCEnabled) return BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON

            virtualMediaData?.let {
                // The comparison ignores case, so "HOTLISTED" and "hotlisted" match as well.
                if (it.mediaInfo.mediaStatus.equals(
                        "Hotlisted",
                        ignoreCase = true
                    )
                ) {
                    // The first MergedAppHelpers.hasStatusReason check that returns true decides the result, so order matters.
                    // For example, if both the "LOST_STOLEN" and "MEDIA_DORMANT" checks are true,
                    // the result is ELIGIBLE_YES because "LOST_STOLEN" is tested first.
                    when {
                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "LOST_STOLEN"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "BACK_OFFICE_OVERRIDE"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "TRANSFERRED"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES
                        }

                        // A customer-initiated lock is the one Hotlisted case treated as not
                        // blocking, and only when none of the three reasons above also applies.
                        // Example: LOST_STOLEN together with this lock gives ELIGIBLE_YES.
                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "CUSTOMER_INTIIATED_LOCK"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON
                        }

                        // From here on every branch, like else, returns ELIGIBLE_NO, so a
                        // Hotlisted media with none of the four reasons above, or with no
                        // recognised reason at all, is blocked without transfer eligibility.
                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "NOT_INITIALIZED"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "CUSTOMER_ACCOUNT_BLOCKED"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "NOT_ACTIVATED"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "LOAD_PAYMENT_REJECTED"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "SUSPECTED_COUNTERFEIT"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "MEDIA_IN_DEBT"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "FAILED_TOO_MANY_INSPECTIONS"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "CHARGEBACK_FRAUD"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "MEDIA_REFUND"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "TOO_MANY_NEGATIVE_EPURSE_TRAVEL"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "MEDIA_REFUND_PROCESSING"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "OTHER_FRAUD"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        MergedAppHelpers.hasStatusReason(
                            virtualMediaData,
                            "MEDIA_DORMANT"
                        ) -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }

                        else -> {
                            return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                        }
                    }
                }
            }
            // Reached for a null media or a status other than Hotlisted; every Hotlisted path
            // returns inside the when.
            return BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON

        }

        /**
         * Scans the list in order: the three transfer-eligible reasons set the pending result to
         * ELIGIBLE_YES and let the scan go on, while the returning branches end it at the first
         * such Hotlisted media. Example: [Hotlisted LOST_STOLEN, Hotlisted MEDIA_IN_DEBT] gives
         * ELIGIBLE_NO, [a media that is not Hotlisted, Hotlisted TRANSFERRED] gives ELIGIBLE_YES,
         * and an empty list gives NO_BLOCKING_REASON.
         */
        fun getBlockMediaStatusForList(virtualMediaList: List<VirtualCardMediaInfo>?): BlockMediaWithTransferEligibleStatus {
            // Starts as NO_BLOCKING_REASON and can only change to ELIGIBLE_YES; an ELIGIBLE_NO is
            // returned directly instead of being stored.
            var retValue = BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON
            // With the flag off the list is not inspected at all.
            if(!AppConfig.config.isDCEnabled) return retValue

            virtualMediaList?.let {
                for(virtualMediaData in  virtualMediaList)
                    if (virtualMediaData.mediaInfo.mediaStatus.equals(
                            "Hotlisted",
                            ignoreCase = true
                        )
                    ) {
                        // This when tests CUSTOMER_INTIIATED_LOCK first, before LOST_STOLEN, which
                        // is the reverse of the order in getBlockMediaStatus.
                        when {
                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "CUSTOMER_INTIIATED_LOCK"
                            ) -> {
                                BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "LOST_STOLEN"
                            ) -> {
                                // Assigns instead of returning, so a later media in the list can
                                // still end the scan with ELIGIBLE_NO.
                                retValue = BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "BACK_OFFICE_OVERRIDE"
                            ) -> {
                                retValue = BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "TRANSFERRED"
                            ) -> {
                                retValue = BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "NOT_INITIALIZED"
                            ) -> {
                                // The first Hotlisted media that reaches this or any later branch,
                                // including else, ends the whole scan with ELIGIBLE_NO, whatever
                                // earlier media set.
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "NOT_ACTIVATED"
                            ) -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "LOAD_PAYMENT_REJECTED"
                            ) -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "SUSPECTED_COUNTERFEIT"
                            ) -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "MEDIA_IN_DEBT"
                            ) -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "FAILED_TOO_MANY_INSPECTIONS"
                            ) -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "CHARGEBACK_FRAUD"
                            ) -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "MEDIA_REFUND"
                            ) -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "TOO_MANY_NEGATIVE_EPURSE_TRAVEL"
                            ) -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "MEDIA_REFUND_PROCESSING"
                            ) -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "OTHER_FRAUD"
                            ) -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            MergedAppHelpers.hasStatusReason(
                                virtualMediaData,
                                "MEDIA_DORMANT"
                            ) -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }

                            else -> {
                                return BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
                            }
                        }
                    }
                // Reached after the whole list is scanned with no ELIGIBLE_NO; the result is
                // ELIGIBLE_YES if any Hotlisted media matched one of the three transfer-eligible
                // reasons, otherwise NO_BLOCKING_REASON.
                return retValue
            }
           // Only reached for a null list, since the let block returns for any non-null one.
           return retValue
        }
    }

    /**
     * Fetches the cart from the DC back-end source instead of the ATS source used by the other
     * helpers, then follows the same pending-call path.
     */
    fun getShoppingCartList(
        accountId: String,
        repo: RemoteDataSource,
        onSuccess: (Any) -> Unit,
        onError: (DataError) -> Unit
    ) {
        // Perform network operation
        viewModelScope.launch {
            val apiCall = repo.dcBackEndDataSource.getShoppingCart(accountId)

            collectApiCall(
                apiCall,
                onSuccess = { onSuccess(it) },
                onError = { onError(it) },
                onComplete = { })
        }
    }

    /**
     * Stores the API call as the pending call (used for retries) and executes it.
     *
     * @param apiCall The Flow representing the API call
     * @param onSuccess Callback for successful API response
     * @param onError Callback for API call errors
     * @param onComplete Callback for API call completion
     */
    fun collectApiCall(
        apiCall: Flow<Resource<Any?>>,
        onSuccess: (Any) -> Unit,
        onError: (DataError) -> Unit,
        onComplete: () -> Unit = {},
    ) {
        // Raised before collection starts, so observers see loading even while the flow has
        // emitted nothing.
        _loading.value = true
        // A new call starts with a fresh retry budget, and the count from any earlier call is
        // discarded.
        retryCount = 0
        // Replaces any earlier pending call; that call's collection keeps running, but it can no
        // longer be retried and its completion will not clear loading.
        pendingApiCall = ApiCallParameters.Generic(
            apiCall = apiCall,
            onSuccess = onSuccess,
            onError = onError,
            onComplete = onComplete
        )
        executeAPICall()
    }

    /**
     * Collects a flow without storing it for retry and without touching loading or the logout
     * event; errors reach onError as Throwables, and onComplete(true) runs on normal completion,
     * including after an emitted Resource.Error.
     */
    fun handleApiCallThrowable(
        apiCall: Flow<Resource<Any?>>,
        onSuccess: (Any?) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: (Boolean) -> Unit
    ) {
        // Perform network operation
        viewModelScope.launch {
            apiCall
                .onCompletion { throwable ->
                    if (throwable == null) {
                        onComplete(true)
                    } else {
                        // A thrown failure goes straight to onError and onComplete is not called;
                        // catch then logs it so it does not propagate out of the coroutine.
                        onError(throwable)
                    }
                }
                .catch {
                    Log.e("ERROR", "API call failed", it)
                }
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            // Update UI with fetched data
                            it.data?.let { result -> onSuccess(result) }
                        }

                        is Resource.Error -> {
                            // The !! requires every Resource.Error passed through this path to
                            // carry a throwable.
                            onError(it.throwable!!)
                        }

                        is Resource.Loading -> {
                            Log.e("ERROR", "Loading...")
                        }
                    }
                }
        }
    }

    /**
     * Re-executes the pending API call up to three times, then reports MAX_RETRIES_EXCEEDED.
     */
    fun retryApiCall() {
        // Does nothing when no call has been stored. The stored call is not cleared after it
        // finishes, so a retry collects the most recent call again even if it already succeeded.
        pendingApiCall?.let { params ->
            if (retryCount < 3) {
                // Example: starting from 0 after collectApiCall, retries one to three re-run the
                // call with counts 1, 2 and 3; the fourth retry reports MAX_RETRIES_EXCEEDED, and
                // so does every later one until collectApiCall resets the count.
                retryCount++
                executeAPICall()
            } else {
                // Reported through the stored onError without running the call again, and the
                // loading flag is left as it is.
                params.onError(DataError.Network.MAX_RETRIES_EXCEEDED)
            }
        }
    }
}
