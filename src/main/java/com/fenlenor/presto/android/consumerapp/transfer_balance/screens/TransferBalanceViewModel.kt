/*
 * The form's state lives in StateFlows the screen collects: card list, source and target cards,
 * error flags, limits and API states. trackScreen starts the load. selectFrom and selectTo record
 * the chosen card's block status, and validateTransfer sets every error flag and gates
 * transferBalance. transferBalance builds both the request and the result-screen data before the
 * call and reports through transferState via fundTransferUpdate or startFundTransferError.
 * resetScreen and clearError return the form to its start.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.transfer_balance.Screens
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferBalanceRequest
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferBalanceResponse
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferFrom
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferTo
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Transfer of the balance of one of the user's cards to another (ATS media/product/transfer).
 * Amounts are held in cents; transferAmount is -1.0 while the amount field is empty. The
 * selection, eligibility and screen-load steps are in this package's extension functions.
 */
class TransferBalanceViewModel(
    val remoteDataSource: RemoteDataSource,
    val appPrefs: AppSharePreferences
) : BaseViewModel() {

    /**
     * The base class's loading flow, exposed read-only.
     */
    val isLoading: StateFlow<Boolean> = loading

    /** CDN texts of the screen, by key. */
    val existingImageMap = MutableStateFlow<Map<String, String>>(emptyMap())

    /** The user's cards that can take part in a transfer. */
    val accounts = MutableStateFlow<List<CardModel>>(emptyList())
    /**
     * A snapshot of accounts at read time, not a flow, so read it again after createCardList
     * replaces the list.
     */
    val listCardModel: List<CardModel>
        get() = accounts.value

    val fromCard = MutableStateFlow<CardModel?>(null)
    val toCard = MutableStateFlow<CardModel?>(null)
    val blockMediaStatus = MutableStateFlow(BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON)
    val isTransferEligible = MutableStateFlow(false)

    /**
     * validateTransfer treats any value below zero as empty, while 0.0 counts as entered and then
     * fails the minimum check unless the minimum is 0.
     */
    var transferAmount = -1.0

    val isTransferFromError = MutableStateFlow(false)
    val isTransferToError = MutableStateFlow(false)
    val isDepositError = MutableStateFlow(false)
    val isMinimumTransferError = MutableStateFlow(false)
    val isAmountEmptyOnSubmit = MutableStateFlow(false)

    /** Smallest transfer in dollars and the largest balance a card may reach, from the FUND product. */
    val loadAmountFlow = MutableStateFlow(0.0)
    val loadThresholdFlow = MutableStateFlow(0)
    /**
     * In dollars while transferAmount is in cents, so validateTransfer multiplies this by 100
     * before comparing.
     */
    val minimumTransferAmount: StateFlow<Double> = loadAmountFlow
    val maximumTransferAmount: Int
        get() = loadThresholdFlow.value
    val numberOfDecimalPlaces = MutableStateFlow(2)

    val apiState = MutableStateFlow<ApiState<Any>>(ApiState.NothingState)
    val eligibilityState = MutableStateFlow<ApiState<Any>?>(null)
    /**
     * Success carries the JSON of the updated-balances screen; Error carries the reply's status or
     * the error's text.
     */
    val transferState = MutableStateFlow<ApiState<String>>(ApiState.NothingState)
    val dataState = MutableStateFlow<ApiState<Any>>(ApiState.NothingState)
    /**
     * Set only by resetScreen in this class, back to 0.
     */
    val retryCount = MutableStateFlow(0)

    /** The screen's start (its only call when it opens): logs the screen and loads its eligibility, cards and contents. */
    fun trackScreen(screenName: String) {
        // The screen view is logged before loading starts, so it is recorded even if loading
        // fails.
        FirebaseEventLogs.logEvent("TRANSFER_BALANCE_SCREEN", screenName)
        loadTransferBalanceScreen(screenName)
    }

    suspend fun fetchDynamicContents(screenName: String) {
        // Replaces the whole map, so keys missing from the new contents are dropped.
        existingImageMap.value = remoteDataSource.cdnDataSource.getScreenContents(screenName)
    }

    /** Builds the card list from the account's cards; open-payment (bank) cards hold no balance and are left out. */
    suspend fun createCardList() {
        // Each card takes its balance in cents from the virtual card matched by dpan. Without a
        // dpan or a match the balance is 0 and the card counts as physical. E.g. funds 1234 shows
        // "Name - ****5678 - 12.34".
        accounts.value = MediaInstanceHelper.accountMediaInstances
            .filter { it.mediaSubType != "OPENP" }
            .map {
                val virtualCard = it.dpan?.let { dpan ->
                    MediaInstanceHelper.findVirtualCardByDpan(dpan, MediaInstanceHelper.virtualCards)
                }
                val balance = virtualCard?.products?.funds ?: 0
                val number = virtualCard?.mediaInfo?.visibleCardNumber?.takeLast(4) ?: ""
                val name = it.customName ?: ""
                // String.format uses the device's default locale, so the decimal separator can be
                // a comma, e.g. "12,34" in French.
                val text = "$name - ****$number - ${String.format("%.2f", balance / 100.0)}"
                CardModel(
                    fpan = it.fpan ?: "",
                    dpan = it.dpan,
                    mediaInstanceId = it.mediaInstanceId,
                    amount = balance,
                    customName = name,
                    textToShow = text,
                    isPhysicalCard = virtualCard == null,
                    talkbackText = text
                )
            }
    }

    /**
     * Clears both cards, the amount, the block status, eligibility and errors, but leaves
     * accounts, the limits and apiState as they are.
     */
    suspend fun resetScreen() {
        fromCard.value = null
        toCard.value = null
        transferAmount = -1.0
        blockMediaStatus.value = BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON
        isTransferEligible.value = false
        retryCount.value = 0
        clearError()
    }

    /**
     * Besides the field flags, this resets transferState and dataState, so a pending success or
     * error shown from them is discarded too.
     */
    fun clearError() {
        isTransferFromError.value = false
        isTransferToError.value = false
        isDepositError.value = false
        isMinimumTransferError.value = false
        isAmountEmptyOnSubmit.value = false
        transferState.value = ApiState.NothingState
        dataState.value = ApiState.NothingState
    }

    /**
     * Does not set fromCard itself. It clears the target only when it equals selected, so one card
     * cannot be both ends, and the status and eligibility passed in replace the previous ones.
     */
    suspend fun selectFrom(
        selected: CardModel,
        status: BlockMediaWithTransferEligibleStatus,
        isEligible: Boolean
    ) {
        isTransferFromError.value = false
        isDepositError.value = false
        if (toCard.value == selected) toCard.value = null
        blockMediaStatus.value = status
        isTransferEligible.value = isEligible
    }

    /**
     * Unlike selectFrom, this touches no card and leaves isDepositError as it is.
     */
    suspend fun selectTo(status: BlockMediaWithTransferEligibleStatus, isEligible: Boolean) {
        isTransferToError.value = false
        blockMediaStatus.value = status
        isTransferEligible.value = isEligible
    }

    /** With two cards, the one that is not the source becomes the target. */
    suspend fun autoSelectToCard() {
        // Takes the first card that differs from the source, so with three cards it picks the
        // first such one. With only the source card listed, the target becomes null.
        toCard.value = listCardModel.firstOrNull { it != fromCard.value }
    }

    suspend fun isEligibleForTransfer(): Boolean = isTransferEligible.value

    /**
     * True when either card passes isCardEligible; both do not need to pass.
     */
    suspend fun checkTransferEligibility(): Boolean =
        isCardEligible(fromCard.value) || isCardEligible(toCard.value)

    /** Sets the error flags of the form and returns true when the transfer may be confirmed. */
    fun validateTransfer(): Boolean {
        val from = fromCard.value
        val to = toCard.value
        isTransferFromError.value = from == null
        // A missing target and a target equal to the source raise the same error.
        isTransferToError.value = to == null || to == from
        isAmountEmptyOnSubmit.value = transferAmount < 0
        // E.g. a minimum of 5.0 dollars sets a 500-cent floor: 499.0 fails and 500.0 passes. An
        // empty amount of -1.0 raises only the empty flag.
        isMinimumTransferError.value =
            transferAmount >= 0 && transferAmount < minimumTransferAmount.value * 100
        // Compares cents against the source's balance in cents, so an amount equal to the whole
        // balance passes.
        isDepositError.value = from != null && transferAmount > from.amount
        // All five flags are reassigned on every call, so errors fixed since the last call clear
        // and every current error shows at once.
        return !(isTransferFromError.value || isTransferToError.value || isAmountEmptyOnSubmit.value ||
                isMinimumTransferError.value || isDepositError.value)
    }

    /** Sends the transfer; the outcome lands in transferState. */
    fun transferBalance() {
        // Without both cards nothing is sent and transferState is left as it was. No amount check
        // happens here.
        val from = fromCard.value ?: return
        val to = toCard.value ?: return
        // Read once, so the request and the result screen use the same value even if
        // transferAmount changes during the call.
        val amount = transferAmount
        val request = TransferBalanceRequest(
            transferFrom = TransferFrom(mediaInstanceId = from.mediaInstanceId, dpan = from.dpan, fpan = from.fpan),
            channelInfo = ChannelInfo(channelType = "SELF_MOBILE_APP"),
            funds = amount,
            transferTo = TransferTo(mediaInstanceId = to.mediaInstanceId, dpan = to.dpan, fpan = to.fpan)
        )
        // The updated balances are computed locally before the call, e.g. source 2000 and target
        // 1000 with amount 500 give 15.0 and 15.0, and a transferred amount of 5.0.
        val screen = Screens.TransferBalanceUpdatedScreen(
            fromFpan = from.fpan,
            fromName = from.customName ?: "",
            fromUpdatedBalance = (from.amount - amount) / 100.0,
            toFpan = to.fpan,
            toName = to.customName ?: "",
            toUpdatedBalance = (to.amount + amount) / 100.0,
            transferredAmount = amount / 100.0
        )
        // Set before the call starts, so the screen sees the pending state first.
        transferState.value = ApiState.Loading
        collectApiCall(
            remoteDataSource.atsDataSource.transferBalance(request),
            onSuccess = { fundTransferUpdate(it as TransferBalanceResponse, this, screen) },
            onError = { startFundTransferError(it, this) },
            onComplete = {}
        )
    }

    /** ACCEPTED opens the updated-balances screen (passed as JSON); any other status is the error code. */
    fun fundTransferUpdate(
        response: TransferBalanceResponse,
        viewModel: TransferBalanceViewModel,
        screen: Screens.TransferBalanceUpdatedScreen
    ) {
        // Status is compared ignoring case, so "accepted" also succeeds. A null status gives an
        // Error with an empty string.
        viewModel.transferState.value =
            if ("ACCEPTED".equals(response.status, ignoreCase = true)) ApiState.Success(Gson().toJson(screen))
            else ApiState.Error(response.status ?: "")
    }

    fun startFundTransferError(error: DataError, viewModel: TransferBalanceViewModel) {
        viewModel.transferState.value = ApiState.Error(error.toString())
    }

    fun handleTransferEligibility(
        response: GetVirtualCardProductligibilitytResponse,
        viewModel: TransferBalanceViewModel
    ) {
        // The raw reply is stored for the screen to interpret.
        viewModel.eligibilityState.value = ApiState.Success(response)
    }

    fun handleTransferEligibilityError(error: DataError, viewModel: TransferBalanceViewModel) {
        viewModel.eligibilityState.value = ApiState.Error(error.toString())
    }

    /** Clears the failed transfer so that it can be sent again. */
    suspend fun retryApiCalling() {
        transferState.value = ApiState.NothingState
    }

    suspend fun repeatApiCall() {
        // Delegates to the base class's retryApiCall.
        retryApiCall()
    }

    suspend fun resetAPIState() {
        // Clears only these two states, unlike clearError, which also resets the field flags and
        // dataState.
        apiState.value = ApiState.NothingState
        transferState.value = ApiState.NothingState
    }

    companion object {
        /** A card whose block status still allows its balance to be transferred. */
        fun isCardEligible(card: CardModel?): Boolean =
            card?.dpan?.let {
                // A card without a dpan, or whose matched virtual card has any other block status,
                // is ineligible.
                getBlockMediaStatus(
                    MediaInstanceHelper.findVirtualCardByDpan(it, MediaInstanceHelper.virtualCards)
                ) == BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES
            } ?: false
    }
}
