/*
 * Drives the shopping cart for card loads and e-tickets. It asks the server for eligible products
 * and the saved cart, turns those answers into the listed UIProduct entries, discount and total,
 * builds the purchase-sync request, and maps the returned acceptance status onto purchase and
 * success state. Network calls go through collectApiCall with handler objects built on this view
 * model, and the UI follows the StateFlow, SharedFlow and LiveData fields, many of them fed by
 * short suspend steps launched in viewModelScope. The mappers and request builders share
 * _cartModels, _eligibleProducts, _addedCartProducts (the base class list), _promoCode,
 * _discountAmount and _cartTotal, so cart items and eligible products must be set before mapping
 * runs. setShoppingCartId must run before the cart calls, which do nothing while shoppingCartId is
 * null, and handlePaymentClick must assign orderId before buildPurchaseSyncRequest reads it.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.ActivityActionCallback
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.ConfigManager
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.ValidationError
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.NavTransitionCallbacks
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ShoppingCart
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeETicketResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.GetOrdersRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.LoadProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.SuccessUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.UIProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.FundDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.TransitPass
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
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
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductPass
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PromoCodeDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.RouteData
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.RouteInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ThreeDSChallengeDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.WalletDetails

import app.deps.SwitchSupplier

import com.google.auto.factory.processor.MergedAppHelpers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * Both constructor arguments go to ProductCartVM and are also kept here under their own names, so
 * this class and the static helpers in the companion can reach them.
 */
