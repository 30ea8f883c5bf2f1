/*
 * Runs the purchase flow for a physical card. It loads eligible products and the customer's
 * address, validates and saves a shipping address, requests a payment ticket, builds and sends a
 * purchase-sync request, then validates and sets a PIN and fetches the ordered media. Each backend
 * call goes through collectApiCall from the parent class, and most results are passed to a new
 * PhysicalCCActionHandler built around this view model. Screens read StateFlow, SharedFlow and
 * LiveData pairs. The steps share the account, checkoutDetails, orderedMedia and orderId fields,
 * so these must be set before the calls that read them.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.AddressUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ChannelInfo as IvrChannelInfo
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.MediaInput
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PinData
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ProductUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.SetIvrPinRequestBody
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.SuccessUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.PhysicalCCActionHandler
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ChannelInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.GoogleWallet
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.NewMediaOrdered
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentAcquirerDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentAuthenticationContext
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductCart
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.WalletDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.fetchDynamicContents as emitScreenContents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Both constructor values are handed to SyncSilentTokenViewModel. remoteDataSource5 is also kept
 * as a public property, and every request here goes through its atsDataSource.
 */
class PhysicalCCVM(
    val remoteDataSource5: RemoteDataSource,
    private val sharePreferences: AppSharePreferences
) : SyncSilentTokenViewModel(remoteDataSource5, sharePreferences) {

    /**
     * Each UI state is a public MutableStateFlow paired with a read-only StateFlow view of the
     * same object; the mutable half stays public, so code outside the class can write to it too.
     */
    val productUiStateFlow = MutableStateFlow<ProductUIState>(ProductUIState.Loading)
    val productUiState: StateFlow<ProductUIState> = productUiStateFlow

    val addressUiStateFlow = MutableStateFlow<AddressUiState>(AddressUiState.Loading)
    val addressUiState: StateFlow<AddressUiState> = addressUiStateFlow

    val successUiStateFlow = MutableStateFlow<SuccessUIState>(SuccessUIState.None)
    val successUIState: StateFlow<SuccessUIState> = successUiStateFlow

    /**
     * The resting value is Error with NO_ERROR, the same value clearPurchaseUIState restores, so
     * an Error state alone does not mean a failure happened.
     */
    val purchaseUiStateFlow = MutableStateFlow<PurchaseUiState>(
        PurchaseUiState.Error(
            UIEvent.NO_ERROR
        )
    )
    val purchaseUiState: StateFlow<PurchaseUiState> = purchaseUiStateFlow

    /**
     * Holds the raw ticket response that requestTicket receives, untyped.
     */
    private val _mediaLiveData = MutableLiveData<Any?>()
    val mediaData: LiveData<Any?> = _mediaLiveData

    val orderShippingStateFlow = MutableStateFlow<OrderShippingUiState>(OrderShippingUiState.Loading)
    val orderShippingUiState: StateFlow<OrderShippingUiState> = orderShippingStateFlow


    /**
     * Starts false from init and becomes true in prepareCheckout when the payment method is not a
     * card one.
     */
    private val _errorLiveData = MutableLiveData<Boolean>()
    val errorLiveData: LiveData<Boolean> = _errorLiveData

    /**
     * Built with no replay, so an event emitted while nobody collects is dropped rather than
     * delivered later.
     */
    val _eventFlow = MutableSharedFlow<ERROREvent>()
    val events: SharedFlow<ERROREvent> = _eventFlow

    val pinValidationStateFlow = MutableStateFlow<TextFieldValidation>(TextFieldValidation.NO_ERROR)
    val pinValidation: StateFlow<TextFieldValidation> = pinValidationStateFlow

    val shippingValidationStateFlow = MutableStateFlow<TextFieldValidation>(TextFieldValidation.NO_ERROR)
    val shippingValidation: StateFlow<TextFieldValidation> = shippingValidationStateFlow

    /**
     * Starts as an empty map, so collectors have no screen content until a fetch publishes one.
     */
    val navigationEvents = MutableStateFlow<Map<String, String>>(emptyMap())


    val _uiEventFlow = MutableSharedFlow<RecaptchaErrorEvent>()
    val uiEvents: SharedFlow<RecaptchaErrorEvent> = _uiEventFlow

    var purchaseSyncResponse: PurchaseSyncResponse? = null
    var pinData: PinData? = null
    var orderedMedia: NewMediaOrdered? = null
    var account: Account? = null
    var checkoutDetails: CheckoutDetails? = null
    /**
     * lateinit: within this class only prepareCheckout assigns it, and requestTicket and
     * buildPurchaseSyncRequest read it, so calling either first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderId : String
    var transactionId: String? = null
    /**
     * Written by prepareCheckout; stays 0 for a null or empty cart.
     */
    var cartTotal: Int = 0
    /**
     * Written as a side effect of buildPurchaseSyncRequest.
     */
    var physicalCardPrice: Int = 0



    /**
     * Passed to ElasticApmLogger by updateError; a public var, so the flow label can be changed
     * before errors are logged.
     */
    var elasticFlowType: ElasticFlowType = ElasticFlowType.PURCHASE_PCC_LOAD_FUND
    /**
     * Private and incremented only in retryApiCalling, so it counts retries across the whole
     * lifetime of this view model.
     */
    private val retryCount2: MutableIntState = mutableIntStateOf(0)


    /**
     * Public mutable holder with a null start value, read through ivrPinData.
     */
    val ivrPinLiveData = MutableLiveData<Any?>(null)

    val ticketResponseFlow = MutableStateFlow<GetTicketResponse?>(null)

    val appSharePreferences: AppSharePreferences get() = sharePreferences

    /**
     * Delegates to updateError unchanged.
     */
    fun handleError(error: DataError, elasticErrorEnabled: Boolean) = updateError(error, elasticErrorEnabled)

    /**
     * After notification setup, fetches the ordered media for the success screen.
     */
    fun proceedAfterNotificationSetup() {
        // The single media input uses home.model.MediaInput, not the physicalCC MediaInput
        // imported above; dpan is null when no media has been ordered yet.
        val request = GetMobileAppEligibleProductsForVirtualCard().apply {
            language = Utility.getLanguageCode(sharePreferences)
            mediaInputs = arrayListOf(com.fenlenor.presto.android.consumerapp.home.model.MediaInput().apply {
                setMediaType("CRDNC")
                setDpan(orderedMedia?.dpan)
            })
        }
        // The success cast throws ClassCastException for any other response type; the failure
        // callback is a property of a second handler instance, not a lambda.
        collectApiCall(
            apiCall = remoteDataSource5.atsDataSource.getMediaDetails(request),
            onSuccess = {
                PhysicalCCActionHandler(this).onPhysicalCCMediaSuccess(it as GetVirtualCardMediaGetResponse)
            },
            onError = PhysicalCCActionHandler(this).onPhysicalCCMediaFailed,
        )
    }
    val ivrPinData: LiveData<Any?> = ivrPinLiveData


    /**
     * The purchase state is first set to Success from a launched coroutine, not directly, and only
     * then is the retry decision made.
     */
    fun retryApiCalling(currentApiToCall: () -> Unit) {
        viewModelScope.launch {
            purchaseUiStateFlow.value = PurchaseUiState.Success
        }
        // Retries the ticket request up to three times before falling back
        if (retryCount2.value < 3){
            // Trace: failures with the counter at 0, 1 and 2 each request a new ticket; the next
            // failure, with the counter at 3, runs the fallback. requestTicket and
            // submitPurchaseSync both call this, so their failures use up the same three retries.
            retryCount2.value += 1
            requestTicket()
        } else{
            // Both callers pass a lambda that sets the purchase state to Success.
            currentApiToCall()
        }

    }





    /**
     * Gives observers a defined false value before prepareCheckout decides anything.
     */
    init {
        _errorLiveData.value = false
    }

    /**
     * Restores the resting Error(NO_ERROR) value.
     */
    fun clearPurchaseUIState() {
        viewModelScope.launch {
            purchaseUiStateFlow.value = PurchaseUiState.Error(
                UIEvent.NO_ERROR
            )
        }
    }

    /**
     * Returns the shipping state to Loading, the value updateShippingAddress also sets before its
     * request.
     */
    fun clearShippingData() {
        viewModelScope.launch {
            orderShippingStateFlow.value =  OrderShippingUiState.Loading
        }
    }

    /**
     * Needs at least one cart, since productCart[0] throws on an empty list. run returns the
     * PurchaseSyncRequestModel built last.
     */
    fun buildPurchaseSyncRequest(
        transactionId: String?,
        productCart: List<ProductCart>,
        googleWallet: GoogleWallet?,
        deliveryRefId: String?,
        paymentAuthenticationContext: PaymentAuthenticationContext?
    ) = run {
        // Only the first cart is searched, and the subtype must equal "CRDNC_PHYS" exactly, case
        // included. For products priced 600 (CRDNC_PHYS) and 2000 this gives 600; with no match it
        // gives 0.
        physicalCardPrice = productCart[0]?.products?.firstOrNull { it?.newMedia?.mediaSubType.equals("CRDNC_PHYS", ignoreCase = false) }?.productPrice?.toInt()?: 0
        // Adds every product in every cart: carts [600, 2000] and [500] give 3100.
        val shoppingCartTotal =  productCart.sumOf { cart ->
            cart.products.sumOf { product -> product.productPrice.toInt() }
        }
        val paymentInfo = PaymentInfo().apply {
            val paymentDetails = PaymentDetails()

            // Matches the same two labels as prepareCheckout, ignoring case; a null
            // checkoutDetails or payment gives false and so selects the wallet branch.
            fun isPaymentAcquirer(): Boolean {
                return checkoutDetails?.payment?.equals("Credit/Debit Card", ignoreCase = true) == true ||
                        checkoutDetails?.payment?.equals("PAYMENT_ACQUIRER", ignoreCase = true) == true
            }

            if (isPaymentAcquirer()) {
                this.paymentType = "PAYMENT_ACQUIRER"
                this.paymentSubType = "CHECKOUT"

                val paymentAcquirerDetails = PaymentAcquirerDetails().apply {
                    this.acquirerReferenceId = transactionId
                    // The qualified this@PhysicalCCVM is needed because, inside apply, a bare this
                    // is the PaymentAcquirerDetails being built.
                    this.acquirerOrderId = this@PhysicalCCVM.orderId
                }
                paymentDetails.paymentAcquirerDetails = paymentAcquirerDetails
            } else {
                // Any payment value that is not a card label lands here, and googleWallet is
                // stored even when null.
                this.paymentType = "WALLET"
                this.paymentSubType = "GOOG"

                val walletDetails = WalletDetails().apply {
                    this.acquirerOrderId = this@PhysicalCCVM.orderId
                    this.googleWallet = googleWallet
                }
                paymentDetails.walletDetails = walletDetails
            }

            this.paymentDetails = paymentDetails
            // No discount is applied, so the amount received equals the cart total.
            this.paymentReceived = shoppingCartTotal
            // The context is assigned only when given, so a null argument leaves PaymentInfo's own
            // value.
            paymentAuthenticationContext?.let {
                this.paymentAuthenticationContext = paymentAuthenticationContext
            }
        }

        // The timestamp is taken when the request is built, not when it is sent.
        val channelInfo = ChannelInfo().apply {
            channelType = "SELF_MOBILE_APP"
            serviceProviderId = 0
            channelTimestamp = Util.getCurrentUtcTimestamp()
        }

        // accountId is null when account is unset. The discount is fixed at 0, so the discounted
        // total equals the total. deliveryReferenceId is assigned only when AppConfig's
        // isDCEnabled is true.
        PurchaseSyncRequestModel().apply {
            accountId = account?.accountId
            this.shoppingCartTotal = shoppingCartTotal
            shoppingCartDiscount = 0
            shoppingCartDiscountedTotal = shoppingCartTotal
            this.productCart = productCart
            if(AppConfig.getInstance().isDCEnabled)
                this.deliveryReferenceId = deliveryRefId
            this.paymentInfo = arrayListOf(paymentInfo)
            this.channelInfo = channelInfo
        }
    }

    /**
     * Loading is set before the call starts, so observers see the request as in flight. Success
     * leads on to payment: from the review screen (isShippingAddress) it prepares the checkout,
     * from the edit screen it sets the Success state that screen follows.
     */
    fun updateShippingAddress(addressScreen: PhysicalCCDest.UpdateAddressScreen, isShippingAddress: Boolean) {
        orderShippingStateFlow.value =  OrderShippingUiState.Loading

        // The names are joined with a space, so "Ann" and "Lee" become "Ann Lee"; a missing name
        // leaves no stray space.
        val recipientName = addressScreen.let { (it.firstName + " " + it.lastName).trim() }
        // The apartment is sent only when non-empty and is otherwise null; it is not trimmed, so a
        // lone space is still sent.
        val optionalAddress =
            addressScreen.apt.takeIf { it.isNotEmpty() }

        // Arguments are positional: street, name, apartment, city, province, country, postal code,
        // then two nulls.
        val orderShippingRequest = OrderShippingRequest(
            addressScreen.street,
            recipientName,
            optionalAddress,
            addressScreen.city,
            addressScreen.province,
            addressScreen.country,
            addressScreen.postalCode,
                null,null
        )

        // OrderShippingResultHandler decides what follows from the isShippingAddress flag; a
        // failure exposes the error's text through an Error state.
        collectApiCall(
            apiCall = remoteDataSource5.atsDataSource.createOrderShipping(orderShippingRequest),
            onSuccess = OrderShippingResultHandler(isShippingAddress, this),
            onError = { error ->
                orderShippingStateFlow.value = OrderShippingUiState.Error(error.toString())
            },
            onComplete = {}
        )
    }

    /**
     * With no account or accountId, nothing is requested and the address state is left as it is,
     * Loading at start.
     */
    fun fetchCustomerDetails() {
        val customerGetRequest = account?.accountId?.let { CustomerGetRequest(it) }
        if (customerGetRequest != null) {
            getCustomerDetails(
                customerGetRequest,
                remoteDataSource5,
                { getCustomerDetailsResponse ->
                    PhysicalCCActionHandler(this@PhysicalCCVM).onCustomerGetSuccess(getCustomerDetailsResponse as CustomerGetResponse)
                },
                { error ->
                    addressUiStateFlow.value = AddressUiState.Error(error.toString())
                }
            )
        }
    }
    /**
     * The contents are emitted on navigationEvents. The call runs on the IO dispatcher.
     */
    fun fetchDynamicContents(screenName: String) {
        // The import alias is needed because a bare fetchDynamicContents call here would resolve
        // to this member and recurse, not to the top-level declaration of the same name in this
        // package.
        viewModelScope.launch(Dispatchers.IO) {
            emitScreenContents(screenName)
        }
    }
    fun fetchEligibleProducts() {
        // The request carries the ordered media's dpan, which is null before any media exists.
        val mediaType = "CRDNC"

        val eligibleProductsRequest = VirtualCardProductEligibilityRequest().apply {
            language = Utility.getLanguageCode(sharePreferences)
            mediaInput = MergedAppHelpers.mediaInputOfType(mediaType).apply {
                setDpan(orderedMedia?.dpan)
            }
        }
        collectApiCall(
            apiCall = remoteDataSource5.atsDataSource.getEligibleProducts(
                eligibleProductsRequest
            ),
            onSuccess = {
                PhysicalCCActionHandler(this).onGetEligibleProductsSuccess(it as GetVirtualCardProductligibilitytResponse)
            },
            onError = {
                productUiStateFlow.value = ProductUIState.Error(it.toString())
            },
            onComplete = {},
        )
    }

    /**
     * The second getTicket argument comes from MediaInstanceHelper.shouldRefresh. The amount sums
     * the cart prices, so carts [600] and [2000] give 2600, and it is null, not 0, for a missing
     * or empty cart. A failure goes through retryApiCalling, so it re-requests a ticket until the
     * shared cap of three is reached and then sets Success.
     */
    fun requestTicket() {
        val isVirtualCard = MediaInstanceHelper.shouldRefresh
        val getTicketRequestModel = GetTicketRequestModel().apply {
            paymentProfileType = "PURCHASE"
            channelType = "SELF_MOBILE_APP"
            mediaType = "CRDNC"
            accountId = account?.accountId
            orderNumber = orderId
            amount = checkoutDetails?.cart?.takeIf { it.isNotEmpty() }?.sumOf { cart ->
                cart.products.sumOf { product -> product.productPrice.toInt() }
            }
            language = Utility.getLanguageCode(sharePreferences)
        }

        collectApiCall(
            apiCall = remoteDataSource5.atsDataSource.getTicket(
                getTicketRequestModel,
                isVirtualCard
            ),
            onSuccess = {
                _mediaLiveData.value = it
            },
            onError = {
                retryApiCalling(
                    { purchaseUiStateFlow.value = PurchaseUiState.Success }
                )
            },
            onComplete = {},
        )
    }

    /**
     * Overrides the parent's hook; it marks the purchase state Success.
     */
    override fun onSuccess() {
        purchaseUiStateFlow.value = PurchaseUiState.Success
    }

    /**
     * cartTotal is computed before the payment check, so it is updated even when a null payment
     * makes the method return early. In that case no new orderId is made. Otherwise each call
     * makes a new orderId, which the ticket and the later purchase-sync request then share. A
     * payment of "credit/debit card" matches the card branch because case is ignored.
     */
    fun prepareCheckout() {
        val cart = checkoutDetails?.cart.takeUnless { it.isNullOrEmpty() }
        cartTotal = cart?.sumOf { cart -> cart.products.sumOf { product -> product.productPrice.toInt() } }
            ?: 0
        val payment = checkoutDetails?.payment ?: return
        orderId = Utility.createUniqueId()

        when {
            payment.equals("Credit/Debit Card", ignoreCase = true) ||
                    payment.equals("PAYMENT_ACQUIRER", ignoreCase = true) -> {
                // Requesting ticket

                requestTicket()
            }

            else -> {
                _errorLiveData.value = true
            }
        }
    }



    /**
     * Checks run in order and the first failure wins. A createPin of "12" with an empty confirmPin
     * gives PIN_LENGTH, not CONFIRM_PIN_EMPTY. Lengths count characters only; digits are not
     * checked.
     */
    fun validatePinData(data: PinData) {
        when {
            data.createPin.isEmpty() -> {
                viewModelScope.launch {
                    pinValidationStateFlow.value = TextFieldValidation.CREATE_PIN_EMPTY
                }
            }
            data.createPin.length < 4 -> {
                viewModelScope.launch {
                    pinValidationStateFlow.value = TextFieldValidation.PIN_LENGTH
                }
            }
            data.confirmPin.isEmpty() -> {
                viewModelScope.launch {
                    pinValidationStateFlow.value = TextFieldValidation.CONFIRM_PIN_EMPTY
                }
            }
            data.confirmPin.length < 4 -> {
                viewModelScope.launch {
                    pinValidationStateFlow.value = TextFieldValidation.CONFIRM_PIN_LENGTH
                }
            }
            data.confirmPin != data.createPin -> {
                viewModelScope.launch {
                    pinValidationStateFlow.value = TextFieldValidation.PIN_MISMATCHED
                }
            }
            // A nickname of only spaces is treated as empty.
            data.cardNickName.trim().isEmpty() -> {
                viewModelScope.launch {
                    pinValidationStateFlow.value = TextFieldValidation.NICK_NAME_EMPTY
                }
            }
            // The pattern is anchored at both ends, so find() succeeds only when the whole
            // nickname is made of letters, digits, spaces and the listed escaped characters.
            // "Card#1" is flagged; "My Card 2" passes.
            data.cardNickName.let { nickName ->
                nickName.length > 0 && nickName.length < 26 &&
                        !Pattern.compile("^[a-zA-Z0-9\u00e0\u00e2\u00e4\u00e8\u00e9\u00ea\u00eb\u00ee\u00ef\u00f4\u0153\u00f9\u00fb\u00fc\u00ff\u00e7\u00c0\u00c2\u00c4\u00c8\u00c9\u00ca\u00cb\u00ce\u00cf\u00d4\u0152\u00d9\u00db\u00dc\u0178\u00c7 ]{1,25}$")
                            .matcher(nickName).find()
            } -> {
                viewModelScope.launch {
                    pinValidationStateFlow.value = TextFieldValidation.NICKNAME_SPECIAL_CHARACTERS
                }
            }
            else -> {
                // pinData is stored and PIN_VALIDATED is set even when orderedMedia is null. In
                // that case no request is sent and the success state stays as it was.
                viewModelScope.launch {
                    pinValidationStateFlow.value = TextFieldValidation.PIN_VALIDATED
                }
                this.pinData = data

                // Equal to createPin at this point, since mismatches were rejected above.
                val pinNumber = data.confirmPin
                orderedMedia?.let {
                    val dpan: String = it.dpan
                    // Loading is set before the request so the success screen shows progress.
                    successUiStateFlow.value = SuccessUIState.Loading
                    val channelTimestamp: String = Util.getCurrentUtcTimestamp()
                    // Uses the physicalCC MediaInput and the aliased IvrChannelInfo, not the
                    // purchase-sync ChannelInfo built in buildPurchaseSyncRequest.
                    val ivrPinRequestBody = SetIvrPinRequestBody(
                        channelInfo = IvrChannelInfo(
                            "SELF_MOBILE_APP",
                            0,
                            channelTimestamp
                        ),
                        ivrPin = pinNumber,
                        mediaInput = MediaInput(
                            "CRDNC",
                            dpan
                        )
                    )
                    // Success goes to the handler's onCheckoutResponse; any failure becomes the
                    // generic TECHNICAL_ERROR state, and the error itself is not kept.
                    collectApiCall(
                        apiCall = remoteDataSource5.atsDataSource.updatePin(ivrPinRequestBody),

                        onSuccess = {
                            PhysicalCCActionHandler(this@PhysicalCCVM).onCheckoutResponse(it as CommonStatusResponse)
                        },
                        onError = {
                            successUiStateFlow.value = SuccessUIState.Error(UIEvent.TECHNICAL_ERROR)
                        },
                        onComplete = {
                        },
                    )
                }
            }
        }
    }
    /**
     * Sends a sales log only when elasticErrorEnabled is true, and leaves every UI state
     * unchanged. The call runs in viewModelScope, so it is dropped once that scope is cancelled.
     */
    fun updateError(error: DataError, elasticErrorEnabled: Boolean) {
        viewModelScope.launch {
            if(elasticErrorEnabled) {
                ElasticApmLogger.triggerSalesLogTicket(
                    elasticFlowType,
                    error
                )
            }
        }
    }

    /**
     * Fields are trimmed only for these checks; updateShippingAddress receives the original
     * untrimmed addressScreen. Country and apartment are not checked.
     */
    fun validateShippingAddressData(addressScreen: PhysicalCCDest.UpdateAddressScreen) {
        val firstName = addressScreen.firstName.trim()
        val lastName = addressScreen.lastName.trim()
        val streetAddress = addressScreen.street.trim()
        val city = addressScreen.city.trim()
        val province = addressScreen.province.trim()
        val postalCode = addressScreen.postalCode.trim()

        when {
            firstName.isEmpty() -> {
                viewModelScope.launch {
                    shippingValidationStateFlow.value = TextFieldValidation.FIRST_NAME
                }
            }
            lastName.isEmpty() -> {
                viewModelScope.launch {
                    shippingValidationStateFlow.value = TextFieldValidation.LAST_NAME
                }
            }
            streetAddress.isEmpty() -> {
                viewModelScope.launch {
                    shippingValidationStateFlow.value = TextFieldValidation.STREET_ADDRESS
                }
            }
            city.isEmpty() -> {
                viewModelScope.launch {
                    shippingValidationStateFlow.value = TextFieldValidation.CITY_NAME
                }
            }
            province.isEmpty() -> {
                viewModelScope.launch {
                    shippingValidationStateFlow.value = TextFieldValidation.PROVINCE
                }
            }
            postalCode.isEmpty() -> {
                viewModelScope.launch {
                    shippingValidationStateFlow.value = TextFieldValidation.POSTAL_CODE
                }
            }
            // Canadian postal code format, e.g. A1A 1A1
            !Pattern.matches("^[A-Z]\\d[A-Z][ -]?\\d[A-Z]\\d$", postalCode) -> {
                viewModelScope.launch {
                    shippingValidationStateFlow.value = TextFieldValidation.POSTAL_CODE_REGEX_ERROR
                }
            }
            else -> {
                viewModelScope.launch {
                    shippingValidationStateFlow.value = TextFieldValidation.SHIPPING_ADDRESS_VALIDATED
                }
                // Passes false: a successful update sets the Success state, and the edit screen
                // goes on to checkout from it.
                updateShippingAddress(addressScreen, false)
            }



        }
    }


    /**
     * Loading is set before the call starts. A success goes to the action handler's onPurchaseSyncSuccess. A
     * failure goes through retryApiCalling, which re-requests a ticket rather than re-sending this
     * request.
     */
    fun submitPurchaseSync(requestModel: PurchaseSyncRequestModel) {
        purchaseUiStateFlow.value = PurchaseUiState.Loading
        // The success cast assumes a PurchaseSyncResponse. On failure the Loading state lasts only
        // until the Success write launched by retryApiCalling.
        collectApiCall(
            apiCall = remoteDataSource5.atsDataSource.getPurchaseSync(
                requestModel
            ),

            onSuccess = {
                PhysicalCCActionHandler(this).onPurchaseSyncSuccess(it as PurchaseSyncResponse)
            },
            onError = {
                retryApiCalling(
                    { purchaseUiStateFlow.value = PurchaseUiState.Success }
                )
           },
            onComplete = {}
        )
    }

}
