/*
 * Holds the state of the lost-card screens and runs their server calls: card selection,
 * eligibility and product lookup, shipping, purchase sync and completion, IVR PIN, nickname and
 * account refresh. Most requests go through collectApiCall from BaseViewModel with a success
 * lambda and an error lambda. Results land in the public MutableStateFlows, in the 3-D Secure
 * LiveData, or as plain strings on eventFlow for the activity to react to. Several calls chain: an
 * accepted purchase calls submitIvrPin, whose success calls fetchAccountDetails, and
 * createShipping can go on to checkVirtualCardEligibility. syncPurchase relies on
 * eligibilityResponse, primaryProduct and secondaryProduct stored by earlier calls, and the
 * account and media instance are read once, at construction.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tapandpay.TapAndPay
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.Medias
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.MediaInstanceComparator
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.ReportLostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.SetIvrPinRequestBody
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.model.LinkMediaToAccountCVNRequestModel
import com.fenlenor.presto.android.consumerapp.unlink.model.MediaKey
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.vcregister.model.Media
import com.fenlenor.presto.android.consumerapp.vcregister.model.VcLinkMediaModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.productEligibility.VCCheckProductEligibility
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ChannelInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.GoogleWallet
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.NewMedia
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentAcquirerDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentAuthenticationContext
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.Product
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductCart
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ThreeDSChallengeDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.WalletDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ChannelInfo as PhysicalChannelInfo
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.MediaInput as PhysicalMediaInput
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LostCardViewModel(
    val remoteDataSource: RemoteDataSource,
    val sharePreferences: AppSharePreferences
) : BaseViewModel() {
    /**
     * One-shot events as plain strings, among them "purchaseCompleted", "paymentFailed",
     * "transferError", "refreshToken", "purchaseEligibilityError", "unKnownError",
     * "mediaLimitExceeded" and a CardSubType name. With the default MutableSharedFlow settings
     * there is no replay, so an event emitted while nothing is collecting is lost.
     */
    val eventFlow = MutableSharedFlow<String>()
    /**
     * Most states come in pairs: a public MutableStateFlow that this class and callers may write,
     * and a *Flow property that exposes the same flow typed read-only for the UI to collect.
     */
    val cardState = MutableStateFlow<LostCardModel?>(null)
    val cardStateFlow: StateFlow<LostCardModel?> = cardState
    /** The lost-card screens' card list, emitted by emitCardListAndSetDefault from cardList. */
    val cardListState = MutableStateFlow<List<LostCardModel>>(emptyList())
    val cardListStateFlow: StateFlow<List<LostCardModel>> = cardListState
    val loaderState = MutableStateFlow(LoaderStatus.HIDE_LOADER)
    val loaderStateFlow: StateFlow<LoaderStatus> = loaderState
    /**
     * Starts at -1 and only changes through setSelectedIndex.
     */
    private val selectedIndex = MutableStateFlow(-1)
    val selectedIndexFlow: StateFlow<Int> = selectedIndex
    /**
     * Read by handleAcceptanceStatus as the PIN sent to submitIvrPin once a purchase is accepted,
     * so it must hold the user's PIN before that point.
     */
    val ivrPinState = MutableStateFlow("")
    val ivrPinStateFlow: StateFlow<String> = ivrPinState
    /** The lost-card review step's PIN confirmation, written as the user types. */
    val ivrConfirmPinState = MutableStateFlow("")
    val sourceFpanState = MutableStateFlow("")
    val sourceFpanStateFlow: StateFlow<String> = sourceFpanState
    /**
     * Read when createShipping builds its request and passed on by handleAcceptanceStatus to
     * submitIvrPin.
     */
    val targetFpanState = MutableStateFlow("")
    val targetFpanStateFlow: StateFlow<String> = targetFpanState
    val salesOrderIdState = MutableStateFlow("")
    val salesOrderIdStateFlow: StateFlow<String> = salesOrderIdState
    val acceptanceState = MutableStateFlow<ApiState<*>>(ApiState.NothingState)
    val acceptanceStateFlow: StateFlow<ApiState<*>> = acceptanceState
    /**
     * Set by handleAcceptanceStatus when a 3-D Secure challenge is pending and cleared by
     * dismissThreeDS. LiveData.setValue must run on the main thread, so both methods must be
     * called there.
     */
    private val threeDSDetailsLive = MutableLiveData<ThreeDSChallengeDetails?>(null)
    val threeDSDetailsLiveData: MutableLiveData<ThreeDSChallengeDetails?> = threeDSDetailsLive
    val quantityState = MutableStateFlow(0)
    val quantityStateFlow: StateFlow<Int> = quantityState
    val selectedCardState = MutableStateFlow<LostCardModel?>(null)
    val selectedCardStateFlow: StateFlow<LostCardModel?> = selectedCardState
    val toCardState = MutableStateFlow<LostCardModel?>(null)
    val toCardStateFlow: StateFlow<LostCardModel?> = toCardState
    /**
     * Filled on a background dispatcher by getFromCardDetails with the virtual card whose dpan
     * matches the selected card; purchaseResultState is the same lookup for the card chosen in
     * getToCardDetails.
     */
    val walletResultState = MutableStateFlow<VirtualCardMediaInfo?>(null)
    val walletResultStateFlow: StateFlow<VirtualCardMediaInfo?> = walletResultState
    val purchaseResultState = MutableStateFlow<VirtualCardMediaInfo?>(null)
    val purchaseResultStateFlow: StateFlow<VirtualCardMediaInfo?> = purchaseResultState
    val apiState = MutableStateFlow<ApiState<*>>(ApiState.NothingState)
    /**
     * Unlike apiState this one is nullable; clearPurchaseError and completeProductPurchase reset
     * it to NothingState.
     */
    val syncState = MutableStateFlow<ApiState<*>?>(ApiState.NothingState)
    /**
     * The shared busy flag: most calls set it true before a request and false in their success and
     * error lambdas.
     */
    val isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow: StateFlow<Boolean> = isRefreshing
    val fpanState = MutableStateFlow("")
    val fpanStateFlow: StateFlow<String> = fpanState
    /**
     * Holds the dpan that addNickName sends, so getToCardDetails or an accepted purchase must set
     * it before a nickname is saved.
     */
    val dpanState = MutableStateFlow("")
    val dpanStateFlow: StateFlow<String> = dpanState
    /**
     * Sent as paymentReceived by syncPurchase through buildPaymentInfo.
     */
    val paymentReceivedState = MutableStateFlow(0)
    val paymentReceivedStateFlow: StateFlow<Int> = paymentReceivedState
    val addNickNameState = MutableStateFlow<ApiState<*>>(ApiState.NothingState)
    val addNickNameStateFlow: StateFlow<ApiState<*>> = addNickNameState
    val linkState = MutableStateFlow<ApiState<*>>(ApiState.NothingState)
    val linkStateFlow: StateFlow<ApiState<*>> = linkState
    val purchaseUiState = MutableStateFlow<PurchaseUiState?>(PurchaseUiState.Loading)
    val purchaseUiStateFlow: StateFlow<PurchaseUiState?> = purchaseUiState
    val isPurchaseEnabled = MutableStateFlow(false)
    val isPurchaseEnabledFlow: StateFlow<Boolean> = isPurchaseEnabled

    /**
     * Both values are read once, when the view model is built, so later changes in
     * MediaInstanceHelper are not seen by fetchAddress, submitIvrPin, refreshToken or
     * createShipping.
     */
    val currentAccount: Account? = MediaInstanceHelper.getAccount()
    val mediaInstances: MediaInstances? = MediaInstanceHelper.getSelectedMediaInstance()
    val uiMessages = MutableStateFlow<Map<String, String>?>(null)

    val navigationEvents = MutableSharedFlow<BlockMediaWithTransferEligibleStatus>()
    val isEligibilityChecked = MutableStateFlow(false)
    val isEligibilityCheckedFlow: StateFlow<Boolean> = isEligibilityChecked

    val isTransferring = MutableStateFlow(false)
    val isTransferringFlow: StateFlow<Boolean> = isTransferring

    val isLoading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoading

    val errorState = MutableStateFlow<String?>(null)
    val errorStateFlow: StateFlow<String?> = errorState

    val dynamicContentState = MutableStateFlow<String?>(null)
    val dynamicContentStateFlow: StateFlow<String?> = dynamicContentState

    val isPaymentInProgress = MutableStateFlow(false)
    val isPaymentInProgressFlow: StateFlow<Boolean> = isPaymentInProgress

    val isCardSelected = MutableStateFlow(false)
    val isCardSelectedFlow: StateFlow<Boolean> = isCardSelected

    val isExpired = MutableStateFlow(false)
    val isExpiredFlow: StateFlow<Boolean> = isExpired

    /**
     * Compose int state counting retries for retryApiCalling; reset to 0 only by
     * clearTransferCard.
     */
    private val retryCounter = mutableIntStateOf(0)

    val refreshEvents = MutableSharedFlow<RecaptchaErrorEvent>()
    val refreshEventsFlow: SharedFlow<RecaptchaErrorEvent> = refreshEvents

    /**
     * Computed once from the account at construction; false when there is no account.
     */
    private val isCCCardLinkable = MutableStateFlow(MediaInstanceHelper.getAccount()?.isCCCardCanBeLinked() ?: false)
    val isCCCardLinkableFlow: StateFlow<Boolean> = isCCCardLinkable

    /**
     * Copied from purchaseSyncResponseState by handleAcceptanceStatus each time a response is
     * present.
     */
    var purchaseSyncResponse: PurchaseSyncResponse? = null
    var deliveryReferenceId: String? = null
    var primaryProduct: EligibleProduct? = null
    var secondaryProduct: EligibleProduct? = null
    /**
     * Gate for syncPurchase, which does nothing while this is null.
     */
    var eligibilityResponse: CheckVCProductEligibilityResponse? = null
    var ticketRequest: GetTicketRequestModel? = null
    /**
     * Source list that emitCardListAndSetDefault publishes into cardListState.
     */
    var cardList: ArrayList<LostCardModel>? = null

    /**
     * syncPurchase writes the same response to both this flow and purchaseSyncResponseFlow.
     * handleAcceptanceStatus reads this one, and clearPurchaseError clears only this one, so the
     * flow the activity collects keeps its last value.
     */
    val purchaseSyncResponseState = MutableStateFlow<PurchaseSyncResponse?>(null)

    val purchaseSyncResponseFlow = MutableStateFlow<PurchaseSyncResponse?>(null)
    val purchaseSyncResponseStateFlow: StateFlow<PurchaseSyncResponse?> = purchaseSyncResponseFlow

    val isPhysicalCardOrdering = MutableStateFlow(false)
    val isPhysicalCardOrderingFlow: StateFlow<Boolean> = isPhysicalCardOrdering
    val isNickNameSaved = MutableStateFlow(false)
    val isNickNameSavedFlow: StateFlow<Boolean> = isNickNameSaved
    /**
     * lateinit: completeProductPurchase reads walletSyncUUID and the acquirer path of syncPurchase
     * reads orderId, and either read throws UninitializedPropertyAccessException if nothing has
     * assigned the property yet.
     */
    lateinit var walletSyncUUID: String
    lateinit var orderId: String

    /**
     * Returns the purchase, sync, link and generic API states to their idle values so an earlier
     * error is not shown again; the response flow the activity collects is left as is.
     */
    fun clearPurchaseError() {
        viewModelScope.launch {
            purchaseSyncResponseState.value = null
            apiState.value = ApiState.NothingState
            syncState.value = ApiState.NothingState
            linkState.value = ApiState.NothingState
        }
    }

    /**
     * Zeroing retryCounter gives retryApiCalling a fresh set of three retries.
     */
    fun clearTransferCard() {
        viewModelScope.launch {
            isPhysicalCardOrdering.value = false
            retryCounter.intValue = 0
        }
    }

    /**
     * Completes a purchase with the stored walletSyncUUID, which must already be set. On success
     * it emits "purchaseCompleted" and on failure "paymentFailed", clearing isRefreshing either
     * way.
     */
    fun completeProductPurchase(fpan: String) {
        // Launched, so the busy flag is set from a coroutine while the request below starts at
        // once.
        viewModelScope.launch {
            isRefreshing.value = true
            syncState.value = ApiState.NothingState
        }
        // The request uses walletSyncUUID together with fixed channel, type and media strings;
        // only fpan comes from the caller.
        val saleOrderPurchaseCompleteRequest =
            PurchaseCompleteRequest(
                walletSyncUUID,
                fpan,
                "SELF_MOBILE_APP",
                "ADHOC",
                "CRDNC"
            )
        collectApiCall(
            remoteDataSource.atsDataSource.getPurchaseComplete(saleOrderPurchaseCompleteRequest),
            {
                isRefreshing.value = false
                viewModelScope.launch { eventFlow.emit("purchaseCompleted") }
            },
            {
                viewModelScope.launch {
                    eventFlow.emit("paymentFailed")
                    isRefreshing.value = false
                }
            },
            {}
        )
    }

    // createCardList is the extension in CreateCardList.kt, which builds cardList from the media.

    fun createShipping(
        addressScreen: OrderShippingRequest,
        isEligibilityChecked: Boolean
    ) {
        viewModelScope.launch {
            isPhysicalCardOrdering.value = true
            emitShippingLoading()
        }
        // Takes the street, city, province, country and postal code from the address screen, but
        // the fpan from targetFpanState at call time. apt is sent only when non-empty: "" and null
        // both become null.
        val shippingRequest = OrderShippingRequest(
            addressScreen.street,
            targetFpanState.value,
            addressScreen.apt.takeIf { it?.isNotEmpty() == true },
            addressScreen.city,
            addressScreen.province,
            addressScreen.country,
            addressScreen.postalCode,
            null,
            null
        )
        // On success the order-in-progress flag is cleared and the response goes to
        // OrderShippingHandler. The cast throws ClassCastException if the result is another type.
        // When eligibility was not yet checked, checkVirtualCardEligibility runs next for
        // PhysicalCC with the construction-time mediaInstances.
        collectApiCall(
            remoteDataSource.atsDataSource.createOrderShipping(shippingRequest),
            {
                isPhysicalCardOrdering.value = false
                OrderShippingHandler(isEligibilityChecked, this)(it as com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingResponse)
                if (!isEligibilityChecked) {
                    checkVirtualCardEligibility(CardSubType.PhysicalCC, mediaInstances)
                }
            },
            {
                // On failure the error goes to emitCreateShippingError from a coroutine after the
                // ordering flag is cleared.
                isPhysicalCardOrdering.value = false
                viewModelScope.launch { emitCreateShippingError(it) }
            },
            {}
        )
    }

    /**
     * Asks which MEDIA products are available for the given card. On success the response and
     * cardSubType go to LostCardResponseHandler2 in mode 1, and then the subtype's name is emitted
     * on eventFlow; on failure only the loader is hidden.
     */
    fun checkVirtualCardEligibility(
        cardSubType: CardSubType,
        mediaInstances: MediaInstances?
    ) {
        val body = VirtualCardProductEligibilityRequest()
        body.language = Utility.getLanguageCode(sharePreferences)
        body.channelType = "SELF_MOBILE_APP"
        // With a null mediaInstances the media input still goes out, with a null dpan and
        // versionNbr.
        val mediaInput = MediaInput()
        val productTypes = arrayListOf("MEDIA")
        mediaInput.mediaType = "CRDNC"
        mediaInput.dpan = mediaInstances?.dpan
        mediaInput.versionNbr = mediaInstances?.versionNbr
        // A single service provider id of 0, the same value syncPurchase and submitIvrPin send.
        val serviceProviderIds = ArrayList<Int>()
        serviceProviderIds.add(0)
        body.productTypes = productTypes
        body.serviceProviderIds = serviceProviderIds
        body.mediaInput = mediaInput

        // Shown here and hidden on failure; on success hiding is left to LostCardResponseHandler2.
        loaderState.value = LoaderStatus.SHOW_LOADER
        collectApiCall(
            remoteDataSource.atsDataSource.getEligibleProducts(body),
            {
                // Keeps the eligible new-card products (primaryProduct, secondaryProduct) and the
                // amount to pay, and hides the loader.
                LostCardResponseHandler2(this, cardSubType, 1)(it)
                viewModelScope.launch { eventFlow.emit(cardSubType.name) }
            },
            {
                loaderState.value = LoaderStatus.HIDE_LOADER
            },
            {}
        )
    }

    /**
     * Loads the customer's details only when the construction-time account exists and has an
     * accountId; otherwise nothing is sent and isRefreshing is not touched. The busy flag is
     * cleared in both result lambdas.
     */
    fun fetchAddress() {
        val customerVisibleId: String? = currentAccount?.accountId
        // The accountId null check alone decides this, since a non-null id implies a non-null
        // account.
        val customerGetRequest =
            if (currentAccount != null && customerVisibleId != null) {
                CustomerGetRequest(customerVisibleId)
            } else {
                null
            }
        customerGetRequest?.let { request ->
            viewModelScope.launch {
                isRefreshing.value = true
            }
            getCustomerDetails(
                request,
                remoteDataSource,
                {
                    isRefreshing.value = false
                },
                {
                    isRefreshing.value = false
                }
            )
        }
    }

    /**
     * Runs on Dispatchers.IO; the content state is cleared first so screens don't show a previous
     * screen's text while the new one loads. StateFlow.value may be set from any thread.
     */
    fun fetchDynamicContents(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            dynamicContentState.value = null
            collectDynamicContents(screenName)
        }
    }

    /**
     * Remembers the request in ticketRequest and passes MediaInstanceHelper.shouldRefresh, read at
     * call time, to the ticket call. Success goes to LostCardEligibilityHandler in mode 0 with the
     * activity; failure only clears isRefreshing.
     */
    fun fetchTickets(
        ticketsData: GetTicketRequestModel,
        activity: LostCardActivity,
    ) {
        ticketRequest = ticketsData
        val refreshTickets = MediaInstanceHelper.shouldRefresh
        collectApiCall(
            remoteDataSource.atsDataSource.getTicket(ticketsData, refreshTickets),
            {
                LostCardEligibilityHandler(this, activity, 0)(it)
            },
            {
                isRefreshing.value = false
            },
            {}
        )
    }

    /**
     * The card list is read on the calling thread before switching to Dispatchers.IO, and the
     * match by dpan, or whatever findVirtualCardByDpan returns when none matches, becomes
     * walletResultState.
     */
    fun getFromCardDetails(dPan: String) {
        val virtualCards = MediaInstanceHelper.virtualCards
        viewModelScope.launch(Dispatchers.IO) {
            walletResultState.value =
                MediaInstanceHelper.findVirtualCardByDpan(dPan, virtualCards)
        }
    }

    /**
     * Builds a one-product MEDIA cart whose price, discounted price and load amount are all the
     * eligible product's price, with a discount of 0.
     */
    fun buildShoppingCart(
        cardType: CardSubType,
        transitEligibleProduct: EligibleProduct?
    ): ProductsInChannelShoppingCart {
        val cart = ProductsInChannelShoppingCart()
        val productPrice = transitEligibleProduct?.coreProductInfo?.productPrice
        // toInt runs first, so any fraction is dropped before rounding, and rounding that whole
        // number gives it back unchanged: a price of 12.9 becomes 12. A null product or price
        // leaves all three amounts null.
        val productPriceYears = productPrice?.let { Math.round(it.toInt().toFloat()) }

        cart.productType = "MEDIA"
        cart.productId = transitEligibleProduct?.coreProductInfo?.productId
        cart.productPrice = productPriceYears
        cart.discountedPrice = productPriceYears
        cart.loadAmount = productPriceYears
        cart.discountedAmount = 0

        // Branches follow the declaration order of CardSubType
        when (cardType.ordinal) {
            // Ordinals 0, 1 and 2 add a new CRDNC media with subtypes CRDNC_GOOG, CRDNC_PHYS and
            // PROVISION_SPECIFIC. Ordinals 3 and 4 return the cart without newMedia, and any other
            // ordinal throws NoWhenBranchMatchedException.
            1 -> {
                cart.newMedia = NewMedia().apply {
                    languageCode = Utility.getLanguageCode(sharePreferences)
                    mediaType = "CRDNC"
                    mediaSubType = "CRDNC_PHYS"
                }
                return cart
            }

            0 -> {
                cart.newMedia = NewMedia().apply {
                    languageCode = Utility.getLanguageCode(sharePreferences)
                    mediaType = "CRDNC"
                    mediaSubType = "CRDNC_GOOG"
                }
                return cart
            }

            2 -> {
                cart.newMedia = NewMedia().apply {
                    languageCode = Utility.getLanguageCode(sharePreferences)
                    mediaType = "CRDNC"
                    mediaSubType = "PROVISION_SPECIFIC"
                }
                return cart
            }

            3, 4 -> return cart

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * When a wallet app is installed, it asks the TapAndPay client for the active wallet id and
     * returns. The result is handled later by WalletIdCompleteListener, which gets walletIds,
     * bundle and this view model; failure and cancel go to TaskListenerAdapter. Without a wallet
     * app, Util.openGoogleWallet is called instead.
     */
    fun getWalletId(context: Context) {
        val walletIds = ArrayList<String>()
        val bundle = Bundle()
        // Only exceptions raised while the request is being started are caught here; the listeners
        // run later, outside this try.
        try {
            if (Util.isWalletInstalled(context)) {
                viewModelScope.launch {
                    isRefreshing.value = true
                }
                TapAndPay.getClient(context).activeWalletId
                    .addOnCompleteListener(WalletIdCompleteListener(walletIds, bundle, this))
                    .addOnFailureListener(TaskListenerAdapter(this))
                    .addOnCanceledListener(TaskListenerAdapter(this))
                return
            }
            bundle.putString("wallet_data", "callGetActiveDpanListFromWallet()")
            Util.openGoogleWallet(context)
        } catch (ex: Exception) {
            // The caught exception is passed with walletIds to logExceptionWithInfo.
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(walletIds, ex)
        }
    }

    /**
     * Links the request's medias to its accountId. Only on success is the given fpan stored in
     * sourceFpanState; both outcomes clear isRefreshing.
     */
    fun linkMedia(request: VcLinkMediaModel, fpan: String) {
        viewModelScope.launch { isRefreshing.value = true }
        val linkMediaRequest = LinkMediaToAccountCVNRequestModel().apply {
            accountId = request.accountId
            medias = request.medias as List<Media>?
            cvn = fpan.takeLast(3)
        }
        collectApiCall(
            remoteDataSource.atsDataSource.getLinkMediaAccountCVN(linkMediaRequest),
            {
                sourceFpanState.value = fpan
                isRefreshing.value = false
            },
            {
                isRefreshing.value = false
            },
            {}
        )
    }

    /**
     * Does nothing unless eligibilityResponse has been set, which only checkProductEligibility
     * does. The products come from checkVirtualCardEligibility.
     */
    fun syncPurchase(
        accountId: String?,
        isToAcquire: Boolean,
        acquireReferenceId: String?,
        request: GoogleWallet?,
        authContext: PaymentAuthenticationContext?
    ) {
        // Every step below sits inside this let, so a null eligibilityResponse means no request
        // and no change to isRefreshing.
        eligibilityResponse?.let {
            // cardType is fixed to PhysicalCC, so only the branch for that constant's ordinal can
            // run below.
            val cardType = CardSubType.PhysicalCC
            // prodEligible is primaryProduct and prodEligiblePrimary is secondaryProduct; in
            // branch 1 the secondary one supplies info and the primary one supplies
            // activationInfo.
            val prodEligible = primaryProduct
            val prodEligiblePrimary = secondaryProduct

            val purchaseSyncRequest = PurchaseSyncRequestModel()

            // Create ProductCart
            val productCart = ArrayList<ProductCart>()
            val products = ArrayList<Product>()
            val productItem = ProductCart()

            // Payment Total Amount/Price
            var totalAmount = 0

            // Branches follow the declaration order of CardSubType
            when (cardType.ordinal) {
                // Builds two products: a CRDNC_PHYS one from secondaryProduct, added only when
                // that product has coreProductInfo, and a PROVISION_SPECIFIC one from
                // primaryProduct, always added even with null fields. totalAmount sums their
                // whole-number prices, e.g. 5 and 10 give 15.
                1 -> {
                    val activationInfo = prodEligible?.coreProductInfo
                    val info = prodEligiblePrimary?.coreProductInfo
                    Product().apply {
                        productType = "MEDIA"
                        discountedPrice = info?.productPrice
                        productId = info?.productId
                        discountedAmount = 0
                        productPrice = info?.productPrice
                        info?.productPrice?.toInt()?.let { totalAmount += it }
                        newMedia = NewMedia().apply {
                            languageCode = Utility.getLanguageCode(sharePreferences)
                            mediaType = "CRDNC"
                            mediaSubType = "CRDNC_PHYS"
                        }
                    }.also { if (info != null) products.add(it) }

                    Product().apply {
                        productType = "MEDIA"
                        discountedPrice = activationInfo?.productPrice
                        productId = activationInfo?.productId
                        discountedAmount = 0
                        productPrice = activationInfo?.productPrice
                        activationInfo?.productPrice?.toInt()?.let { totalAmount += it }
                        newMedia = NewMedia().apply {
                            languageCode = Utility.getLanguageCode(sharePreferences)
                            mediaType = "CRDNC"
                            mediaSubType = "PROVISION_SPECIFIC"
                        }
                    }.also { products.add(it) }
                }

                // One CRDNC_GOOG product from primaryProduct, always added; its price alone
                // becomes totalAmount.
                0 -> {
                    val info = prodEligible?.coreProductInfo
                    Product().apply {
                        productType = "MEDIA"
                        discountedPrice = info?.productPrice
                        productId = info?.productId
                        discountedAmount = 0
                        productPrice = info?.productPrice
                        info?.productPrice?.toInt()?.let { totalAmount += it }
                        newMedia = NewMedia().apply {
                            languageCode = Utility.getLanguageCode(sharePreferences)
                            mediaType = "CRDNC"
                            mediaSubType = "CRDNC_GOOG"
                        }
                    }.also { products.add(it) }
                }

                // These ordinals add no products and a total of 0.
                2, 3, 4 -> totalAmount = 0

                else -> throw NoWhenBranchMatchedException()
            }

            // Add Products to ProductCart
            productItem.products = products
            // The cart always holds exactly one ProductCart, which wraps every product built
            // above.
            productCart.add(productItem)

            // accountId is only set when non-null, so a null argument leaves the model's own
            // default.
            purchaseSyncRequest.apply {
                if (accountId != null) {
                    this.accountId = accountId
                }
                this.productCart = productCart
                channelInfo = ChannelInfo().apply {
                    channelType = "SELF_MOBILE_APP"
                    serviceProviderId = 0
                    channelTimestamp = Util.getCurrentUtcTimestamp()
                }
                // This placeholder entry is always replaced below, by the acquirer or the wallet
                // payment info.
                paymentInfo = ArrayList<PaymentInfo>().apply {
                    add(PaymentInfo().apply { paymentDetails = PaymentDetails() })
                }
                // There is no discount, so the total and the discounted total are both
                // totalAmount.
                shoppingCartTotal = totalAmount
                shoppingCartDiscount = 0
                shoppingCartDiscountedTotal = totalAmount
                this.deliveryReferenceId = this@LostCardViewModel.deliveryReferenceId
            }

            // Acquirer path: paymentReceivedState's amount with the caller's acquireReferenceId
            // and the stored orderId, which must be initialised. Otherwise it is a wallet payment
            // carrying the caller's GoogleWallet data and, when given, the authentication context.
            if (isToAcquire) {
                val acquirerPaymentInfo = buildPaymentInfo(paymentReceivedState.value, "PAYMENT_ACQUIRER")
                val paymentDetails = acquirerPaymentInfo[0].paymentDetails
                val acquirerOrderId = orderId
                paymentDetails.paymentAcquirerDetails = PaymentAcquirerDetails().apply {
                    acquirerReferenceId = acquireReferenceId
                    this.acquirerOrderId = acquirerOrderId
                }
                purchaseSyncRequest.paymentInfo = acquirerPaymentInfo
            } else {
                val walletPaymentInfo = buildPaymentInfo(paymentReceivedState.value, "WALLET")
                // Replaces the GoogleWallet object that buildPaymentInfo created, and then
                // overwrites the acquirerOrderId it set with a second newly created unique id.
                walletPaymentInfo[0].paymentDetails.walletDetails.googleWallet = request
                walletPaymentInfo[0].paymentDetails.walletDetails.acquirerOrderId =
                    Utility.createUniqueId()
                if (authContext != null) {
                    walletPaymentInfo[0].paymentAuthenticationContext = authContext
                }
                purchaseSyncRequest.paymentInfo = walletPaymentInfo
            }

            viewModelScope.launch { isRefreshing.value = true }
            // On success the response goes to both purchase-sync flows; handleAcceptanceStatus
            // later reads purchaseSyncResponseState to decide what happens next. Both outcomes
            // clear isRefreshing.
            collectApiCall(
                remoteDataSource.atsDataSource.getPurchaseSync(purchaseSyncRequest),
                {
                    purchaseSyncResponseState.value = it as PurchaseSyncResponse
                    // Published for the activity, which continues the purchase once it arrives.
                    purchaseSyncResponseFlow.value = it
                    isRefreshing.value = false
                },
                {
                    isRefreshing.value = false
                },
                {}
            )
        }
    }

    /**
     * Returns a one-element list. Any category containing "PAYMENT_ACQUIRER" gives an acquirer
     * CHECKOUT payment with empty reference and order ids for the caller to fill. Every other
     * category gives a WALLET GOOG payment with a new unique id used as both sync id and order id
     * and an empty GoogleWallet.
     */
    fun buildPaymentInfo(paymentReceived: Int, paymentCategory: String): ArrayList<PaymentInfo> {
        val paymentInfo = PaymentInfo()
        val paymentDetails = PaymentDetails()
        if (paymentCategory.contains("PAYMENT_ACQUIRER")) {
            paymentInfo.paymentType = "PAYMENT_ACQUIRER"
            paymentInfo.paymentSubType = "CHECKOUT"
            paymentInfo.paymentReceived = paymentReceived
            paymentDetails.paymentAcquirerDetails = PaymentAcquirerDetails().apply {
                acquirerReferenceId = ""
                acquirerOrderId = ""
            }
        } else {
            paymentInfo.paymentType = "WALLET"
            paymentInfo.paymentSubType = "GOOG"
            paymentInfo.paymentReceived = paymentReceived
            paymentDetails.walletDetails = WalletDetails().apply {
                walletSyncUUID = Utility.createUniqueId()
                acquirerOrderId = walletSyncUUID
                googleWallet = GoogleWallet()
            }
        }
        paymentInfo.paymentDetails = paymentDetails
        return ArrayList<PaymentInfo>().apply { add(paymentInfo) }
    }

    /**
     * Fetches the account with no CRM reference and hands the result to LostCardResponseHandler2
     * in mode 2 with the flow. Failure only hides the loader.
     */
    fun fetchAccountDetails(accountId: String?, flow: ReportLostCardFlow) {
        val accountRequestModel = AccountRequestModel().apply {
            this.accountId = accountId
            this.crmReferenceId = null
        }
        collectApiCall(
            remoteDataSource.atsDataSource.getAccount(accountRequestModel),
            {
                // The refreshed account's cards are checked again: the new card's step, then the transfer's success.
                LostCardResponseHandler2(this, flow, 2)(it)
            },
            {
                loaderState.value = LoaderStatus.HIDE_LOADER
            },
            {}
        )
    }

    /**
     * Sorts the caller's list in place with MediaInstanceComparator, so the caller sees the new
     * order too. It then asks for media details of each usable card and reports failure as
     * "transferError".
     */
    fun checkEligibleProducts(
        transferEligibleMediaInstances: ArrayList<MediaInstances>?,
        flow: ReportLostCardFlow,
        isTransferFuncEnabled: Boolean
    ) {
        // Sorting According to media sub type
        transferEligibleMediaInstances?.let { Collections.sort(it, MediaInstanceComparator()) }
        val eligibleProductsForVirtualCardRequest = GetMobileAppEligibleProductsForVirtualCard()
        eligibleProductsForVirtualCardRequest.language = Util.getLanguageCode()
        val mediaInputs = ArrayList<MediaInput>()
        // Types are compared ignoring case, so "crdnc" counts as CRDNC. CRDNC cards are keyed by
        // dpan and OPENP cards by mediaInstanceId. Both add versionNbr, and instances with an
        // empty or other type are skipped. A null or empty list still sends a request, with no
        // inputs.
        if (!transferEligibleMediaInstances.isNullOrEmpty()) {
            for (instance in transferEligibleMediaInstances) {
                if (!TextUtils.isEmpty(instance.mediaType)) {
                    val mediaType = instance.mediaType
                    if (mediaType.equals("CRDNC", true)) {
                        val mediaInput = com.google.auto.factory.processor.MergedAppHelpers.mediaInputOfType(mediaType)
                        mediaInput.dpan = instance.dpan
                        mediaInput.versionNbr = instance.versionNbr
                        mediaInputs.add(mediaInput)
                        continue
                    }
                    if (mediaType.equals("OPENP", true)) {
                        val mediaInput = MediaInput()
                        mediaInput.mediaInstanceId = instance.mediaInstanceId
                        mediaInput.versionNbr = instance.versionNbr
                        mediaInput.mediaType = mediaType
                        mediaInputs.add(mediaInput)
                    }
                }
            }
        }
        eligibleProductsForVirtualCardRequest.mediaInputs = mediaInputs
        collectApiCall(
            remoteDataSource.atsDataSource.getMediaDetails(eligibleProductsForVirtualCardRequest),
            // The refreshed cards: the new card's details, then the transfer's success (LostCardLambda 0).
            LostCardLambda(this, isTransferFuncEnabled, flow, 0),
            {
                viewModelScope.launch {
                    eventFlow.emit("transferError")
                }
            },
            {}
        )
    }

    /**
     * Three cases. With refresh and isFromLink, the construction-time account is fetched again,
     * with an empty id when there is none, and isRefreshing is cleared whatever the result. With
     * refresh alone, it turns on isRefreshing and emits "refreshToken". Without refresh, it only
     * clears isRefreshing.
     */
    fun refreshToken(
        refresh: Boolean,
        isFromLink: Boolean
    ) {
        if (refresh) {
            if (isFromLink) {
                val accountId: String = currentAccount?.accountId ?: ""
                val accountRequestModel =
                    AccountRequestModel().apply {
                        this.accountId = accountId
                        this.crmReferenceId = null
                    }
                collectApiCall(
                    remoteDataSource.atsDataSource.getAccount(accountRequestModel),
                    {
                        resetUIStateOnCompletion()
                    },
                    {
                        resetUIStateOnCompletion()
                    },
                    {}
                )
                return
            }
            isRefreshing.value = true
            viewModelScope.launch {
                eventFlow.emit("refreshToken")
            }
            return
        }
        isRefreshing.value = false
    }

    /**
     * Turns the stored purchase-sync response into the next step. Without a response it returns
     * after setting isRefreshing, leaving the flag true.
     */
    fun handleAcceptanceStatus() {
        isRefreshing.value = true
        val response = purchaseSyncResponseState.value

        if (response != null) {
            purchaseSyncResponse = response
            // A pending 3-D Secure challenge is handed to the UI before the status is evaluated
            if (MediaInstanceHelper.transferEnabled) {
                val challengeURL = response.threeDSChallengeDetails?.challengeURL
                if (!challengeURL.isNullOrEmpty()) {
                    val challengeData = response.threeDSChallengeDetails?.challengeData
                    if (!challengeData.isNullOrEmpty()) {
                        threeDSDetailsLive.value = response.threeDSChallengeDetails
                        return
                    }
                }
            }
            // ACCEPTED continues to the PIN step; each rejection or unknown status emits an event
            // string, with UNKNOWN and NULL both giving "unKnownError" and any unlisted status
            // "paymentFailed".
            when (AcceptanceStatus.from(response.acceptanceStatus)) {
                AcceptanceStatus.ACCEPTED -> {
                    // Reads the first entry of salesOrderStatusItems and newMediaOrdered, so an
                    // accepted response must carry at least one of each or this throws. A missing
                    // fpan or dpan becomes an empty string.
                    val salesId: String = response.salesOrderStatusItems[0].visibleSalesOrderId
                    salesOrderIdState.value = salesId
                    fpanState.value = response.newMediaOrdered[0].fpan ?: ""
                    dpanState.value = response.newMediaOrdered[0].dpan ?: ""
                    // Sets the IVR PIN on the new card from ivrPinState; on success submitIvrPin
                    // goes on to fetchAccountDetails with the new-physical-card flow.
                    submitIvrPin(
                        ivrPinState.value,
                        fpanState.value,
                        targetFpanState.value,
                        ReportLostCardFlow.BUY_NEW_PHYSICAL_CARD_FLOW
                    )
                }
                AcceptanceStatus.REJECTED_INELIGIBLE -> {
                    viewModelScope.launch {
                        eventFlow.emit("purchaseEligibilityError")
                    }
                }
                AcceptanceStatus.UNKNOWN -> {
                    viewModelScope.launch {
                        eventFlow.emit("unKnownError")
                    }
                }
                AcceptanceStatus.NULL -> {
                    viewModelScope.launch {
                        eventFlow.emit("unKnownError")
                    }
                }
                AcceptanceStatus.REJECTED_ACQUIRER_PAYMENT_FAILED -> {
                    viewModelScope.launch {
                        eventFlow.emit("paymentFailed")
                    }
                }
                AcceptanceStatus.REJECTED_MEDIA_LIMIT_EXCEEDED -> {
                    viewModelScope.launch {
                        eventFlow.emit("mediaLimitExceeded")
                    }
                }
                else -> {
                    viewModelScope.launch {
                        eventFlow.emit("paymentFailed")
                    }
                }
            }
        }
    }

    /** The 3-D Secure challenge was left: its details are cleared and the refresh ends. */
    fun dismissThreeDS(fromBiometric: Boolean) {
        threeDSDetailsLive.value = null
        isRefreshing.value = false
    }

    /**
     * The shared end of refreshToken's account call, used for both success and failure.
     */
    fun resetUIStateOnCompletion() {
        viewModelScope.launch {
            isRefreshing.value = false
        }
    }

    /**
     * Each of the first three calls bumps retryCounter and reruns activity.callingApis; the fourth
     * and later call function instead. With the counter at 0: calls one to three move it to 1, 2
     * and 3 and retry, and call four runs the fallback. Only clearTransferCard resets it.
     */
    fun retryApiCalling(
        activity: LostCardActivity,
        function: () -> Unit
    ) {
        // Every path, fallback included, sets isRefreshing true and leaves clearing it to the
        // retried calls or the fallback.
        viewModelScope.launch {
            isRefreshing.value = true
        }
        // At most three retries before handing over to the caller
        if (retryCounter.value < 3) {
            retryCounter.value = retryCounter.value + 1
            viewModelScope.launch {
                activity.callingApis()
            }
        } else {
            function.invoke()
        }
    }

    /**
     * Records the chosen card and marks it expired when daysToExpiry as an integer is below zero,
     * so -1 is expired and 0 is not. With a dpan it also looks up the matching virtual card, emits
     * its block status through showSelectedCard and saves the dpan under "PAN".
     */
    fun selectCard(cardModel: LostCardModel) {
        val dPan = cardModel.dpan
        selectedCardState.value = cardModel
        isExpired.value = cardModel.daysToExpiry.toInt() < 0
        if (dPan != null) {
            getFromCardDetails(dPan)
            val status: BlockMediaWithTransferEligibleStatus =
                BaseViewModel.getBlockMediaStatus(MediaInstanceHelper.findVirtualCardMatchingDpan(dPan))
            viewModelScope.launch {
                showSelectedCard(status)
            }
        }
        if (dPan != null) {
            sharePreferences.putString("PAN", dPan)
        }
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex.value = selectedIndex
    }

    /**
     * Sends the PIN with a CRDNC media input built from fpan and the current UTC timestamp. On
     * success the loader is hidden and the construction-time account is fetched again through
     * fetchAccountDetails with the same flow; on failure only the loader is hidden.
     */
    fun submitIvrPin(
        pin: String,
        fpan: String,
        targetFpan: String,
        flow: ReportLostCardFlow
    ) {
        loaderState.value = LoaderStatus.SHOW_LOADER
        val channelTimestamp: String = Util.getCurrentUtcTimestamp()
        val channelInfo = PhysicalChannelInfo(
            "SELF_MOBILE_APP",
            0,
            channelTimestamp
        )
        val mediaInput = PhysicalMediaInput(
            mediaType = "CRDNC",
            fpan = fpan
        )
        val setIvrPinRequestBody = SetIvrPinRequestBody(channelInfo, pin, mediaInput)
        collectApiCall(
            remoteDataSource.atsDataSource.updatePin(setIvrPinRequestBody),
            {
                loaderState.value = LoaderStatus.HIDE_LOADER
                fetchAccountDetails(currentAccount?.accountId, flow)
            },
            {
                loaderState.value = LoaderStatus.HIDE_LOADER
            },
            {}
        )
    }

    /**
     * Stores the destination card and copies its fpan and dpan into fpanState and dpanState, using
     * empty strings for nulls. Only with a dpan is purchaseResultState looked up on
     * Dispatchers.IO; otherwise it keeps its earlier value.
     */
    fun getToCardDetails(cardModel: LostCardModel) {
        val dPan: String? = cardModel.dpan
        toCardState.value = cardModel
        fpanState.value = cardModel.fpan ?: ""
        dpanState.value = dPan ?: ""
        if (dPan != null) {
            val virtualCards = MediaInstanceHelper.virtualCards
            viewModelScope.launch(Dispatchers.IO) {
                purchaseResultState.value =
                    MediaInstanceHelper.findVirtualCardByDpan(dPan, virtualCards)
            }
        }
    }

    fun updateError() {
        viewModelScope.launch {
            eventFlow.emit("unKnownError")
        }
    }

    /**
     * Saves nickName as the custom name of the CRDNC media keyed by dpanState's current value. On
     * success it marks the nickname saved and fetches the given account again with uiFlow; on
     * failure only the loader is hidden.
     */
    fun addNickName(nickName: String, account: Account, uiFlow: ReportLostCardFlow) {
        loaderState.value = LoaderStatus.SHOW_LOADER
        val request = AddNickNameRequestModel().apply {
            this.accountId = account.accountId
            this.medias = arrayListOf(
                Medias().apply {
                    this.customName = nickName
                    mediaKey =
                        MediaKey().apply {
                            setMediaType("CRDNC")
                            setDpan(dpanState.value)
                        }
                }
            )
        }
        collectApiCall(
            remoteDataSource.atsDataSource.getUpdateMedia(request),
            {
                loaderState.value = LoaderStatus.HIDE_LOADER
                isNickNameSaved.value = true
                fetchAccountDetails(account.accountId, uiFlow)
            },
            {
                loaderState.value = LoaderStatus.HIDE_LOADER
            },
            {}
        )
    }

    /**
     * isRefreshing is cleared on success only; failure emits "purchaseEligibilityError" and leaves
     * the flag as it was.
     */
    fun checkProductEligibility(eligibilityModel: VCCheckProductEligibility, activity: LostCardActivity) {
        viewModelScope.launch { isRefreshing.value = true }
        collectApiCall(
            remoteDataSource.atsDataSource.getCheckProductEligibility(eligibilityModel),
            {
                viewModelScope.launch { isRefreshing.value = false }
                // Stores the answer (syncPurchase does nothing while it is null) and pays with the chosen method.
                LostCardEligibilityHandler(this, activity, 1)(it)
            },
            {
                viewModelScope.launch {
                    eventFlow.emit("purchaseEligibilityError")
                }
            },
            {}
        )
    }

    /**
     * Puts the purchase screen back to Loading and drops dynamic content; clearAddress resets only
     * the purchase state.
     */
    fun clear() {
        viewModelScope.launch {
            purchaseUiState.value = PurchaseUiState.Loading
            dynamicContentState.value = null
        }
    }

    fun clearAddress() {
        viewModelScope.launch { purchaseUiState.value = PurchaseUiState.Loading }
    }
}