class ShoppingCartVM(remoteDataSource: RemoteDataSource, sharePreferences: AppSharePreferences) :
    ProductCartVM(remoteDataSource, sharePreferences) {

    /**
     * Public so that the companion's removeCartProduct, which only holds an owner reference, can
     * reach the cart back end through owner.dataSource.
     */
    val dataSource = remoteDataSource
    private val prefs = sharePreferences

    /**
     * Shared flows built with no arguments keep no replay, so an event emitted while nothing
     * collects is dropped rather than queued.
     */
    private val _cartEvents = MutableSharedFlow<ShoppingCartEvent>()
    val cartEvents = _cartEvents

    private val _paymentState = MutableSharedFlow<UIEvent>()
    val paymentState = _paymentState

    /**
     * Starts as Loading. Both product mappers replace it with Success wrapping the _products flow
     * itself, so later writes to _products reach a collector that already holds that Success.
     */
    val uiState = MutableStateFlow<ProductsUiState>(ProductsUiState.Loading)

    private val _successState = MutableStateFlow<SuccessUIState>(SuccessUIState.Loading)
    val successState: StateFlow<SuccessUIState> = _successState

    private val _purchaseState = MutableStateFlow<PurchaseUiState>(PurchaseUiState.Loading)
    val purchaseState: StateFlow<PurchaseUiState> = _purchaseState


    /**
     * LiveData values set from these methods use setValue, so the methods that set them must run
     * on the main thread.
     */
    private val _purchaseEvent = MutableLiveData<Boolean>()
    val purchaseEvent = _purchaseEvent

    private val _shoppingCartEvents = MutableSharedFlow<CartATSEvents>()
    val shoppingCartEvents = _shoppingCartEvents

    private val _paymentEvent = MutableLiveData<Boolean>()
    val paymentEvent = _paymentEvent

    /**
     * The rows the cart screen lists: LoadProduct entries for card loads, EticketProduct entries
     * for tickets. buildSuccessState reads back only the EticketProduct rows.
     */
    private val _products = MutableStateFlow<List<UIProduct>>(emptyList())
    /**
     * Holds the amount charged. handlePaymentClick copies _cartTotal into it, and
     * buildPurchaseSyncRequest sends it as paymentReceived on the card or wallet line.
     */
    private val _paymentOption = MutableStateFlow(0)
    val _paymentCardInfo = mutableStateOf(Pair("", ""))

    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Aliases the base class cartProducts list rather than copying it. The clear, addAll and add
     * calls below therefore change the list the base class sees.
     */
    private val _addedCartProducts = cartProducts

    /**
     * Replaced as a whole through the cartItems setter. It is the cart as the server holds it, and
     * the mappers, limit checks and promo removal look things up in it.
     */
    private var _cartModels = listOf<CartModel>()
    private var _eligibleProducts = listOf<EligibleProduct>()
    private var _eligibleRaw: Any = emptyList<Any>()
    private var _serviceProviderNames = mapOf<String, String>()

    /**
     * Evaluated once, when the view model is built. A login type change after that is not seen by
     * the account-id and reload-eligibility checks that read it.
     */
    private val isRegisteredLogin = Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))
    /**
     * Read as the purchase email in buildCartPurchaseRequest, which matters for e-ticket orders
     * that carry no account id.
     */
    private val _anonEmail = MutableStateFlow("")

    private val _messageEvent = MutableSharedFlow<ShoppingMessageEvent>()

    /**
     * An empty string means no promo code. When it is non-empty, the request builders add a COUPON
     * payment line, and the mappers compute a discount and set promoCodeAmount.
     */
    val _promoCode = MutableStateFlow<String>("")
    /**
     * Both hold sums taken from server answers: the total discount and the total after discount. A
     * sum that cannot be worked out leaves them at 0.
     */
    private val _discountAmount = MutableStateFlow<Int>(0)
    private val _cartTotal = MutableStateFlow<Int>(0)

    private val _promoCodeUI = MutableStateFlow<PromoCodeState>(PromoCodeState.None)
    val promoCodeUI: StateFlow<PromoCodeState> = _promoCodeUI

    private val _promoCodeError = MutableStateFlow<Boolean>(false)
    private val promoCodePurchaseError = MutableStateFlow<Boolean>(false)
    private val promoDisplayError = MutableStateFlow<String>("")
    /**
     * Read from the app config once, at construction; a missing value counts as false.
     */
    val promoCodeEnabled =
        ConfigManager.loadAppConfig(BaseApplication.getAppContext()).promoCodeEnabled ?: false

    /**
     * Backing value for lastPromoCode and inputPromoCode. It is kept apart from _promoCode, which
     * drives the requests.
     */
    private var _promoCode2 = ""

    private val _errorModelState = MutableStateFlow<DataError?>(null)

    /**
     * Counts payment retries in retryApiCalling. Nothing in this class resets it, so once it
     * reaches 3 every later retry goes straight to the callback.
     */
    private val _apiCallingRetryCount = mutableIntStateOf(0)

    /**
     * Index of the chosen pay option in paymentMethodsFlow. A value of -1 means nothing is chosen,
     * and handlePaymentClick stops at its first check in that case.
     */
    var _selectedPromoCodeIndex = -1

    var _account: Account? = null
    var _paymentMethods: PaymentMethods? = null


    var mediaInput: MediaInput? = null

    /**
     * Stays null until setShoppingCartId runs. Each cart call wrapped in shoppingCartId?.let is
     * skipped silently while it is null.
     */
    private var shoppingCartId: String? = null

    var contentMap: Map<String, String>? = null

    /**
     * Assigned only in handlePaymentClick. The request builders read it, so calling them before
     * any payment click throws UninitializedPropertyAccessException.
     */
    lateinit var orderId: String
    var _purchaseSyncResponse: PurchaseSyncResponse? = null
    var _isEticket: Boolean = false
    var _mobileProduct: EligibleProduct? = null
    var _printProduct: EligibleProduct? = null

    /**
     * Starts as the multi-product flow and is overwritten by updateElasticFlowType before each
     * checkout log.
     */
    var _elasticFlow = ElasticFlowType.SHOPPING_CART_MULTI_PRODUCT

    /**
     * Non-null only after a purchase answer that carried both a challenge URL and challenge data
     * while transfer was enabled.
     */
    private val _threeDSChallengeState =
        MutableStateFlow<ThreeDSChallengeDetails?>(null)
    val threeDSChallengeState: StateFlow<ThreeDSChallengeDetails?> = _threeDSChallengeState

    init {
        // Initialises the shared cart counter and the view model scope
        ShoppingCart.countState
        viewModelScope
    }

    /**
     * Does nothing without a cart id. isRefresh is handed to PaymentTicketHandler together with
     * this view model.
     */
    fun fetchCart(isRefresh: Boolean) {
        shoppingCartId?.let { cartId ->
            collectApiCall(
                dataSource.dcBackEndDataSource.getShoppingCart(cartId),
                PaymentTicketHandler(isRefresh, this),
                NavTransitionCallbacks(15),
                SwitchSupplier(23)
            )
        }
    }

    fun clearPurchaseUi() {
        viewModelScope.launch { resetPurchaseUiState() }
    }


    /**
     * Builds the paid purchase request. The total is the sum of productPrice over every product in
     * every cart: carts holding 300 and 450 plus 200 give 950. Discount is fixed at 0 and the
     * discounted total equals the total. Every cart must have a non-null products list, or the !!
     * throws.
     */
    fun buildPurchaseSyncRequest(
        cardInfo: String?, productCart: List<ProductCart>, googleWallet: GoogleWallet?,
        paymentAuthContext: PaymentAuthenticationContext?
    ): PurchaseSyncRequestModel {
        var total = 0
        for (productCart in productCart) {
            for (product in productCart.products!!) {
                total += (product.productPrice)
            }
        }

        val paymentInfo = PaymentInfo()
        val paymentDetails = PaymentDetails()

        // A Boolean when: a null _paymentMethods, a null type, or any type other than the card
        // label (compared ignoring case) takes the wallet branch.
        when (
            _paymentMethods?.type?.equals("Credit/Debit Card", ignoreCase = true) == true
        ) {
            true -> {
                paymentInfo.paymentType = "PAYMENT_ACQUIRER"
                paymentInfo.paymentSubType = "CHECKOUT"
                val pad = PaymentAcquirerDetails()
                pad.acquirerReferenceId = cardInfo
                // Both acquirer and wallet details carry the orderId made in handlePaymentClick,
                // which ties this request to the getTicket call made with the same number.
                pad.acquirerOrderId = orderId
                paymentDetails.paymentAcquirerDetails = pad
            }


            false -> {
                paymentInfo.paymentType = "WALLET"
                paymentInfo.paymentSubType = "GOOG"
                val pad = WalletDetails()
                pad.acquirerOrderId = orderId
                pad.googleWallet = googleWallet
                paymentDetails.walletDetails = pad
            }
        }

        paymentInfo.paymentDetails = paymentDetails
        // Takes the amount copied at payment click, not the total summed above.
        paymentInfo.paymentReceived = _paymentOption.value
        // The authentication context is attached only when one is passed; otherwise the field
        // keeps its default.
        if (paymentAuthContext != null) {
            paymentInfo.paymentAuthenticationContext = paymentAuthContext
        }

        val paymentInfoList = mutableListOf(paymentInfo)

        // With a promo code the list holds two lines: first the card or wallet payment, then a
        // COUPON line carrying _discountAmount. For code X with a discount of 250, the second line
        // is COUPON/PROMO_CODE with 250 received.
        if (_promoCode.value.isNotEmpty()) {
            val promo = PromoCodeDetails()
            promo.promoCode = _promoCode.value

            val promoWrap = PaymentDetails()
            promoWrap.promoCodeDetails = promo

            val promoPayment = PaymentInfo()
            promoPayment.paymentType = "COUPON"
            promoPayment.paymentSubType = "PROMO_CODE"
            promoPayment.paymentReceived = _discountAmount.value
            promoPayment.paymentDetails = promoWrap

            paymentInfoList.add(promoPayment)
        }

        val channel = ChannelInfo()
        channel.channelType =
            "SELF_MOBILE_APP"
        channel.serviceProviderId = 0
        channel.channelTimestamp = Util.getCurrentUtcTimestamp()

        val requestModel = PurchaseSyncRequestModel()
        // The account id is set only for a registered login. Otherwise it stays null, which sends
        // e-ticket orders down the email path below.
        if (isRegisteredLogin) {
            requestModel.accountId = _account?.accountId
        }
        requestModel.shoppingCartTotal = total
        requestModel.shoppingCartDiscount = 0
        requestModel.shoppingCartDiscountedTotal = total

        // For e-tickets the productCart argument is set aside and the cart is rebuilt from
        // _addedCartProducts. Each buildCartPurchaseRequest call builds fresh lists, so the email
        // and the cart come from two separate builds.
        if (_isEticket) {
            if (requestModel.accountId == null || requestModel.accountId!!.isEmpty()) {
                requestModel.email = buildCartPurchaseRequest().email
            }
            requestModel.productCart = buildCartPurchaseRequest().productCart
        } else {
            requestModel.productCart = productCart
        }

        requestModel.paymentInfo = paymentInfoList
        requestModel.channelInfo = channel

        return requestModel
    }

    /**
     * Builds the request for an order that needs no payment. It matches buildPurchaseSyncRequest
     * except that the payment list holds only the COUPON line, added even when _promoCode is
     * empty. It therefore never reads orderId.
     */
    fun buildPromoPurchaseSyncRequest(productCart: List<ProductCart>): PurchaseSyncRequestModel {
        var total = 0


        for (productCart in productCart) {
            for (product in productCart.products!!) {
                total += (product.productPrice)
            }
        }

        val paymentInfoList = mutableListOf<PaymentInfo>()


        val promo = PromoCodeDetails()
        promo.promoCode = _promoCode.value

        val promoWrap = PaymentDetails()
        promoWrap.promoCodeDetails = promo

        val promoPayment = PaymentInfo()
        promoPayment.paymentType = "COUPON"
        promoPayment.paymentSubType = "PROMO_CODE"
        promoPayment.paymentReceived = _discountAmount.value
        promoPayment.paymentDetails = promoWrap

        paymentInfoList.add(promoPayment)


        val channel = ChannelInfo()
        channel.channelType =
            "SELF_MOBILE_APP"
        channel.serviceProviderId = 0
        channel.channelTimestamp = Util.getCurrentUtcTimestamp()

        val requestModel = PurchaseSyncRequestModel()
        if (isRegisteredLogin) {
            requestModel.accountId = _account?.accountId
        }
        requestModel.shoppingCartTotal = total
        requestModel.shoppingCartDiscount = 0
        requestModel.shoppingCartDiscountedTotal = total

        if (_isEticket) {
            if (requestModel.accountId == null || requestModel.accountId!!.isEmpty()) {
                requestModel.email = buildCartPurchaseRequest().email
            }
            requestModel.productCart = buildCartPurchaseRequest().productCart
        } else {
            requestModel.productCart = productCart
        }

        requestModel.paymentInfo = paymentInfoList
        requestModel.channelInfo = channel

        return requestModel
    }

    /**
     * Builds the e-ticket success screen from the local rows, not from a server answer. Only
     * EticketProduct rows with a quantity above zero become TransitPass entries, and the prepaid
     * list stays empty.
     */
    fun buildSuccessState(orderNbr: String) {
        val transit = mutableListOf<TransitPass>()
        val prepaid = mutableListOf<FundDetails>()

        _products.value.forEach { product ->
            if (product is EticketProduct && product.quantity > 0) {
                // Matches a cart model by base product id and concession id together, so the same
                // product bought under two concessions finds two different models.
                val cartModel = _cartModels.find {
                    it.productId == product.baseProductId &&
                            it.concessionId == product.concessionId
                }

                // The key puts a literal 0 after the prefix, then an underscore and the taId: taId
                // 7 reads "SERVICEPROVIDERNAMES0_7". A key not in the map gives "-". A row with no
                // matching cart model gives an empty name.
                val spName = cartModel?.let {
                    _serviceProviderNames[
                        "SERVICEPROVIDERNAMES${0}_${it.taId ?: ""}"
                    ] ?: "-"
                } ?: ""

                transit.add(
                    TransitPass(
                        spName,
                        product.baseName,
                        product.basePrice,
                        product.sourceToDestination,
                        product.quantity,
                        product.ticketTypeText
                    )
                )
            }
        }

        _successState.value = SuccessUIState.Success(
            ShoppingCartRoute.SuccessScreen(
                orderNbr,
                prepaid,
                transit
            )
        )
    }

    /**
     * Runs the CDN read on the IO dispatcher and wraps it in runCatching, so a thrown error
     * becomes an OnDynamicContentError event instead of a crash.
     */
    fun loadDynamicContents(language: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The CDN store answers in the language saved in the preferences.
            val callBack =
                object : IDataProcessorCallBack {
                    override fun onSuccess(contentMap: Map<String, String>?) {
                        // A null content map emits nothing, and neither does a failure with a null
                        // message, so the screen may get no event at all.
                        contentMap?.let {
                            // Each emit runs in a new viewModelScope coroutine, which uses that
                            // scope's default dispatcher rather than the IO context of the outer
                            // launch.
                            viewModelScope.launch {
                                _shoppingCartEvents.emit(
                                    CartATSEvents.OnDynamicContentSuccess(it)
                                )
                            }
                        }
                    }

                    override fun onFailure(msg: String?) {
                        msg?.let {
                            viewModelScope.launch {
                                _shoppingCartEvents.emit(
                                    CartATSEvents.OnDynamicContentError(it)
                                )
                            }
                        }
                    }
                }
            runCatching { dataSource.cdnDataSource.getScreenContents("shoppingcart") }
                .onSuccess { callBack.onSuccess(it) }
                .onFailure { callBack.onFailure(it.message) }
        }
    }

    /**
     * Asks which card products can be bought: commute plans, media and funds, for service provider
     * 0, in the language stored in the preferences.
     */
    fun requestCardEligibility() {
        val reqModel = VirtualCardProductEligibilityRequest()

        reqModel.language = Utility.getLanguageCodeFromPrefs(prefs)
        reqModel.channelType = "SELF_MOBILE_APP"


        val model = MediaInput()
        model.mediaType = "CRDNC"
        // The dpan and version go in only when the selected media has a non-empty dpan. With no
        // media chosen, the request names only the CRDNC media type.
        if (!mediaInput?.dpan.isNullOrEmpty()) {
            model.dpan = mediaInput?.dpan ?: ""
            model.versionNbr = mediaInput?.versionNbr ?: ""
        }

        reqModel.mediaInput = model
        reqModel.productTypes = listOf("COMMUTE_PLAN", "MEDIA", "FUND")
        reqModel.serviceProviderIds = listOf(0)

        collectApiCall(
            dataSource.atsDataSource.getEligibleProducts(reqModel),
            ShoppingCartResultHandler(
                this,
                14
            ),
            ShoppingCartResultHandler(
                this,
                15
            ),
            SwitchSupplier(23)
        )
    }


    /**
     * Same request as requestCardEligibility, but for ticket media: FUND is left out and no dpan
     * is sent.
     */
    fun requestTicketEligibility() {
        val reqModel = VirtualCardProductEligibilityRequest()

        reqModel.language = Utility.getLanguageCodeFromPrefs(prefs)
        reqModel.channelType = "SELF_MOBILE_APP"
        reqModel.productTypes = listOf("COMMUTE_PLAN", "MEDIA")
        reqModel.serviceProviderIds = listOf(0)

        val model = MediaInput()
        model.mediaType = "TICKT"

        reqModel.mediaInput = model

        collectApiCall(
            dataSource.atsDataSource.getEligibleProducts(reqModel),
            ShoppingCartResultHandler(
                this,
                19
            ),
            ShoppingCartResultHandler(
                this,
                20
            ),
            SwitchSupplier(23)
        )
    }

    /**
     * Reads only the first sales order status item. An answer with an empty list throws
     * IndexOutOfBoundsException before any request is made.
     */
    fun fetchOrderDetails(it: PurchaseSyncResponse) {
        val input = MediaInput()
        input.dpan = it.salesOrderStatusItems[0].mediaInput.dpan
        input.versionNbr = it.salesOrderStatusItems[0].mediaInput.versionNbr
        input.mediaType = it.salesOrderStatusItems[0].mediaInput.mediaType

        // The language is FR_CA when the stored language is "fr" in any case, and EN_CA for any
        // other value, including a missing one.
        val req = GetOrdersRequest(
            listOf(it.salesOrderStatusItems[0].visibleSalesOrderId),
            input,
            if (prefs.getString("languageselect").equals("fr", true)) "FR_CA" else "EN_CA"
        )

        collectApiCall(
            dataSource.atsDataSource.getOrdersById(req),
            ShoppingCartResultHandler(this, 16),
            ShoppingCartResultHandler(this, 17),
            FetchOrderDetailsAction(this)
        )
    }

    /**
     * Describes the mobile ticket media added to each mobile e-ticket line. It differs from
     * buildEticketPrintMedia only in its subtype.
     */
    fun buildEticketMobMedia(): NewMedia {
        return NewMedia().apply {
            mediaType = "TICKT"
            mediaSubType = "TICKT_MOB"
            if (prefs.getString("languageselect").equals("fr", true))
                languageCode = "FR_CA"
            else
                languageCode = "EN_CA"
            customName = "CUSTOMER_INITIATED"
            nonRevenue = false
        }
    }

    fun buildEticketPrintMedia(): NewMedia {
        return NewMedia().apply {
            mediaType = "TICKT"
            mediaSubType = "TICKT_PRINT"
            if (prefs.getString("languageselect").equals("fr", true))
                languageCode = "FR_CA"
            else
                languageCode = "EN_CA"
            customName = "CUSTOMER_INITIATED"
            nonRevenue = false
        }
    }


    /**
     * Builds the e-ticket cart. Each entry of _addedCartProducts becomes its own ProductCart
     * holding two products: the fare itself and a MEDIA product for the ticket. An empty or null
     * source list gives an empty cart carrying only the guest email.
     */
    fun buildCartPurchaseRequest(): PurchaseSyncRequestModel {


        val list = ArrayList<ProductCart>()

        val sourceList = if (_addedCartProducts.isNullOrEmpty())
            null
        else
            _addedCartProducts

        sourceList?.forEach {
            val productCart = ProductCart()
            val products = ArrayList<Product>()
            productCart.products = products

            val newMedia = it.newMedia

            // Copies the fare as it stands. promoCodeAmount is sent only while a promo code is
            // set; with no code it goes as null even if the entry holds an amount.
            val product = Product().apply {
                productId = it.productId
                productType = it.productType
                productPrice = it.productPrice
                discountedPrice = it.discountedPrice
                startDate = it.startDate
                endDate = it.endDate
                discountedAmount = it.discountedAmount

                // Route info (safe call)
                it.productPass?.routeInfo?.let { routeInfo ->
                    this.routeInfo = routeInfo
                }
                promoCodeAmount =
                    if (_promoCode.value.isNotEmpty())
                        it.promoCodeAmount
                    else null
            }

            products.add(product)

            // The ticket kind comes from the first cart model with the same product id. TICKT_MOB
            // and TICKT_PRINT pick a media product; anything else, or no match, gives DEFAULT.
            val model = _cartModels.find { cartModel ->
                cartModel.productId == it.productId
            }

            val ticketType = model?.let {
                when (it.productType) {
                    "TICKT_MOB" -> EticketType.TICKT_MOB
                    "TICKT_PRINT" -> EticketType.TICKT_PRINT
                    else -> EticketType.DEFAULT
                }
            } ?: EticketType.DEFAULT


            // For DEFAULT the ticket product stays a bare Product() and is still added, so every
            // cart holds two entries. Mobile and print use the product set through
            // mobileTicketMedia or printTicketMedia, at full price with no discount.
            val ticketProduct = Product().apply {
                when (ticketType) {
                    EticketType.TICKT_MOB -> {
                        productId = _mobileProduct?.coreProductInfo?.productId
                        productPrice = _mobileProduct?.coreProductInfo?.productPrice
                        discountedPrice = _mobileProduct?.coreProductInfo?.productPrice
                        // The media object is taken from the fare entry.
                        // mapProductsToUIDataETicket sets it there from buildEticketMobMedia or
                        // buildEticketPrintMedia.
                        this.newMedia = newMedia
                        discountedAmount = 0
                        productType = "MEDIA"
                        promoCodeAmount = 0
                    }

                    EticketType.TICKT_PRINT -> {
                        productId = _printProduct?.coreProductInfo?.productId
                        productPrice = _printProduct?.coreProductInfo?.productPrice
                        discountedPrice = _printProduct?.coreProductInfo?.productPrice
                        discountedAmount = 0
                        this.newMedia = newMedia
                        productType = "MEDIA"
                        promoCodeAmount = 0
                    }

                    else -> {}
                }
            }

            products.add(ticketProduct)
            list.add(productCart)
        }

        return PurchaseSyncRequestModel().apply {
            this.email = _anonEmail.value
            this.productCart = list
        }
    }

    /**
     * With isOnShow, a loading step is launched first and _promoCodeError is set to true, which
     * makes a later handlePromoError take its repeated-error branch. The code is stored before the
     * cart list is reloaded, so the reload's handlers see the new value. An empty string clears
     * the promo.
     */
    fun applyPromoCode(promoCode: String, isOnShow: Boolean) {
        if (isOnShow) {
            viewModelScope.launch {
                fetchShoppingCartProducts()
            }

            _promoCodeError.value = true
        }
        _promoCode.value = promoCode
        shoppingCartId?.let { cartId ->
            getShoppingCartList(
                cartId,
                dataSource,
                ShoppingCartResultHandler(this, 27),
                ShoppingCartResultHandler(this, 28)
            )
        }
    }

    /**
     * Reloads the cart list with the current promo code unchanged; this does nothing without a
     * cart id.
     */
    fun reloadShoppingCart() {
        shoppingCartId?.let { cartId ->
            getShoppingCartList(
                cartId,
                dataSource,
                ShoppingCartResultHandler(this, 12),
                ShoppingCartResultHandler(this, 13)
            )
        }
    }


    /**
     * Stores the answer first so handlers and purchaseSyncResponse can read it. Each status sets
     * the purchase state at once, then launches its follow-up step.
     */
    fun handlePurchaseResponse(it: PurchaseSyncResponse) {
        _purchaseSyncResponse = it

        // A challenged purchase is detected only when transfer is enabled and both the challenge
        // URL and data are non-empty. It returns before the status is read, so purchase state
        // stays at the Loading set by submitPurchaseSync.
        if (MediaInstanceHelper.transferEnabled
            && !it.threeDSChallengeDetails?.challengeURL.isNullOrEmpty() && !it.threeDSChallengeDetails?.challengeData.isNullOrEmpty() //for challenged purchase
        ) {
            _threeDSChallengeState.value = it.threeDSChallengeDetails //for challenged purchase
            return
        }

        when (AcceptanceStatus.from(it.acceptanceStatus)) {
            AcceptanceStatus.ACCEPTED -> {
                _purchaseState.value = PurchaseUiState.Success
                // E-tickets build the success screen locally, with the visible order id or "-"
                // when it is missing. Card purchases instead fetch order details from the server.
                if (_isEticket) {
                    val orderNbr =
                        it.ticketPurchaseResponseOrderId?.visibleSalesOrderId ?: "-"
                    buildSuccessState(orderNbr)
                } else {
                    fetchOrderDetails(it)
                }
            }

            AcceptanceStatus.REJECTED_INELIGIBLE_PRODUCTS -> {
                _purchaseState.value = PurchaseUiState.Error(UIEvent.REJECTED_INELIGIBLE_PRODUCTS)
                viewModelScope.launch { handleAcceptanceStatus1() }
            }


            AcceptanceStatus.REJECTED_PAYMENT_FAILED -> {
                _purchaseState.value = PurchaseUiState.Error(UIEvent.PAYMENT_FAILED)
                viewModelScope.launch { handleAcceptanceStatus2() }
            }


            AcceptanceStatus.REJECTED_TECHNICAL_ERROR -> {
                _purchaseState.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                viewModelScope.launch { handleAcceptanceStatus3() }
            }


            AcceptanceStatus.REJECTED_PAYMENT_METHOD_NOT_FOUND -> {
                _purchaseState.value =
                    PurchaseUiState.Error(UIEvent.REJECTED_PAYMENT_METHOD_NOT_FOUND)
                viewModelScope.launch { handleAcceptanceStatus5() }
            }

            AcceptanceStatus.TOTAL_MAX_UNUSED_TICKETS_REACHED -> {
                _purchaseState.value =
                    PurchaseUiState.Error(UIEvent.TOTAL_MAX_UNUSED_TICKETS_REACHED)
                viewModelScope.launch { handleAcceptanceStatus6() }
            }


            // The media limit error has its own event only for e-tickets; for card purchases it is
            // shown as a technical error.
            AcceptanceStatus.REJECTED_MEDIA_LIMIT_EXCEEDED -> {
                _purchaseState.value =
                    if (_isEticket) {
                        PurchaseUiState.Error(UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED_ETICKET)
                    } else PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                viewModelScope.launch { handleAcceptanceStatus7() }
            }


            else -> {
                _purchaseState.value = PurchaseUiState.Error(UIEvent.REJECTED_EXCEPTION)
                viewModelScope.launch { handleAcceptanceStatus4() }
            }

        }
    }
    /**
     * Starts payment for the chosen option. Each click makes a new orderId and copies the current
     * cart total as the amount to charge, so a repeated click after an edit charges the new total
     * under a new order number.
     */
    fun handlePaymentClick() {
        if (_selectedPromoCodeIndex == -1) {
            viewModelScope.launch { handlePaymentNoOrder() }
            return
        }
        orderId = Utility.createUniqueId()
        _paymentOption.value = _cartTotal.value
        updateElasticFlowType()
        // Here the card label must match exactly, case included, unlike the case-insensitive check
        // in buildPurchaseSyncRequest.
        if (_paymentMethods?.type == "Credit/Debit Card") {
            val hasExternalCards = MediaInstanceHelper.shouldRefresh
            viewModelScope.launch { generatePaymentTicketRef() }
            // The ticket request sends shoppingCartId as the account id and the new orderId as the
            // order number, with the amount copied above. The media type is TICKT for e-tickets
            // and CRDNC otherwise.
            val getTicketRequestModel = GetTicketRequestModel().apply {
                paymentProfileType = "PURCHASE"
                channelType = "SELF_MOBILE_APP"
                mediaType = if (_isEticket) "TICKT" else "CRDNC"
                accountId = shoppingCartId
                orderNumber = orderId
                amount = _paymentOption.value
                language = Utility.getLanguageCodeFromPrefs(prefs)
            }
            collectApiCall(
                dataSource.atsDataSource.getTicket(
                    getTicketRequestModel,
                    hasExternalCards
                ),
                ShoppingCartResultHandler(this, 23),
                PaymentTicketHandler(this, hasExternalCards),
                SwitchSupplier(23)
            )
        } else {
            // A non-card option makes no ticket request here; it raises paymentEvent for the
            // screen to act on.
            viewModelScope.launch { handlePaymentCard() }
            _paymentEvent.value = true
        }
    }

    /**
     * Adds one to an existing cart line. When both source and destination are present, the match
     * also checks the route. No matching line means nothing happens.
     */
    fun incrementEticketProduct(eticketProduct: EticketProduct) {
        val hasValidLocations = eticketProduct.source.isNotEmpty() && eticketProduct.destination.isNotEmpty()
        val existingModel = _cartModels.firstOrNull { model ->
            matchesEticketProduct(model, eticketProduct, hasValidLocations)
        }
        existingModel?.let { model ->
            val cartItemCount = _cartModels.sumOf { it.quantity } + 1
            val totalCartLimit = 5
            if (cartItemCount > totalCartLimit) {
                viewModelScope.launch { notifyTicketLimitReached() }
                return
            }
            // The quantity is raised on the cached model itself before updateCartPatch sends it,
            // so the cache already shows the new count while the server call runs.
            model.quantity += 1
            updateCartPatch(eticketProduct, model)
        }
    }

    /**
     * Builds the card-load rows. It refreshes _addedCartProducts from the pre-authorised products,
     * works out promo discount and total, and then maps each in-cart product to a LoadProduct.
     */
    fun mapProductsToUIData(
        checkEligibility: VCCheckProductEligibility?,
        mobileEligibility: CheckVCProductEligibilityResponse?
    ) {

        val isFrench = prefs.getString("languageselect").equals("fr", ignoreCase = true)

        // Rebuild the cart products from the eligibility response
        if (mobileEligibility != null) {
            // The list is rebuilt only when the eligibility answer has a non-empty product list; a
            // null or empty answer keeps the previous products. Commute plans keep their dates and
            // funds keep their load amount.
            mobileEligibility.eligibleProducts?.let {
                if (it.isNotEmpty()) {
                    // Convert the eligible products into purchase sync products
                    _addedCartProducts.clear()
                    val cartProducts = it.map { product ->
                        Product().apply {
                            productId = product.productId
                            productType = product.productType
                            if (product.productType == "COMMUTE_PLAN") {
                                startDate = product.startDate
                                endDate = product.endDate
                            } else if (product.productType == "FUND") {
                                loadAmount = product.loadAmount
                            }
                            productPrice = product.productPrice
                            discountedPrice = product.discountedPrice
                        }
                    }
                    _addedCartProducts.addAll(cartProducts)
                }
            }
        }

        // Promo code logic
        if (_promoCode.value.isNotEmpty()) {
            // A null or empty list gives 0, and so does any exception. Items with discounted
            // amounts 100 and 50 give a discount of 150.
            _discountAmount.value = try {
                checkEligibility?.productsInChannelShoppingCartList
                    ?.takeIf { it.isNotEmpty() }
                    ?.sumOf { it.discountedAmount } ?: 0
            } catch (e: Exception) {
                e.message
                0
            }

            // The cart total after discount is summed the same way from discountedPrice. It is
            // updated only inside this promo branch, so with no code _cartTotal keeps its earlier
            // value.
            _cartTotal.value = try {
                checkEligibility?.productsInChannelShoppingCartList
                    ?.takeIf { it.isNotEmpty() }
                    ?.sumOf { it.discountedPrice } ?: 0
            } catch (e: Exception) {
                e.message
                0
            }

            // A zero or negative discount means the code gave nothing. An existing PROMO_CODE line
            // is then removed from the cart (flags 4); with no such line, the invalid-promo step
            // runs instead.
            if (_discountAmount.value <= 0) {
                val promoId = _cartModels.find { model -> model.productType == "PROMO_CODE" }?.productId ?: ""
                if (promoId.length > 0) {
                    removeCartProduct(this, promoId, 4)
                } else {
                    viewModelScope.launch { mapUiDataNoPromo() }
                }
            } else {
                // For each product the server discounted, the discount moves from discountedAmount
                // to promoCodeAmount, which buildCartPurchaseRequest sends when a code is set.
                _addedCartProducts.forEach { item ->
                    val discountedAmount = checkEligibility?.productsInChannelShoppingCartList
                        ?.firstOrNull { it?.productId == item.productId }
                        ?.discountedAmount ?: 0
                    if (discountedAmount > 0) {
                        item.discountedAmount = null
                        item.promoCodeAmount = checkEligibility?.productsInChannelShoppingCartList
                            ?.firstOrNull { it?.productId == item.productId }?.discountedAmount
                    }
                }

                viewModelScope.launch { mapUiDataWithPromo() }
            }
        }

        updateCartTotal()

        val items = checkEligibility?.productsInChannelShoppingCartList?.let { productsInCart ->
            productsInCart.mapNotNull { eligible ->
                val isInPreauth = mobileEligibility?.eligibleProducts
                    ?.any { it.productId == eligible?.productId } == true

                // A product can be reloaded only if it is in the pre-authorised list. A registered
                // user also needs a non-empty cart and a response dpan that belongs to one of
                // their virtual cards; anonymous users need neither.
                val reloadEligible = if (isInPreauth) {
                    if (isRegisteredLogin) {
                        val cardDpans = MediaInstanceHelper.virtualCards
                            .map { it.mediaInfo.dpan }
                            .toSet()

                        _cartModels.isNotEmpty() && cardDpans.contains(checkEligibility?.mediaInput?.dpan)
                    } else true
                } else false

                // The display name comes from the eligible product in the stored language. Commute
                // plans without one fall back to the pass type.
                val humanName =
                    _eligibleProducts
                        .find { product ->
                            product.coreProductInfo.productId == eligible?.productId
                        }?.coreProductInfo?.productNames?.let {
                            if (isFrench) it.frCa else it.enCa
                        }

                // Only FUND and COMMUTE_PLAN produce rows; mapNotNull drops every other product
                // type. Funds show "Funds", no date range, and the load amount, or 0 when it is
                // missing.
                if (eligible?.productType == "FUND") {
                    LoadProduct(
                        eligible.productId,
                        "Funds",
                        null,
                        eligible.loadAmount ?: 0,
                        reloadEligible,
                        eligible.discountedPrice,
                        eligible.discountedAmount
                    )
                } else if (eligible?.productType == "COMMUTE_PLAN") {
                    LoadProduct(
                        eligible.productId ?: "",
                        humanName ?: eligible.productPass.passProductType,
                        Utility.formatDateRange(eligible.startDate, eligible.endDate),
                        eligible.productPrice ?: 0,
                        reloadEligible,
                        eligible.discountedPrice,
                        eligible.discountedAmount
                    )
                } else null
            }
        } ?: emptyList()

        // Setting _products before publishing Success means the first value a collector reads is
        // the new list.
        _products.value = items

        uiState.value = ProductsUiState.Success(_products)
    }

    /**
     * Builds the e-ticket rows from the cart models and a promo answer. It also rebuilds
     * _addedCartProducts with one entry per ticket, which buildCartPurchaseRequest later turns
     * into the request.
     */
    fun mapProductsToUIDataETicket(response: ApplyPromoCodeETicketResponse) {
        val isFrench = prefs.getString("languageselect").equals("fr", ignoreCase = true)

        val products = java.util.ArrayList<EticketProduct>()
        _addedCartProducts.clear()

        // A cart model with no matching eligible product is skipped entirely: it gets no row and
        // no purchase entry.
        _cartModels.forEach { cartModel ->
            val discountedProduct = response.discountedProductCart?.firstOrNull()?.products
                ?.filter { it.productId == cartModel.productId }

            val eligibleDetails = _eligibleProducts.firstOrNull { eligible ->
                eligible.coreProductInfo.productId == cartModel.productId
            }

            eligibleDetails?.let {
                val shoppingCartProduct: ProductsInChannelShoppingCart = toCartProduct(it)

                val product = Product().apply {
                    productId = shoppingCartProduct.productId
                    productType = shoppingCartProduct.productType

                    if (shoppingCartProduct.productType == "COMMUTE_PLAN") {
                        startDate = shoppingCartProduct.startDate
                        endDate = shoppingCartProduct.endDate
                    }

                    productPrice = shoppingCartProduct.productPrice
                    discountedPrice = shoppingCartProduct.productPrice
                    discountedAmount = null
                    promoCodeAmount = discountedProduct?.firstOrNull()?.discountedAmount ?: 0

                    productPass = ProductPass()

                    // A route ticket gets route info keyed by taId, and none when taId is null.
                    // Its price comes from the cart model, and toInt drops any fraction: 3.99
                    // gives 3.
                    if (!cartModel.source.isNullOrEmpty() && !cartModel.destination.isNullOrEmpty()) {
                        productPass?.routeInfo = RouteInfo().apply {
                            cartModel.taId?.let { taId ->
                                put(taId, RouteData().apply {
                                    // Stops are stored as "name|id" strings, so a stop reads
                                    // "Union|42" as 42, and a malformed value gives -1.
                                    stopA = parseStopId(cartModel.source.toString())
                                    stopB = parseStopId(cartModel.destination.toString())
                                    routeId = 1
                                })
                            }
                        }
                        productPrice = cartModel.price?.toInt() ?: 0
                        discountedPrice = cartModel.price?.toInt() ?: 0
                        discountedAmount = null
                        promoCodeAmount = discountedProduct?.firstOrNull()?.discountedAmount ?: 0
                    }
                }

                var ticketType = EticketType.DEFAULT

                when (cartModel.productType) {
                    "TICKT_MOB" -> {
                        ticketType = EticketType.TICKT_MOB
                        product.newMedia = buildEticketMobMedia()
                    }

                    "TICKT_PRINT" -> {
                        ticketType = EticketType.TICKT_PRINT
                        product.newMedia = buildEticketPrintMedia()
                    }

                    else -> {}
                }

                // The same Product instance is added once per unit of quantity, so a quantity of 3
                // gives three references to one object, not three copies.
                repeat(cartModel.quantity) {
                    _addedCartProducts.add(product)
                }

                val productName =
                    if (isFrench) {
                        eligibleDetails.coreProductInfo?.productNames?.frCa
                    } else {
                        eligibleDetails.coreProductInfo?.productNames?.enCa
                    }

                val isDistanceBased = (cartModel.source?.isNotBlank() ?: false) &&
                        (cartModel.destination?.isNotBlank() ?: false)


                val source = parseStopId(cartModel.source?:"")
                val destination = parseStopId(cartModel.destination?:"")

                val sourceName = parseStopName(cartModel.source?:"")
                val destinationName = parseStopName(cartModel.destination?:"")

                // The line total is price times quantity, rounded to the nearest whole: 3.25 × 2 =
                // 6.5, which rounds to 7. Discount and discounted price are the per-ticket values
                // times quantity: 50 × 2 gives 100.
                val productObject =
                    EticketProduct(
                        shoppingCartProduct.productId ?: "",
                        productName ?: shoppingCartProduct.productPass.passProductType,
                        if (eligibleDetails.commutePlan?.timingAttributes?.windowType == "RIDE_LIMITED" ||
                            eligibleDetails.commutePlan?.timingAttributes?.windowType == "ACTIVATE_ON_TAP"
                        ) {
                            Utility.formatExpiryRange(
                                eligibleDetails.commutePlan?.expiryAttributes
                            )
                        } else Utility.formatDateRange(shoppingCartProduct.startDate, shoppingCartProduct.endDate),
                        (cartModel.price?.times(cartModel.quantity) ?: 0.0).roundToInt(),
                        cartModel.price ?: 0.0,
                        true,
                        cartModel.quantity * (discountedProduct?.firstOrNull()?.discountedAmount ?: 0),
                        cartModel.quantity * (discountedProduct?.firstOrNull()?.discountedPrice ?: 0),
                        ticketType,
                        if (ticketType == EticketType.TICKT_MOB) {
                            getStringForResource(
                                R.string.e_ticket_digital_ticket,
                                contentMap
                            )
                        } else {
                            getStringForResource(
                                R.string.e_ticket_physical_ticket,
                                contentMap
                            )
                        },
                        isDistanceBased,
                        source,
                        destination,
                        sourceName,
                        destinationName,
                        cartModel.source,
                        cartModel.destination,
                        if (isDistanceBased) {
                            "$sourceName ${
                                getStringForResource(
                                    R.string.e_ticket_to_text,
                                    contentMap
                                )
                            } $destinationName"
                        } else "",
                        Utility.getConcessionName(cartModel.concessionId),
                        cartModel.groupId,
                        cartModel.quantity,
                        cartModel.concessionId,
                        cartModel.taId
                    )

                products.add(productObject)
            }
        }

        // The discount and total are summed from the rows just built, so an empty cart gives 0 for
        // both.
        _discountAmount.value =
            products.sumOf { it.discountedAmount }

        _cartTotal.value = products.sumOf { it.discountedPrice }

        // Unlike the card mapper, this check runs even without a promo code. With no code the
        // discount is 0, so the no-promo step runs unless a PROMO_CODE line is present.
        if (_discountAmount.value <= 0) {
            val promoId = _cartModels.find { model -> model.productType == "PROMO_CODE" }?.productId ?: ""
            if (promoId.length > 0) {
                removeCartProduct(this, promoId, 4)
            } else {
                viewModelScope.launch { mapETicketNoPromo() }
            }
        } else {
            viewModelScope.launch { mapETicketWithPromo() }
        }

        updateCartTotal()

        _products.value = products
        uiState.value = ProductsUiState.Success(_products)
    }

    /**
     * Places an order whose promo covers the full amount. It sends the whole _addedCartProducts
     * list as one cart with the selected media through the request built with only a COUPON line.
     * An empty list sends nothing.
     */
    fun noNeedToPayPurchaseSync() {
        viewModelScope.launch { runNoPayPurchaseSync() }
        updateElasticFlowType()
        if (_isEticket) {
            _addedCartProducts
                .takeIf(List<*>::isNotEmpty)?.let { products ->
                    val cartItem =
                        ProductCart()
                    cartItem.products = products
                    cartItem.mediaInput = mediaInput
                    // For e-tickets buildPromoPurchaseSyncRequest replaces this cart with
                    // buildCartPurchaseRequest's, so the cart built here only counts toward the
                    // total.
                    collectApiCall(
                        dataSource.atsDataSource.getPurchaseTicket(
                            buildPromoPurchaseSyncRequest(
                                listOf(cartItem)
                            )
                        ),
                        ShoppingCartResultHandler(this, 24),
                        ShoppingCartResultHandler(this, 8),
                        SwitchSupplier(23)
                    )
                }
        } else {
            _addedCartProducts
                .takeIf(List<*>::isNotEmpty)?.let { products ->
                    val cartItem = ProductCart()
                    cartItem.products = products
                    cartItem.mediaInput = mediaInput
                    collectApiCall(
                        dataSource.atsDataSource.getPurchaseSync(
                            buildPromoPurchaseSyncRequest(
                                listOf(cartItem)
                            )
                        ),
                        ShoppingCartResultHandler(this, 25),
                        ShoppingCartResultHandler(this, 9),
                        SwitchSupplier(23)
                    )
                }
        }
    }

    fun onShowEntering() {
        viewModelScope.launch { loadOnShow() }
    }

    /**
     * Turns a promo rejection into the message to show. The server error code is checked first,
     * and each listed code returns after its step. Any other code falls through to the status
     * code, and both status branches end in the invalid-promo step.
     */
    fun handlePromoError(
        axpNumber: String,
        statusCode: String,
        checkEligibility: VCCheckProductEligibility?,
        mobileEligibility: CheckVCProductEligibilityResponse?,
        isOnShow: Boolean
    ) {
        when (axpNumber) {
            "AFMS-PV-API-0281" -> {
                // First error (flag false): marks the purchase error, rebuilds the rows when the
                // screen is showing, and runs the first step of the pair. Once applyPromoCode has
                // set the flag with isOnShow, only the second step runs.
                if (!_promoCodeError.value) {
                    promoCodePurchaseError.value = true
                    if (isOnShow) {
                        mapProductsToUIData(checkEligibility, mobileEligibility)
                    }

                    viewModelScope.launch { promoErrorModel1() }
                } else {
                    viewModelScope.launch { promoErrorModel2() }
                }
                return
            }

            "AFMS-PV-API-0253" -> {
                if (!_promoCodeError.value) {
                    promoCodePurchaseError.value = true
                    if (isOnShow) {
                        mapProductsToUIData(checkEligibility, mobileEligibility)
                    }

                    viewModelScope.launch { promoErrorModel3() }
                } else {
                    viewModelScope.launch { promoErrorModel4() }
                }
                return
            }

            "AFMS-PV-API-0246" -> {
                if (!_promoCodeError.value) {
                    promoCodePurchaseError.value = true
                    if (isOnShow) {
                        mapProductsToUIData(checkEligibility, mobileEligibility)
                    }

                    viewModelScope.launch { promoErrorModel5() }
                } else {
                    viewModelScope.launch { promoErrorModel6() }
                }
                return
            }

            "AFMS-PV-API-0247" -> {
                if (!_promoCodeError.value) {
                    promoCodePurchaseError.value = true
                    if (isOnShow) {
                        mapProductsToUIData(checkEligibility, mobileEligibility)
                    }

                    viewModelScope.launch { promoErrorModel7() }
                } else {
                    viewModelScope.launch { promoErrorModel8() }
                }
                return
            }

            "AFMS-PV-API-0251" -> {
                if (!_promoCodeError.value) {
                    promoCodePurchaseError.value = true
                    if (isOnShow) {
                        mapProductsToUIData(checkEligibility, mobileEligibility)
                    }

                    viewModelScope.launch { promoErrorModel9() }
                } else {
                    viewModelScope.launch { promoErrorModel10() }
                }
                return
            }

            "AFMS-PV-API-0252" -> {
                if (!_promoCodeError.value) {
                    promoCodePurchaseError.value = true
                    if (isOnShow) {
                        mapProductsToUIData(checkEligibility, mobileEligibility)
                    }

                    viewModelScope.launch { promoErrorModel11() }
                } else {
                    viewModelScope.launch { promoErrorModel12() }
                }
                return
            }


        }
        when (statusCode) {
            "REJECTED_PROMOCODE_FAILED" -> {
                if (!_promoCodeError.value) {
                    promoCodePurchaseError.value = true
                    if (isOnShow) {
                        mapProductsToUIData(checkEligibility, mobileEligibility)
                    }

                    viewModelScope.launch { promoErrorModel13() }
                } else {
                    viewModelScope.launch { promoErrorModel14() }
                }
            }

            else -> {
                if (!_promoCodeError.value) {
                    promoCodePurchaseError.value = true
                    if (isOnShow) {
                        mapProductsToUIData(checkEligibility, mobileEligibility)
                    }

                    viewModelScope.launch { promoErrorModel15() }
                } else {
                    viewModelScope.launch { promoErrorModel16() }
                }
            }
        }
    }

    /**
     * Starts a loading step, then asks the back end to remove the exact ticket line: product,
     * ticket kind, transit agency, concession, and both stops with their ids.
     */
    fun removeProduct(eticketProduct: EticketProduct) {
        viewModelScope.launch {
            runRemoveProduct()
        }

        shoppingCartId?.let { cartId ->
            collectApiCall(
                dataSource.dcBackEndDataSource.removeFromCart(
                    cartId,
                    eticketProduct.productId,
                    eticketProduct.ticketType.name,
                    eticketProduct.taId,
                    eticketProduct.concessionId,
                    eticketProduct.sourceWithId,
                    eticketProduct.destinationWithId,
                ),
                ShoppingCartResultHandler(this, 5),
                ShoppingCartResultHandler(this, 26),
                SwitchSupplier(23)
            )
        }
    }
    /**
     * Allows three retries of handlePaymentClick. On calls with the counter at 0, 1 and 2 it
     * retries and counts up; from the fourth call on, with the counter at 3, it runs the callback
     * instead.
     */
    fun retryApiCalling(function: () -> Unit) {
        viewModelScope.launch { runRetryApiCall() }
        val callback = function as ActivityActionCallback
        if (_apiCallingRetryCount.intValue < 3) {
            _apiCallingRetryCount.intValue++
            handlePaymentClick()
        } else {
            callback.invoke()
        }
    }

    fun setGuestEmail(email: String) {
        viewModelScope.launch { runSetGuestEmail(email) }
    }

    /**
     * The cart id depends on the login type: a device id for a brand new customer, the first media
     * dpan (or "") for an anonymous virtual card user, the account id for a registered user, and
     * otherwise the selected media's dpan.
     */
    fun setShoppingCartId() {
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            shoppingCartId = Util.getAndroidId()
        else if (MergedAppHelpers.isLoginTypeNamed("VCAnonymous")) {
            shoppingCartId = MediaInstanceHelper.buildMediaInstances().firstOrNull()?.dpan
                ?: ""
        } else {
            shoppingCartId = if (isRegisteredLogin) _account?.accountId
            else {
                MediaInstanceHelper.getSelectedMediaInstance()
                    ?.dpan
            }
        }

        // A non-empty id loads the cart at once with no promo code. A null or empty id instead
        // emits the account-not-found step, and the guarded cart calls stay disabled.
        if ((shoppingCartId?.isEmpty() == false)) applyPromoCode("", false)
        else viewModelScope.launch { runSetShoppingCartId() }
    }

    /**
     * Purchase state goes to Loading before the call, so the screen shows progress until
     * handlePurchaseResponse or the error handler replaces it. E-tickets use the ticket endpoint,
     * and other orders the sync endpoint.
     */
    fun submitPurchaseSync(req: PurchaseSyncRequestModel) {
        _purchaseState.value = PurchaseUiState.Loading

        if (_isEticket) {
            collectApiCall(
                dataSource.atsDataSource.getPurchaseTicket(req),
                PurchaseSyncHandler(this, 1),
                ShoppingCartResultHandler(this, 10),
                SwitchSupplier(23)
            )
        } else {
            collectApiCall(
                dataSource.atsDataSource.getPurchaseSync(req),
                PurchaseSyncHandler(this, 0),
                ShoppingCartResultHandler(this, 11),
                SwitchSupplier(23)
            )
        }
    }

    /**
     * E-ticket carts are always logged as the e-ticket flow. Other carts are sorted by their
     * trimmed, upper-cased product types.
     */
    fun updateElasticFlowType() {
        val elasticFlow =
            if (_isEticket) {
                ElasticFlowType.SHOPPING_CART_E_TICKET
            } else {
                val productTypes =
                    _addedCartProducts.mapNotNull { it.productType?.trim()?.uppercase() }.toSet()

                when {
                    // The set must hold exactly one type: {"COMMUTE_PLAN"} gives the pass flow,
                    // and {"FUND", " fund "} collapses to {"FUND"} for the fund flow. An empty
                    // cart or mixed types give the multi-product flow.
                    productTypes.size == 1 && productTypes.contains("COMMUTE_PLAN") ->
                        ElasticFlowType.SHOPPING_CART_PASS

                    productTypes.size == 1 && productTypes.contains("FUND") ->
                        ElasticFlowType.SHOPPING_CART_FUND

                    else -> ElasticFlowType.SHOPPING_CART_MULTI_PRODUCT
                }
            }

        _elasticFlow = elasticFlow
        // The checkout log fires on every call, so each payment click and each no-pay purchase
        // logs one checkout.
        ElasticApmLogger.triggerSalesLogCheckout(_elasticFlow)
    }

    /**
     * Sends the changed line back to the cart with addToCart. It copies the cached model's id (or
     * ""), quantity, group, trip and distance flags, and takes product, agency, kind, price and
     * concession from the ticket.
     */
    fun updateCartPatch(
        eticketProduct: EticketProduct,
        cartModel: CartModel
    ) {
        viewModelScope.launch { runUpdateCartPatch() }

        shoppingCartId?.let { cartId ->
            val model =
                CartModel(
                    cartModel.id ?: "",
                    cartId,
                    eticketProduct.productId,
                    eticketProduct.taId,
                    cartModel.quantity,
                    null,
                    eticketProduct.ticketType.name,
                    eticketProduct.individualBasePrice,
                    eticketProduct.concessionId,
                    cartModel.groupId,
                    cartModel.source?.ifEmpty { null },
                    cartModel.destination?.ifEmpty { null },
                    cartModel.isReturnTrip,
                    cartModel.isDistanceBased
                )

            collectApiCall(
                dataSource.dcBackEndDataSource.addToCart(model),
                ShoppingCartResultHandler(this, 0),
                ShoppingCartResultHandler(this, 18),
                SwitchSupplier(23)
            )
        }

    }

    fun updateCartTotal() {
        // The choice is made when the call starts, so a code set or cleared later starts the other
        // step on the next call.
        if (_promoCode.value.isNotEmpty()) {
            viewModelScope.launch { runUpdateCartTotal() }
        } else {
            viewModelScope.launch { runUpdateCartTotalNoPromo() }
        }
    }
    fun updateError(error: DataError, isPurchaseSync: Boolean) {
        // Only launches the step; the state change happens later, in viewModelScope.
        viewModelScope.launch { runUpdateError(isPurchaseSync, error) }
    }
    // Names the result handlers (ShoppingCartResultHandler, CartRemoveHandler, PaymentTicketHandler,
    // PurchaseSyncHandler, ApplyPromoCodeHandler) and the Emit*/completeProductPurchase* helpers use
    // for this view model's state.
    val productsUiState get() = uiState
    val productsUiStateFlow get() = uiState
    val purchaseUiState get() = _purchaseState
    val purchaseUiStateFlow get() = _purchaseState
    val successUiState get() = _successState
    val promoCode get() = _promoCode
    val _promoCodeUiState get() = _promoCodeUI
    val _promoCodeState get() = _promoCodeUI
    val promoCodeStateFlow get() = _promoCodeUI
    val promoCodeErrors get() = _promoCodeUI
    val promoDiscount get() = _discountAmount
    val _promoDiscount get() = _discountAmount
    val discountedTotal get() = _cartTotal
    val cartTotalSource get() = _cartTotal
    val cartTotalFlow get() = _cartTotal
    val guestEmailFlow get() = _anonEmail
    val eticketProductsFlow get() = _products

    /** The payment-processing indicator: true while a payment or purchase sync runs. */
    val processingFlow = MutableStateFlow(false)
    val progressValue get() = processingFlow
    val purchaseCompleted get() = processingFlow
    val purchaseSyncFlow get() = processingFlow
    val paymentProcessingLoaderFlow get() = processingFlow

    /**
     * Flows and flags read and written by the screens and the result handlers.
     */
    val _isNoNeedToPay = MutableStateFlow(false)
    val _eTicketIncrement = MutableSharedFlow<Boolean>()
    val validationErrors = MutableSharedFlow<ValidationError>()
    val errorEventFlow = MutableSharedFlow<ERROREvent>()
    val recaptchaErrorFlow = MutableSharedFlow<RecaptchaErrorEvent>()
    val recaptchaErrorEventFlow get() = recaptchaErrorFlow
    val ticketResponse = MutableLiveData<GetTicketResponse>()
    val sourceDestination = MutableStateFlow(Pair("", ""))
    val isPromoApplied = MutableStateFlow(false)
    val isRemovingPromo = MutableStateFlow(false)
    val pendingPromoCode = MutableStateFlow("")
    var isFromCheckout = false
    var shouldRestorePromoCode = false

    /**
     * A second promo code slot, read back by inputPromoCode. It does not change _promoCode, so
     * setting it alone does not affect any request.
     */
    var lastPromoCode: String
        get() = _promoCode2
        set(value) {
            _promoCode2 = value
        }
    val inputPromoCode get() = _promoCode2

    /** Name of the screen on show (checkout or success), as the screens report it. */
    var currentScreenName: String = ""

    /**
     * Records the screen on show as reported by the caller; nothing in this class reads it.
     */
    fun setScreenName(name: String) {
        currentScreenName = name
    }

    /**
     * Set by the caller before mapping or purchase. It chooses the ticket or card path in the
     * request builders, handlePurchaseResponse, submitPurchaseSync and noNeedToPayPurchaseSync.
     */
    var isETicketCart: Boolean
        get() = _isEticket
        set(value) {
            _isEticket = value
        }
    var cartItems: List<CartModel>
        get() = _cartModels
        set(value) {
            _cartModels = value
        }
    /**
     * Must be set before the mappers run. They find product names, dates and pass timing here, and
     * a cart model with no entry is dropped from the e-ticket rows.
     */
    var eligibleProducts: List<EligibleProduct>
        get() = _eligibleProducts
        set(value) {
            _eligibleProducts = value
        }
    /**
     * The service provider names read by buildSuccessState, keyed as
     * "SERVICEPROVIDERNAMES0_<taId>".
     */
    var displayText: Map<String, String>
        get() = _serviceProviderNames
        set(value) {
            _serviceProviderNames = value
        }
    var selectedMedia: MediaInput?
        get() = mediaInput
        set(value) {
            mediaInput = value
        }
    /**
     * True only when the selected media has subtype CRDNC_PHYS; with no media selected it is
     * false.
     */
    val isPhysicalCardSelected get() = mediaInput?.mediaSubType == "CRDNC_PHYS"
    /**
     * buildCartPurchaseRequest reads the product set here for the price and id of each mobile or
     * print ticket media line. Left null, those lines go with null id and price.
     */
    var mobileTicketMedia: EligibleProduct?
        get() = _mobileProduct
        set(value) {
            _mobileProduct = value
        }
    var printTicketMedia: EligibleProduct?
        get() = _printProduct
        set(value) {
            _printProduct = value
        }
    var purchaseSyncResponse: PurchaseSyncResponse?
        get() = _purchaseSyncResponse
        set(value) {
            _purchaseSyncResponse = value
        }
    val apmTransaction get() = _elasticFlow
    val salesLogInfo get() = _elasticFlow
    val preferenceManager get() = prefs
    val context get() = contentMap
    val accountId get() = _account?.accountId
    val customerId get() = shoppingCartId

    /**
     * Other names for the methods above; each passes its arguments on unchanged.
     */
    fun loadShoppingCart(promoCode: String, isOnShow: Boolean) = applyPromoCode(promoCode, isOnShow)
    fun loadETicketCart() = reloadShoppingCart()
    fun refreshShoppingCart() = reloadShoppingCart()
    fun checkProductEligibility() = requestCardEligibility()
    fun checkETicketEligibility() = requestTicketEligibility()
    fun fetchTickets(orderNbr: String) = buildSuccessState(orderNbr)
    fun fetchOrders(response: PurchaseSyncResponse) = fetchOrderDetails(response)
    fun onPurchaseSync(response: PurchaseSyncResponse) = handlePurchaseResponse(response)
    fun handlePurchaseSync(response: PurchaseSyncResponse) = handlePurchaseResponse(response)
    fun handleError(error: DataError, isPurchaseSync: Boolean) = updateError(error, isPurchaseSync)
    fun handlePaymentError(error: DataError, isPurchase: Boolean) = updateError(error, isPurchase)
    fun updateCartSummary() = updateCartTotal()
    fun createMobileTicketMedia() = buildEticketMobMedia()
    fun createPrintTicketMedia() = buildEticketPrintMedia()
    fun handleProductEligibility(
        checkEligibility: VCCheckProductEligibility?,
        mobileEligibility: CheckVCProductEligibilityResponse?
    ) = mapProductsToUIData(checkEligibility, mobileEligibility)
    fun showPromoCodeError(
        axpNumber: String,
        statusCode: String,
        checkEligibility: VCCheckProductEligibility?,
        mobileEligibility: CheckVCProductEligibilityResponse?,
        isOnShow: Boolean
    ) = handlePromoError(axpNumber, statusCode, checkEligibility, mobileEligibility, isOnShow)

    /**
     * The flags are passed straight through; see removeCartProduct for how its bits are read.
     */
    fun removeCartItem(productId: String, flags: Int) = removeCartProduct(this, productId, flags)

    /** A cart holding only promo-code lines: the promo line is removed and the cart shows empty. */
    fun handleEmptyCart(removePromo: Boolean) {
        // Removes the promo line only when asked and when one exists. The cart shows empty either
        // way.
        val promoId = _cartModels.firstOrNull { it.productType == "PROMO_CODE" }?.productId ?: ""
        if (removePromo && promoId.isNotEmpty()) {
            removeCartProduct(this, promoId, 4)
        }
        // A fresh empty flow is published rather than clearing _products, so _products still holds
        // the old rows for anything that reads it directly.
        uiState.value = ProductsUiState.Success(MutableStateFlow(emptyList()))
    }

    /** The pay options CheckOutScreen lists; a selection stores its entry in _paymentMethods. */
    var paymentMethodsList: List<PaymentMethods> = emptyList()

    /** The pay options as CheckOutScreen shows them, in the order of paymentMethodsList. */
    val paymentMethodsFlow = MutableStateFlow<List<PayOptionDetails>>(emptyList())

    /** Selects [option]; one not in the list clears the selection. */
    fun onSelectPayOption(option: PayOptionDetails) {
        // indexOf compares by equals, so an option not in the list gives -1 and getOrNull(-1)
        // clears _paymentMethods. The two lists must share their order: the option at index 1
        // selects paymentMethodsList[1].
        _selectedPromoCodeIndex = paymentMethodsFlow.value.indexOf(option)
        _paymentMethods = paymentMethodsList.getOrNull(_selectedPromoCodeIndex)
    }

    /** Clears the pay option selection; [option] is the one shown as selected, if any. */
    fun clearSelectedOption(option: PayOptionDetails?) {
        // Resets both the index and the method, so the next handlePaymentClick stops at the
        // no-pay-option step.
        _selectedPromoCodeIndex = -1
        _paymentMethods = null
    }

    /** True while the cart screen shows the "maximum e-tickets" sheet; null or false hides it. */
    val maxETicketBottomSheetState = MutableStateFlow<Boolean?>(null)

    fun clearBottomSheetState() {
        // Null hides the sheet just as false does.
        maxETicketBottomSheetState.value = null
    }

    /** Removes the promo-code line from the cart, if there is one. */
    fun clearPromoCode() {
        // Returns early when the cart has no PROMO_CODE line. Flags 4 keep cart removal tracking
        // on and turn the warning UI off.
        val promoId = _cartModels.firstOrNull { it.productType == "PROMO_CODE" }?.productId ?: return
        removeCartProduct(this, promoId, 4)
    }

    // The suspend steps launched above, joined to the Emit* helpers that do them.
    suspend fun generatePaymentTicketRef() = generatePaymentTicketRefEmitTrue(this)
    suspend fun generatePaymentTicketRefBlock() = generatePaymentTicketRefEmitFalse(this)
    suspend fun handleAcceptanceStatus1() = handleAcceptanceStatusEmit(this)
    suspend fun handleAcceptanceStatus2() = ShoppingCartVMHandleAcceptanceStatusPaymentFailed(this).execute()
    suspend fun handleAcceptanceStatus3() = ShoppingCartVMHandleAcceptanceStatusTechnicalError(this).execute()
    suspend fun handleAcceptanceStatus4() = ShoppingCartVMHandleAcceptanceStatusRejectedException(this).execute()
    suspend fun handleAcceptanceStatus5() = ShoppingCartVMHandleAcceptanceStatusPaymentMethodNotFound(this).execute()
    suspend fun handleAcceptanceStatus6() = ShoppingCartVMHandleAcceptanceStatusMaxUnusedTickets(this).execute()
    suspend fun handleAcceptanceStatus7() = ShoppingCartVMHandleAcceptanceStatusMediaLimitExceeded(this).execute()
    suspend fun handlePaymentNoOrder() = ShoppingCartVMHandlePaymentNoPayOption(this).execute()
    suspend fun handlePaymentCard() = ShoppingCartVMHandlePaymentProgressOn(this).execute()
    suspend fun notifyTicketLimitReached() = ShoppingCartVMIncrementEticketProductLimitReached(this).execute()
    suspend fun mapUiDataWithPromo() = ShoppingCartVMMapProductsToUIDataPromoApplied(this).execute()
    suspend fun mapUiDataNoPromo() = ShoppingCartVMMapProductsToUIDataPromoInvalid(this).execute()
    suspend fun mapETicketWithPromo() = emitPromoApplied()
    suspend fun mapETicketNoPromo() = emitPromoInvalid()
    suspend fun loadOnShow() = emitEntering()
    suspend fun fetchShoppingCartProducts() = getShoppingCartProductsLoading(this)
    suspend fun resetPurchaseUiState() = clearPurchaseUIState()
    suspend fun runNoPayPurchaseSync() = emitNoNeedToPayTrue()
    suspend fun runRetryApiCall() = emitNoRecaptchaError()
    suspend fun runSetGuestEmail(email: String) = emitGuestEmail(email)
    suspend fun runSetShoppingCartId() = emitAccountIdNotFound()
    suspend fun runUpdateCartPatch() = emitProductsLoading()
    suspend fun runRemoveProduct() = emitProductLoading()
    suspend fun runUpdateCartTotal() = syncCartTotal()
    suspend fun runUpdateCartTotalNoPromo() = emitCartTotal()
    /**
     * Calls another updateError that takes the Boolean first, so it does not call back into the
     * public updateError above.
     */
    suspend fun runUpdateError(isPurchaseSync: Boolean, error: DataError) = updateError(isPurchaseSync, error)
    suspend fun clearCartAfterRemove() = emitPromoNone()
    suspend fun showRemoveError() = emitRemoveAlreadyDeleted()
    suspend fun updateCartPatchFailed() = emitProductAlreadyDeleted()
    suspend fun removeProductFailed() = emitRemoveProductAlreadyDeleted()
    /**
     * Call the no-argument overloads from the base class, not applyPromoCode(String, Boolean)
     * defined here.
     */
    suspend fun applyPromoCodeFailed() = applyPromoCode()
    suspend fun applyPromoCodeETicketFailed() = applyPromoCodeETicket()
    suspend fun addPromoCodeProductFailed() = addPromoCodeProductInShoppingCart()
    suspend fun addPromoCodeETicketFailed() = addPromoCodeETicketInShoppingCart()
    suspend fun noNeedToPayPurchaseSyncFailed() = emitNoNeedToPayFalseA()
    suspend fun syncPurchaseFailed() = emitSyncPurchaseFalseFirst()
    suspend fun completeProductPurchaseTechnicalError() = completeProductPurchase()
    suspend fun completeProductPurchaseRejectedIneligible() = completeProductPurchaseOnRejectedIneligible()
    suspend fun completeProductPurchaseUnknown() = completeProductPurchaseOnUnknown()
    suspend fun completeProductPurchaseRejectedException() = completeProductPurchaseOnRejectedException()
    suspend fun completeProductPurchasePaymentMethodNotFound() = completeProductPurchaseOnPaymentMethodNotFound()
    suspend fun completeProductPurchaseNull() = completeProductPurchaseOnNullStatus()
    suspend fun completeProductPurchaseMaxUnusedTickets() = completeProductPurchaseEmitMaxUnusedTickets(this)
    suspend fun completeProductPurchaseMediaLimitExceeded() = completeProductPurchaseEmitMediaLimitExceeded(this)
    suspend fun completeProductPurchaseNoResponse() = completeProductPurchaseEmitB(this)
    suspend fun completeProductPurchaseError() = completeProductPurchaseEmitC(this)

    // Promo error steps of handlePromoError, one pair (first error, repeated error) per server code.
    suspend fun promoErrorModel1() = emitPromoInvalid()
    suspend fun promoErrorModel2() = emitPromoInvalid()
    suspend fun promoErrorModel3() = emitPromoExpired()
    suspend fun promoErrorModel4() = emitPromoExpired()
    suspend fun promoErrorModel5() = emitPromoOutsideTw()
    suspend fun promoErrorModel6() = emitPromoOutsideTw()
    suspend fun promoErrorModel7() = emitPromoRedemptionExclusionDate()
    suspend fun promoErrorModel8() = emitPromoRedemptionExclusionDate()
    suspend fun promoErrorModel9() = emitPromoRedeemExceed()
    suspend fun promoErrorModel10() = emitPromoRedeemExceed()
    suspend fun promoErrorModel11() = emitPromoExclusionDate()
    suspend fun promoErrorModel12() = emitPromoExclusionDate()
    suspend fun promoErrorModel13() = emitPromoInvalid()
    suspend fun promoErrorModel14() = emitPromoInvalid()
    suspend fun promoErrorModel15() = emitPromoInvalid()
    suspend fun promoErrorModel16() = emitPromoInvalid()

    companion object {

        // Builds a cart product from an eligible product with no discount: the discounted price
        // equals the price, and missing ids, types and prices become "" or 0. Dates come from the
        // first product instance only when the list is non-empty; otherwise they are left unset.
        fun toCartProduct(product: EligibleProduct): ProductsInChannelShoppingCart {
            return ProductsInChannelShoppingCart().apply {
                productId =
                    product.coreProductInfo?.productId ?: ""

                productType =
                    product.coreProductInfo?.productType ?: ""

                productPrice =
                    product.coreProductInfo?.productPrice ?: 0

                discountedAmount = 0

                discountedPrice =
                    product.coreProductInfo?.productPrice ?: 0

                product.commutePlan?.timingAttributes?.productInstances
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        startDate = it[0].startDate ?: ""
                        endDate = it[0].endDate ?: ""
                    }


            }
        }

        // Ticket kind is compared through the enum name, so a model type of "TICKT_MOB" matches
        // only a TICKT_MOB ticket. The route check uses contains, so the cached stop strings only
        // need to include the ticket's values, not equal them.
        fun matchesEticketProduct(
            model: CartModel,
            product: EticketProduct,
            isDistanceBased: Boolean
        ): Boolean {
            return if (isDistanceBased) {
                model.productId == product.baseProductId &&
                        model.concessionId == product.concessionId &&
                        model.taId == product.taId &&
                        model.productType == product.ticketType.name &&
                        model.destination?.contains(product.destination) == true &&
                        model.source?.contains(product.source) == true
            } else {
                model.productId == product.baseProductId &&
                        model.concessionId == product.concessionId &&
                        model.taId == product.taId &&
                        model.productType == product.ticketType.name
            }
        }

        // The name is the text before the first pipe, trimmed: "Union | 42" gives "Union". A value
        // with no pipe gives an empty name.
        fun parseStopName(value: String): String {
            return if (value.contains("|")) {
                value.substringBefore("|").trim()
            } else {
                ""
            }
        }

        // The id is the text after the first pipe, trimmed and read as an Int: "Union | 42" gives
        // 42. No pipe, text such as "Union|x", or a second pipe as in "a|1|2" all give -1.
        fun parseStopId(value: String): Int {
            if (!value.contains("|")) {
                return -1
            }

            return try {
                val afterPipe = value.substring(
                    value.indexOf("|") + 1
                )
                afterPipe.trim().toInt()
            } catch (e: Exception) {
                -1
            }
        }

        // The flags are read as bits. Bit 2 clear turns on tracking of the removal, and bit 4
        // clear hides the warning UI. Flags 4 give tracking on and warning off, 6 turns both off,
        // and 0 turns both on.
        fun removeCartProduct(
            owner: ShoppingCartVM,
            productId: String,
            flags: Int
        ) {
            val trackCartRemoval = (flags and 2) == 0
            val hideWarningUi = (flags and 4) == 0

            // The loading step is launched before the cart id is checked, so it is emitted even
            // when no removal request follows.
            owner.viewModelScope.launch {
                owner.emitRemoveLoading(hideWarningUi)
            }

            owner.shoppingCartId?.let { cartId ->
                owner.collectApiCall(
                    owner.dataSource.dcBackEndDataSource.removeFromCart(
                        cartId,
                        productId
                    ),
                    CartRemoveHandler(
                        hideWarningUi,
                        owner,
                        trackCartRemoval
                    ),
                    ShoppingCartResultHandler(owner, 22),
                    SwitchSupplier(23)
                )
            }
        }

    }
}
