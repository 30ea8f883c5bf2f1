/*
 * Drives a pass purchase from product lookup to payment. fetchEligibleProducts loads what the
 * selected media can buy, keeps the card products and the commute plans that fit the flow, and
 * buildPassDetails turns them into the pass list state. Picking a pass through
 * mapSelectedEligibleProduct fills the pay options and the review order; proceed validates the
 * choice and sends product eligibility checks, whose results, like the ticket, sync and
 * static-content results, go to LoadPassResultHandler. buildProductCart and
 * buildPurchaseSyncRequest assemble the request that submitPurchaseSync sends, and
 * handleAcceptanceStatus turns its status into a purchase result or a pending event. The steps
 * share mutable fields (eligibleProducts, selectedProduct, purchaseType, the card products,
 * orderId), so earlier calls must set them before later ones read them.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.model.ProductType
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.DiscountType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.SelectTAUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.ValidationError
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.FeatureConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PassUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseResult
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.ReviewOrder
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.ReviewOrderUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ProductCartVM
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetPaymentMethodsResponseModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CoreProductInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CardTypeNameVC
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse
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
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ThreeDSChallengeDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.WalletDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel backing the Load Pass purchase flow: eligible product filtering, pass list
 * building, review order, payment options and purchase sync.
 */
class LoadPassVM(
    private val remotedatasource: RemoteDataSource,
    val sharePreferences: AppSharePreferences,
) : ProductCartVM(remotedatasource, sharePreferences) {

    /** Select transit agency screen state. */
    val _selectTAState = MutableStateFlow<SelectTAUIState>(SelectTAUIState.Loading)
    val selectTAState: StateFlow<SelectTAUIState> = _selectTAState

    /** Pass options screen state. */
    val _passUIState = MutableStateFlow<PassUIState>(PassUIState.Loading)
    /**
     * Stays Loading until buildPassDetails publishes either the pass list or the
     * NO_PASSES_AVAILABLE event.
     */
    val passUIState: StateFlow<PassUIState> = _passUIState

    /**
     * Holds one entry per element of paymentMethods, in the same order, so a list index from the
     * screen picks the matching method in onSelectPayOption.
     */
    private val _payOptionsFlow = MutableStateFlow<List<PayOptionDetails>>(emptyList())
    val payOptions: StateFlow<List<PayOptionDetails>> = _payOptionsFlow

    private val _review = MutableLiveData<Any>()
    val review: MutableLiveData<Any> = _review
    private val _purchaseSync = MutableLiveData<PurchaseSyncResponse>()
    val purchaseSync: MutableLiveData<PurchaseSyncResponse> = _purchaseSync

    private val _purchaseResult = MutableLiveData<PurchaseResult>()
    val purchaseResult: MutableLiveData<PurchaseResult> = _purchaseResult

    private val _eligibility = MutableLiveData<Any>()
    val eligibility: MutableLiveData<Any> = _eligibility
    val ticket = MutableLiveData<Any>()
    private val _errorMap = MutableLiveData<Any>()
    val errorMap: MutableLiveData<Any> = _errorMap
    private val _orderState = MutableLiveData<Any>()
    val orderState: MutableLiveData<Any> = _orderState

    /** Loader requests from the 3DS completion call and its retry action. */
    val loaderStatus = MutableLiveData<LoaderStatus>()

    /** 3DS challenge of a purchase sync that needs one; the fragment opens the challenge screen. */
    val messageLiveData = MutableLiveData<ThreeDSChallengeDetails?>()

    private val _isOrderComplete = MutableLiveData<Boolean>()
    val isOrderComplete: MutableLiveData<Boolean> = _isOrderComplete

    /** Transit service-provider logo resolved for the current purchase. */
    private val _logoResId = MutableStateFlow(R.drawable.ic_mtp_miway)
    val logoResId: StateFlow<Int> = _logoResId
    // Navigation events
    private val _navigationEvents = MutableSharedFlow<Any>()
    /**
     * The mutable flow itself is exposed. It has no replay, so a product emitted while nothing
     * collects is dropped.
     */
    val navigationEventsPublic = _navigationEvents

    // Represents review order UI state
    private val _reviewOrderState =
        MutableStateFlow<ReviewOrderUIState>(ReviewOrderUIState.Loading)
    val reviewOrderState: StateFlow<ReviewOrderUIState> = _reviewOrderState
    /** True when the selection holds a subscription commute plan; the screen then shows its dialog. */
    private val _proceedEvents = MutableSharedFlow<Boolean>()
    /**
     * Has no replay, so the true value proceed emits reaches only a collector that is already
     * active.
     */
    val proceedEvents: SharedFlow<Boolean> = _proceedEvents
    /** Screen texts (key to text) that fetchDynamicContents loads; null until loaded. */
    val _dynamicContents = MutableStateFlow<Map<String?, String?>?>(null)
    val dynamicContentsFlow: StateFlow<Map<String?, String?>?> = _dynamicContents

    private val _purchaseError = MutableLiveData<Any?>()
    val purchaseError: MutableLiveData<Any?> = _purchaseError
    /**
     * Holds defaults until updateFeatureConfig replaces it. mapSelectedEligibleProduct reads its
     * cardType to choose which card product price becomes the second line of the review order.
     */
    private val _featureConfig = MutableStateFlow(FeatureConfig(true, true, PurchaseType.VirtualCC, true))
    val featureConfig: StateFlow<FeatureConfig> = _featureConfig

    /** Validation errors the load pass screen collects to highlight and focus its sections. */
    val validationErrors = MutableSharedFlow<ValidationError>()

    private val _pendingEvents = MutableSharedFlow<Any>()
    val pendingEventsPublic = _pendingEvents

    /**
     * Each fetchEligibleProducts response clears this list, then filterByServiceProvider or
     * collectCommutePlans appends to it. mapSelectedEligibleProduct indexes into it, and proceed
     * looks the selected ids up in it.
     */
    val eligibleProducts = ArrayList<EligibleProduct>()
    /**
     * Replaced by fetchDynamicContents. filterByServiceProvider resolves agency names through
     * these keys, so while the map is empty no product's seller gets a name.
     */
    var serviceProviderNames: Map<String, String> = emptyMap()
    /**
     * Set by mapSelectedEligibleProduct; onSelectPayOption reads it by the pay option index.
     */
    var paymentMethods: List<PaymentMethods> = emptyList()
    /**
     * proceed clears it. fetchTickets and the ACCEPTED case of handleAcceptanceStatus sum the
     * product prices of its carts, and both get null when it is empty.
     */
    val cartItems = arrayListOf<ProductCart>()
    val passList = ArrayList<TransitPassDetails>()
    /**
     * Read once when the view model is built, so a media selection made later is not seen here.
     */
    val mediaInstances: MediaInstances? = MediaInstanceHelper.getSelectedMediaInstance()

    var data_paymentProfileId: String? = null
    var data_selectedProviderName: String? = null

    var account: Account? = null
    /**
     * The account the cart is kept under, as the result handlers pass it to the cart calls; the
     * fragment sets the dpan for unregistered users, and the account id is used while unset.
     */
    var paymentReference: String? = null
        get() = field ?: account?.accountId
    /** Sum of the product prices over every cart in cartItems. */
    var cartCount = 0

    var selectedProduct: EligibleProduct? = null
    /**
     * This field and the next one are set by mapMediaProducts from MEDIA products. A response
     * without a matching product leaves the earlier value in place.
     */
    var data_virtualCardProduct: CoreProductInfo? = null
    var data_physicalCardProduct: CoreProductInfo? = null

    var selectedPaymentMethod: PaymentMethods? = null
    var virtualCardSelected = false
    /**
     * Must be assigned before fetchTickets, buildPurchaseSyncRequest or the ACCEPTED case of
     * handleAcceptanceStatus runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderId: String
    var data_selectedPaymentIndex = 0
    var data_reviewEnabled = false
    var purchaseSyncResponse: PurchaseSyncResponse? = null
    /**
     * Selection of several passes by product id. proceed builds one eligibility request from all
     * the ids it can find in eligibleProducts.
     */
    var data_selectedProductIds: List<String>? = null

    /**
     * A value of -1 means nothing is selected. checkValidation tests this field and
     * data_selectedCardIndex against that value.
     */
    var data_selectedProductId = -1
    var data_selectedCardIndex = -1
    /**
     * Decides which card products buildProductCart and proceed add. For LoadProduct, it makes them
     * attach the selected media's dpan and version instead.
     */
    var purchaseType = PurchaseType.PhysicalCC
    var data_filterType: String? = ""

    /**
     * Evaluated once at construction; updateFeatureConfig branches on it.
     */
    val isRegistered = Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))

    val data_productCards = ArrayList<EligibleProduct>()
    val data_purchaseItems = ArrayList<Map<String, String>>()

    val data_validationState = mutableIntStateOf(0)
    private val _message = MutableLiveData<String?>(null)
    val message: LiveData<String?> = _message

    /** Flow state the hosting LoadPassFragment sets from its arguments. */
    var purchaseInProgress = false
    var selectedFilter: String? = null
    /** Order total in cents, as the review order last computed it. */
    val orderTotal = MutableStateFlow(0)
    /** Pair of (completed, screen it completed on); the fragment starts payment for CheckOutScreen. */
    val orderComplete = MutableLiveData<Pair<Boolean, String>>()
    val wasOrderConfirmedByUser = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    /** Display texts (key to text) the fragment loads; its error pop-ups read them. */
    val staticContent = MutableLiveData<Map<String, String>>()

    /**
     * The cast throws ClassCastException if the response is of any other type. The map is stored
     * before the handler is called, so the handler already sees the texts.
     */
    fun onStaticContentLoaded(response: Any) {
        staticContent.value = (response as GetDisplayTextForVCResponse).displayText
        // The same texts name the agencies of the select transit agency screen.
        LoadPassResultHandler(this, 6)(response)
    }

    fun onStaticContentError(error: DataError) {
        setError(error)
        LoadPassResultHandler(this, 7)(error)
    }
    /**
     * Gives observers a definite false before any order completes.
     */
    init {
        isOrderComplete.value = false
    }

    /**
     * Selects the eligible product at [productIndex], builds the payment options and the
     * review order for it.
     */
    fun mapSelectedEligibleProduct(productIndex: Int) {
        // The index is stored even when it is out of range. getOrNull then leaves selectedProduct
        // as it was, but checkValidation no longer sees -1.
        data_selectedProductId = productIndex
        eligibleProducts.getOrNull(productIndex)?.let { product ->
            selectedProduct = product
            viewModelScope.launch {
                _navigationEvents.emit(product)
            }
        }
        // The new credit/debit entry is always first. The Google Pay entry is added second only
        // when MediaInstanceHelper.loginTracked is true.
        val methods = buildList {
            val paymentMethod = PaymentMethods().apply {
                customName = "New Credit/Debit"
                type = "Credit/Debit Card"
                maskedPaymentMethod = "Credit/Debit Card"
            }
            add(paymentMethod)
            if (MediaInstanceHelper.loginTracked) {
                val paymentMethod2 = PaymentMethods().apply {
                    customName = "Google Pay"
                    type = "GOOG"
                    maskedPaymentMethod = "Google Pay" // Display name
                }
                add(paymentMethod2)
            }
        }
        paymentMethods = methods
        if (methods.isEmpty()) {
            _payOptionsFlow.value = emptyList()
        } else {
            // Each method becomes a pay option whose network logo comes from the card-type name of
            // the method's type.
            _payOptionsFlow.value = methods.map { method ->
                val payOption = PayOptionDetails("${method.id}", 1, "PaymentName", false)
                payOption.payNetworkLogo = Utility.getCardIconRes(CardTypeNameVC.getCardTypeName(method.type))
                val maskedPaymentMethod = method.maskedPaymentMethod
                if (maskedPaymentMethod != null) {
                    // The credit/debit entry is recognised by its masked text, ignoring case. Any
                    // other entry uses its masked text as the provider name.
                    if (maskedPaymentMethod.equals("Credit/Debit Card", ignoreCase = true)) {
                        payOption.payProviderName =
                            if (account?.paymentMethodsHashMap?.isEmpty() != null) "allCards" else "defaultCard"
                    } else {
                        payOption.payProviderName = maskedPaymentMethod
                    }
                }
                payOption
            }
        }

        // The French name is used when the languageselect preference equals "fr" in any case;
        // otherwise the English name is used.
        val productName = if (sharePreferences.getString("languageselect")
                .equals("fr", true)
        ) selectedProduct?.coreProductInfo?.productNames?.frCa else selectedProduct?.coreProductInfo?.productNames?.enCa
        val price = selectedProduct?.coreProductInfo?.productPrice ?: 0
        // For PhysicalCC the physical card price is added, otherwise the virtual card price; a
        // missing card product counts as 0. Example: pass 1000 plus virtual card 500 gives a
        // review total of 1500.
        val tax = if (featureConfig.value.cardType == PurchaseType.PhysicalCC) data_physicalCardProduct?.productPrice?.toInt() ?: 0
        else data_virtualCardProduct?.productPrice?.toInt() ?: 0

        val reviewOrder = ReviewOrder(
            productName ?: "-",
            price,
            tax,
            tax + price
        )

        // Set together with the review state, so both show the same total.
        orderTotal.value = tax + price
        _reviewOrderState.value = ReviewOrderUIState.Success(reviewOrder)
    }

    /**
     * Builds a purchase sync product with the price and the discounted price both set to the core
     * price. Its CRDNC media gets the given subtype and a language code taken from the
     * languageselect preference.
     */
    fun createProduct(coreProduct: CoreProductInfo, mediaSubtype: String): Product {
        val media = NewMedia().apply {
            mediaType = "CRDNC"
            mediaSubType = mediaSubtype
            languageCode = if (sharePreferences.getString("languageselect")
                    .equals("fr", ignoreCase = true)
            ) "FR_CA" else "EN_CA"
        }

        val product = Product().apply {
            productType = coreProduct.productType
            productPrice = coreProduct.productPrice
            discountedPrice = coreProduct.productPrice
            productId = coreProduct.productId
            newMedia = media
        }
        return product
    }

    /**
     * The shopping-cart twin of createProduct. The product type is always MEDIA and the price is
     * rounded to a whole number.
     */
    fun createCartProduct(
        coreProduct: CoreProductInfo,
        mediaSubtype: String
    ): ProductsInChannelShoppingCart {
        val media = NewMedia().apply {
            mediaType = "CRDNC"
            mediaSubType = mediaSubtype
            languageCode = if (sharePreferences.getString("languageselect")
                    .equals("fr", ignoreCase = true)
            ) "FR_CA" else "EN_CA"
        }

        // Converted to float and rounded half up, so 499.5 becomes 500. A null price stays null.
        val price = coreProduct.productPrice?.let { Math.round(it.toFloat()) }
        val product = ProductsInChannelShoppingCart().apply {
            productType = "MEDIA"
            productPrice = price
            discountedPrice = price
            productId = coreProduct.productId
            newMedia = media
        }
        return product
    }

    /**
     * Keeps COMMUTE_PLAN and SUBSCRIPTION_COMMUTE_PLAN products (exact case) sold by more than two
     * service providers. It appends to eligibleProducts without clearing it; fetchEligibleProducts
     * clears the list first.
     */
    fun collectCommutePlans(listEligibleProducts: List<EligibleProduct>) {
        val commutePlan =ArrayList<EligibleProduct>()
        listEligibleProducts.forEach {
            if(it.coreProductInfo.serviceProvidersAllowedToSell.size > 2 &&
                (it.coreProductInfo.productType == "COMMUTE_PLAN" || it.coreProductInfo.productType == "SUBSCRIPTION_COMMUTE_PLAN"))
                commutePlan.add(it)
        }
        eligibleProducts.addAll(commutePlan)
    }

    /**
     * With toastNeeded true, as proceed calls it, a pass id or a non-empty id list is enough and
     * the card index is not checked. With false, both the pass index and the card index must be
     * set, and the id list is not consulted. Example: true, id -1, ids ["A"] gives true.
     */
    fun checkValidation(toastNeeded:Boolean):Boolean {
        if (data_selectedProductId == -1) {
            if (!toastNeeded) {
                viewModelScope.launch {
                    // Posted through a viewModelScope coroutine; the method still returns false at
                    // once, without waiting for the message.
                    _message.value = ValidationUtil.PASS_NOT_SELECTED
                }
                return false
            }
            if (data_selectedProductIds.isNullOrEmpty()) {
                viewModelScope.launch {
                    _message.value = ValidationUtil.PASS_NOT_SELECTED
                }
                return false
            }
        }
        if (data_selectedCardIndex == -1 && !toastNeeded) {
            viewModelScope.launch {
                _message.value = ValidationUtil.CARD_NOT_SELECTED
            }
            return false
        }

        return true
    }

    /** Builds the product cart for the first cart item plus the card products of the purchase type. */
    fun buildProductCart(cartItems: List<ProductsInChannelShoppingCart>): ProductCart {
        val products = ArrayList<Product>()
        // Only the first cart item is used. Its discounted price comes from selectedProduct rather
        // than from the cart item, so the two can differ.
        cartItems.firstOrNull()?.let { cartItem ->
            val product = Product().apply {
                productId = cartItem.productId
                productType = cartItem.productType
                startDate = cartItem.startDate
                endDate = cartItem.endDate
                productPrice = cartItem.productPrice
                discountedPrice = selectedProduct?.coreProductInfo?.productPrice
            }
            products.add(product)
        }
        val productCart = ProductCart()
        // The card products are added only when virtualCardSelected is true. For VirtualCC that is
        // the virtual card; for PhysicalCC it is the virtual card plus the physical card.
        // LoadProduct adds no card product and instead points the cart at the existing media.
        when (purchaseType) {
            PurchaseType.VirtualCC -> {
                if (virtualCardSelected) {
                    data_virtualCardProduct?.let { products.add(createProduct(it, "PROVISION_SPECIFIC")) }
                }
            }
            PurchaseType.PhysicalCC -> {
                if (virtualCardSelected) {
                    data_virtualCardProduct?.let { products.add(createProduct(it, "PROVISION_SPECIFIC")) }
                    data_physicalCardProduct?.let { products.add(createProduct(it, "CRDNC_PHYS")) }
                }
            }
            PurchaseType.LoadProduct -> {
                val mediaInput = MediaInput().apply {
                    dpan = mediaInstances?.dpan
                    fpan = mediaInstances?.fpan
                    mediaType = mediaInstances?.mediaType
                    versionNbr = mediaInstances?.versionNbr
                }
                productCart.mediaInput = mediaInput
            }
        }
        productCart.products = products
        return productCart
    }

    fun buildPurchaseSyncRequest(
        acquirerReferenceId: String?,
        productCarts: ArrayList<ProductCart>,
        googleWallet: GoogleWallet?,
        authenticationContext: PaymentAuthenticationContext?
    ): PurchaseSyncRequestModel {
        // The total adds every product price in every cart, with null as 0. Carts of [1000] and
        // [500, 300] give 1800, which also becomes paymentReceived.
        val total = productCarts.sumOf { cart -> cart.products.sumOf { it.productPrice ?: 0 } }
        val paymentInfo = PaymentInfo()
        val paymentDetails = PaymentDetails()
        // Only a selected method of type credit/debit card (any case) takes the acquirer branch. A
        // null method or any other type is sent as a GOOG wallet payment with the given
        // googleWallet.
        val isCardPayment =
            selectedPaymentMethod?.type?.equals("Credit/Debit Card", ignoreCase = true) == true
        when (isCardPayment) {
            true -> {
                paymentInfo.paymentType = "PAYMENT_ACQUIRER"
                paymentInfo.paymentSubType = "CHECKOUT"
                val acquirerDetails = PaymentAcquirerDetails()
                acquirerDetails.acquirerReferenceId = acquirerReferenceId
                acquirerDetails.acquirerOrderId = orderId
                paymentDetails.paymentAcquirerDetails = acquirerDetails
            }
            false -> {
                paymentInfo.paymentType = "WALLET"
                paymentInfo.paymentSubType = "GOOG"
                val walletDetails = WalletDetails()
                walletDetails.acquirerOrderId = orderId
                walletDetails.googleWallet = googleWallet
                paymentDetails.walletDetails = walletDetails
            }
        }
        paymentInfo.paymentDetails = paymentDetails
        paymentInfo.paymentReceived = total
        // The authentication context is attached only when one is passed.
        if (authenticationContext != null) {
            paymentInfo.paymentAuthenticationContext = authenticationContext
        }
        val paymentInfoList = ArrayList<PaymentInfo>()
        paymentInfoList.add(paymentInfo)
        val channelInfo = ChannelInfo().apply {
            channelType = "SELF_MOBILE_APP"
            serviceProviderId = 0
            channelTimestamp = Util.getCurrentUtcTimestamp()
        }
        val request = PurchaseSyncRequestModel()
        // The account id is sent only for a registered login.
        if (Util.isLoginTypeMatch(com.fenlenor.presto.android.consumerapp.common.LoginTypeEnum.getValue("Registered"))) {
            request.accountId = (account?.accountId).toString()
        }
        // The discount is always 0, so the discounted total equals the total.
        request.shoppingCartTotal = total
        request.shoppingCartDiscount = 0
        request.shoppingCartDiscountedTotal = total
        request.productCart = productCarts
        request.paymentInfo = paymentInfoList
        request.channelInfo = channelInfo
        return request
    }

    fun fetchDynamicContents(contentKey: String) {
        // Runs on the IO dispatcher. The provider-name map is replaced as a whole, and the flow
        // receives a HashMap copy of it.
        viewModelScope.launch(Dispatchers.IO) {
            serviceProviderNames = remotedatasource.cdnDataSource.getScreenContents(contentKey)
            _dynamicContents.value = HashMap<String?, String?>(serviceProviderNames)
        }
    }

    /** Records the agency picked on the select transit agency screen and its logo; for an existing card, asks for
     * the card's passes, which filterByServiceProvider narrows to that agency. */
    fun onTransitAgencyNameClicked(agencyName: String) {
        data_selectedProviderName = agencyName
        // The logo is updated even when no fetch follows, so later passes and the screen use the
        // new agency's logo.
        _logoResId.value = Utility.getTransitLogoResByName(agencyName)
        // The products are only refetched when purchaseInProgress is true; otherwise only the name
        // and the logo change.
        if (purchaseInProgress) fetchEligibleProducts(ProductType.PERIOD_PASS)
    }

    /** Records the payment option picked at [index] in the pay options list. */
    fun onSelectPayOption(index: Int) {
        data_selectedCardIndex = index
        // An index past the list leaves selectedPaymentMethod null, and buildPurchaseSyncRequest
        // then takes the wallet branch.
        selectedPaymentMethod = paymentMethods.getOrNull(index)
    }

    /** Requests the products the selected media is eligible for, by [productType]. */
    fun fetchEligibleProducts(productType: ProductType) {
        val request = VirtualCardProductEligibilityRequest()
        request.language = Utility.getLanguageCode(sharePreferences)
        request.channelType = "SELF_MOBILE_APP"
        val mediaInput = MediaInput()
        val productTypes = ArrayList<String>()
        val mediaInstance = mediaInstances
        // The card is classed as physical by finding a virtual card whose dpan matches the
        // selected media. An empty dpan is used when there is none.
        val isPhysicalCard =
            Utility.isPhysicalCard(MediaInstanceHelper.findVirtualCardMatchingDpan(mediaInstance?.dpan ?: ""))
        // PERIOD_PASS and SUBSCRIPTION_COMMUTE_PLAN ask for the existing card's products, sending
        // its dpan, version and, when physical, the CRDNC_PHYS subtype. NEW_VC asks for commute
        // plans and MEDIA without a dpan. Any other type sends an empty product type list.
        when (productType) {
            ProductType.PERIOD_PASS -> {
                productTypes.add("COMMUTE_PLAN")
                mediaInput.mediaType = "CRDNC"
                if (isPhysicalCard) {
                    mediaInput.mediaSubType = "CRDNC_PHYS"
                }
                mediaInput.dpan = mediaInstance?.dpan
                mediaInput.versionNbr = mediaInstance?.versionNbr
            }
            ProductType.NEW_VC -> {
                productTypes.add("COMMUTE_PLAN")
                productTypes.add("MEDIA")
                mediaInput.mediaType = "CRDNC"
            }
            ProductType.SUBSCRIPTION_COMMUTE_PLAN -> {
                productTypes.add("SUBSCRIPTION_COMMUTE_PLAN")
                mediaInput.mediaType = "CRDNC"
                if (isPhysicalCard) {
                    mediaInput.mediaSubType = "CRDNC_PHYS"
                }
                mediaInput.dpan = mediaInstance?.dpan
                mediaInput.versionNbr = mediaInstance?.versionNbr
            }
            else -> {}
        }
        val serviceProviderIds = ArrayList<Int>()
        // A single service provider id of 0 is sent.
        serviceProviderIds.add(0)
        request.productTypes = productTypes
        request.serviceProviderIds = serviceProviderIds
        request.mediaInput = mediaInput
        collectApiCall(
            remotedatasource.atsDataSource.getEligibleProducts(request),
            { response ->
                val eligibleProducts = (response as GetVirtualCardProductligibilitytResponse).eligibleProducts.orEmpty()
                // The order matters. The list is cleared, then mapMediaProducts picks the card
                // products, then the filter refills the list, and buildPassDetails reads the
                // result.
                this@LoadPassVM.eligibleProducts.clear()
                mapMediaProducts(eligibleProducts)
                // A new virtual card keeps the commute plans with more than two sellers. Every
                // other type keeps only those sold by the selected agency.
                if (productType == ProductType.NEW_VC) collectCommutePlans(eligibleProducts)
                else filterByServiceProvider(eligibleProducts)
                buildPassDetails()
            },
            { error -> setError(error) },
            { }
        )
    }

    /**
     * Keeps COMMUTE_PLAN products (any case) whose sellers include the selected agency. Each
     * seller id is looked up under the key SERVICEPROVIDERNAMES0_ followed by the id; seller 5,
     * for example, is looked up as SERVICEPROVIDERNAMES0_5. The name is compared without case.
     */
    fun filterByServiceProvider(listEligibleProducts: List<EligibleProduct>) {
        val filteredList = mutableListOf<EligibleProduct>()
        listEligibleProducts.forEach {
            if (it.coreProductInfo.productType.equals("COMMUTE_PLAN", ignoreCase = true)) {
                val providers = it.coreProductInfo.serviceProvidersAllowedToSell
                // A product with no sellers is skipped. break stops at the first match, so a
                // product is added at most once.
                if (providers.isEmpty()) return@forEach
                for (provider in providers) {
                    val providerName = serviceProviderNames["SERVICEPROVIDERNAMES0_$provider"]
                    if (data_selectedProviderName.equals(providerName, ignoreCase = true)) {
                        filteredList.add(it)
                        break
                    }
                }
            }
        }
        eligibleProducts.addAll(filteredList)
    }

    fun fetchTickets() {
        // Passed to getTicket together with the request.
        val isNewCardPurchase = MediaInstanceHelper.shouldRefresh
        val request = GetTicketRequestModel().apply {
            paymentProfileType = "PURCHASE"
            channelType = "SELF_MOBILE_APP"
            mediaType = "CRDNC"
        }
        if (Util.isLoginTypeMatch(com.fenlenor.presto.android.consumerapp.common.LoginTypeEnum.getValue("Registered"))) {
            request.accountId = account?.accountId
        }
        request.orderNumber = orderId
        // This is the sum of every product price over all carts, converted to Int, or null when
        // there are no cart items.
        request.amount = cartItems.takeIf { it.isNotEmpty() }
            ?.sumOf { cart -> cart.products.sumOf { product -> product.productPrice.toInt() } }
        request.language = Utility.getLanguageCode(sharePreferences)
        collectApiCall(
            remotedatasource.atsDataSource.getTicket(request, isNewCardPurchase),
            LoadPassResultHandler(this, 2),
            { error -> setError(error) },
            { }
        )
    }

    fun handleAcceptanceStatus(status: String?) {
        when (AcceptanceStatus.from(status)) {
            AcceptanceStatus.ACCEPTED -> {
                // Summed the same way as in fetchTickets. The purchase result carries this total
                // as a string, together with the sync response currently held in purchaseSync.
                val total = cartItems.takeIf { it.isNotEmpty() }
                    ?.sumOf { cart -> cart.products.sumOf { product -> product.productPrice.toInt() } }
                val result = PurchaseResult(
                    "",
                    mediaInstances,
                    data_selectedProviderName,
                    1,
                    "VC_LOAD_PASS",
                    selectedProduct,
                    orderId,
                    "ManageVCFundsActivity",
                    total.toString(),
                    purchaseSync.value
                )
                _purchaseResult.value = result
            }
            // Every status other than ACCEPTED becomes a pending event. Statuses not listed are
            // sent as UNKNOWN.
            AcceptanceStatus.REJECTED_INELIGIBLE -> {
                viewModelScope.launch {
                    _pendingEvents.emit(AcceptanceStatus.REJECTED_INELIGIBLE)
                }
            }
            AcceptanceStatus.UNKNOWN -> {
                viewModelScope.launch {
                    _pendingEvents.emit(AcceptanceStatus.UNKNOWN)
                }
            }
            AcceptanceStatus.NULL -> {
                viewModelScope.launch {
                    _pendingEvents.emit(AcceptanceStatus.NULL)
                }
            }
            AcceptanceStatus.REJECTED_MEDIA_LIMIT_EXCEEDED -> {
                viewModelScope.launch {
                    _pendingEvents.emit(AcceptanceStatus.REJECTED_MEDIA_LIMIT_EXCEEDED)
                }
            }
            else -> {
                viewModelScope.launch {
                    _pendingEvents.emit(AcceptanceStatus.UNKNOWN)
                }
            }
        }
    }

    /**
     * Rebuilds the pass list from eligibleProducts in its order. Each product becomes one
     * TransitPassDetails with its localised name, the logo of the selected agency and its dates,
     * and then the pass UI state is published.
     */
    fun buildPassDetails() {
        val passes = ArrayList<TransitPassDetails>()

        val isFrench = sharePreferences.getString("languageselect")
            .equals("fr", ignoreCase = true)

        eligibleProducts.forEach { product ->
            val coreProductInfo = product.coreProductInfo

            val serviceName: String =
                if (isFrench) product.coreProductInfo.productNames.frCa else product.coreProductInfo.productNames.enCa

            val productId = product.coreProductInfo.productId
            val discountType = DiscountType.FIXED

            // Pick proper logo based on selected provider name
            val logoResId = Utility.getTransitLogoResByName(data_selectedProviderName)

            // Transit Agency logic: if more than 2 providers, select by transit agency
            val isSelectTransitAgency = product.coreProductInfo.serviceProvidersAllowedToSell.size > 2
            val dashboardPass = TransitPassDetails(
                productId,
                serviceName,
                logoResId,
                "",
                "",
                0.0,  // Default price, will be updated
                discountType,
                isSelectTransitAgency,
                data_selectedProviderName.orEmpty()
            )
            // Only subscription commute plans of type MULTI_DISCOUNT (any case) get the average
            // discount as their price. Every other product gets its price divided by 100.
            if (coreProductInfo.productType?.equals("SUBSCRIPTION_COMMUTE_PLAN", ignoreCase = true) == true) {

                val subscription = product.subscription
                if (subscription.commutePlanSubscriptionType?.equals("MULTI_DISCOUNT", ignoreCase = true) == true) {
                    // Automatically handle as MULTI_DISCOUNT pass
                    val discounts = subscription.discountPricing
                    // The average of the discount values: [10.0, 20.0] gives 15.0. A null or empty
                    // list gives 0.0.
                    val averageDiscount = if (!discounts.isNullOrEmpty()) {
                        discounts.sum() / discounts.size
                    } else 0.0

                    val multiDiscountType = DiscountType.MULTI_DISCOUNT
                    // The discount list is passed so that getPassDates can extend the end date by
                    // its size.
                    val passDates = getPassDates(multiDiscountType, product, discounts)

                    val multiDiscountPass = dashboardPass.copy(
                        productId,
                        serviceName,
                        logoResId,
                        passDates?.first.orEmpty(),
                        passDates?.second.orEmpty(),
                        averageDiscount,
                        multiDiscountType
                    )
                    passes.add(multiDiscountPass)

                } else {
                    // Converted to Int before dividing, so 1250 becomes 12.5. A null price gives
                    // 0.0.
                    val productPrice = coreProductInfo.productPrice?.toInt()?.div(100.0) ?: 0.0
                    val passDates = getPassDates(discountType, product, null)
                    passes.add(
                        dashboardPass.copy(
                            productId,
                            serviceName,
                            logoResId,
                            passDates?.first.orEmpty(),
                            passDates?.second.orEmpty(),
                            productPrice,
                            discountType
                        )
                    )
                }
            } else {
                val productPrice = coreProductInfo.productPrice?.toInt()?.div(100.0) ?: 0.0
                val passDates = getPassDates(discountType, product, null)
                passes.add(
                    dashboardPass.copy(
                        productId,
                        serviceName,
                        logoResId,
                        passDates?.first.orEmpty(),
                        passDates?.second.orEmpty(),
                        productPrice,
                        discountType
                    )
                )
            }
        }
        // Replaces passList with the passes of this build.
        passList.clear()
        passList.addAll(passes)

        // An empty build publishes NO_PASSES_AVAILABLE rather than an empty success list.
        if (passList.isNotEmpty()) {
            _passUIState.value = PassUIState.Success(passList)
        } else {
            _passUIState.value = PassUIState.Event(UIEvent.NO_PASSES_AVAILABLE)
        }
    }

    /**
     * Validation here uses toastNeeded = true, so a missing payment selection does not stop the
     * checks.
     */
    fun proceed() {
        if (checkValidation(true)) {
            // Cleared before the requests are sent; LoadPassResultHandler fills it from the
            // results.
            cartItems.clear()
            val selectedProduct = this.selectedProduct
            val dataSource = remotedatasource
            val mediaInstance = mediaInstances

            // When both a selected product and selected ids are set, both paths run, each sending
            // its own eligibility request whose result goes to LoadPassResultHandler 0 (the cart,
            // or the order id and payment).
            if (selectedProduct != null) {
                val productsInChannelShoppingCartList = ArrayList<ProductsInChannelShoppingCart>()
                // Resolve dates conditionally
                val product = ProductsInChannelShoppingCart().apply {
                    productId = selectedProduct.coreProductInfo.productId
                    productType = selectedProduct.coreProductInfo.productType
                    productPrice = selectedProduct.coreProductInfo.productPrice
                    discountedAmount = 0
                    discountedPrice = selectedProduct.coreProductInfo.productPrice
                    // Dates come from the first product instance; with no instances, startDate and
                    // endDate stay unset.
                    selectedProduct.commutePlan?.timingAttributes?.let {
                        if (it.productInstances?.isNotEmpty() == true) {
                            startDate = it.productInstances[0].startDate
                            endDate = it.productInstances[0].endDate
                        }
                    }
                }
                productsInChannelShoppingCartList.add(product)
                val mediaInput = MediaInput().apply {
                    mediaType = "CRDNC"
                }
                when (purchaseType) {
                    PurchaseType.VirtualCC -> {
                        data_virtualCardProduct?.let {
                            productsInChannelShoppingCartList.add(createCartProduct(it, "PROVISION_SPECIFIC"))
                        }
                    }
                    // For PhysicalCC the physical card is nested inside the virtual card check, so
                    // it is added only when a virtual card product is also present.
                    // buildProductCart checks the two independently.
                    PurchaseType.PhysicalCC -> {
                        data_virtualCardProduct?.let {
                            productsInChannelShoppingCartList.add(createCartProduct(it, "PROVISION_SPECIFIC"))
                            data_physicalCardProduct?.let { physical ->
                                productsInChannelShoppingCartList.add(createCartProduct(physical, "CRDNC_PHYS"))
                            }
                        }
                    }
                    // The existing card's dpan and version identify the media being loaded.
                    PurchaseType.LoadProduct -> {
                        mediaInput.dpan = mediaInstance?.dpan
                        mediaInput.versionNbr = mediaInstance?.versionNbr
                    }
                }
                val request = VCCheckProductEligibility().apply {
                    this.mediaInput = mediaInput
                    this.productsInChannelShoppingCartList = productsInChannelShoppingCartList
                    channelType = "SELF_MOBILE_APP"
                }
                collectApiCall(
                    dataSource.atsDataSource.getCheckProductEligibility(request),
                    LoadPassResultHandler(this, 0),
                    { error -> setError(error) },
                    { }
                )
            }
            val selectedProductIds = data_selectedProductIds
            if (!selectedProductIds.isNullOrEmpty()) {
                // Ids that match no eligible product are dropped silently.
                val filteredEligibleProduct = selectedProductIds.mapNotNull { productId ->
                    eligibleProducts.find { it.coreProductInfo.productId == productId }
                }

                // Any subscription commute plan among the selection stops this path before a
                // request is built. The screen is told through proceedEvents, while a request from
                // the selectedProduct path above has already gone out.
                val virtualCardRequired = filteredEligibleProduct.any { it.coreProductInfo.productType == "SUBSCRIPTION_COMMUTE_PLAN" }

                if (virtualCardRequired) {
                    viewModelScope.launch(Dispatchers.IO) {
                        _proceedEvents.emit(true)
                    }
                    return
                }

                val productsInChannelShoppingCartList = ArrayList<ProductsInChannelShoppingCart>()
                filteredEligibleProduct.forEach { eligibleProductMap ->

                    val product = ProductsInChannelShoppingCart().apply {
                        productId = eligibleProductMap.coreProductInfo.productId
                        productType = eligibleProductMap.coreProductInfo.productType
                        productPrice = eligibleProductMap.coreProductInfo.productPrice
                        discountedAmount = 0
                        discountedPrice = eligibleProductMap.coreProductInfo.productPrice
                        eligibleProductMap.commutePlan?.timingAttributes?.let {
                            if (it.productInstances?.isNotEmpty() == true) {
                                startDate = it.productInstances[0].startDate
                                endDate = it.productInstances[0].endDate
                            }
                        }
                    }
                    productsInChannelShoppingCartList.add(product)

                }
                val mediaInput = com.google.auto.factory.processor.MergedAppHelpers.mediaInputOfType("CRDNC")
                when (purchaseType) {
                    PurchaseType.VirtualCC -> {
                        data_virtualCardProduct?.let {
                            productsInChannelShoppingCartList.add(createCartProduct(it, "PROVISION_SPECIFIC"))
                        }
                    }
                    PurchaseType.PhysicalCC -> {
                        data_virtualCardProduct?.let {
                            productsInChannelShoppingCartList.add(createCartProduct(it, "PROVISION_SPECIFIC"))
                            data_physicalCardProduct?.let { physical ->
                                productsInChannelShoppingCartList.add(createCartProduct(physical, "CRDNC_PHYS"))
                            }
                        }
                    }
                    PurchaseType.LoadProduct -> {
                        mediaInput.dpan = mediaInstance?.dpan
                        mediaInput.versionNbr = mediaInstance?.versionNbr
                    }
                }
                val request = VCCheckProductEligibility().apply {
                    this.mediaInput = mediaInput
                    this.productsInChannelShoppingCartList = productsInChannelShoppingCartList
                    channelType = "SELF_MOBILE_APP"
                }
                collectApiCall(
                    dataSource.atsDataSource.getCheckProductEligibility(request),
                    LoadPassResultHandler(this, 0),
                    { error -> setError(error) },
                    { }
                )
                return
            }
        }
    }

    /**
     * Of the MEDIA products, a subtype containing CRDNC_GOOG sets the virtual card product and one
     * containing CRDNC_PHYS sets the physical one. A later match overwrites an earlier one, and
     * neither field is cleared when nothing matches.
     */
    fun mapMediaProducts(listEligibleProducts: List<EligibleProduct>) {
        val filteredList = listEligibleProducts.filter { it.coreProductInfo?.productType.equals("MEDIA", ignoreCase = true) }
        filteredList.forEach {
            if (it.media?.mediaSubType?.contains("CRDNC_GOOG") == true) {
                data_virtualCardProduct = it.coreProductInfo
            }
            if (it.media?.mediaSubType?.contains("CRDNC_PHYS") == true) {
                data_physicalCardProduct = it.coreProductInfo
            }
        }
    }

    fun submitPurchaseSync(request: PurchaseSyncRequestModel) {
        collectApiCall(
            remotedatasource.atsDataSource.getPurchaseSync(request),
            {
                // Kept in both places; handleAcceptanceStatus (through the sync result's handler)
                // reads the LiveData value into the purchase result.
                purchaseSyncResponse = it as PurchaseSyncResponse
                // The response is stored before the handler is called, so code it reaches can
                // already read purchaseSyncResponse.
                LoadPassResultHandler(this, 10)(it)
            },
            { error -> setError(error) },
            { }
        )
    }

    /** Publishes the feature flags and, when a new card is not selected, loads the saved payment methods. */
    fun updateFeatureConfig() {
        // virtualCardSelected and purchaseType are read at call time, so they must be set before
        // this call for the screen to see them.
        val dcEnabled = AppConfig.config.isDCEnabled
        val config = FeatureConfig(
            dcEnabled,
            virtualCardSelected,
            purchaseType,
            !MediaInstanceHelper.isReviewDisabled
        )
        _featureConfig.value = config
        // Saved methods are loaded only when DC is enabled and no new virtual card is chosen. A
        // registered user is looked up by account id and any other user by the selected media's
        // dpan. Nothing is loaded when that value is null.
        if (AppConfig.config.isDCEnabled && !virtualCardSelected) {
            if (isRegistered) {
                val accountId = account?.accountId
                if (accountId != null) {
                    fetchPaymentMethods(accountId)
                    return
                }
            } else {
                val dpan = MediaInstanceHelper.getSelectedMediaInstance()?.dpan
                if (dpan != null) {
                    fetchPaymentMethods(dpan)
                }
            }
        }
    }

    /** Loads the saved payment methods for [accountId] onto the current account. */
    fun fetchPaymentMethods(accountId: String) {
        // The result is written to the account held by MediaInstanceHelper; this view model's
        // paymentMethods list is not changed.
        val request = AccountRequestModel()
        request.accountId = accountId
        collectApiCall(
            remotedatasource.atsDataSource.getPaymentMethods(request),
            {
                MediaInstanceHelper.updatePaymentMethods(
                    MediaInstanceHelper.getAccount(),
                    (it as GetPaymentMethodsResponseModel).paymentMethods
                )
            },
            { error -> setError(error) },
            { }
        )
    }

    /** Reports a single-product eligibility check that left nothing to buy. */
    suspend fun checkProductEligibilityAfterEmpty() {
        uiEventsFlow.emit(UIEvent.REJECTED_INELIGIBLE_PRODUCTS)
    }

    /** Reports a multi-product (DC) eligibility check that left nothing to buy. */
    suspend fun checkProductEligibilityDCAfterEmpty() {
        uiEventsFlow.emit(UIEvent.REJECTED_INELIGIBLE_PRODUCTS)
    }

    /**
     * Every error is reported under the PURCHASE service, so observers of errorMap cannot tell
     * which call failed.
     */
    fun setError(error: DataError) {
        _errorMap.value = ErrorMap(Service.PURCHASE, error)
    }

    /** Toast texts for checkValidation. */
    private object ValidationUtil {
        const val PASS_NOT_SELECTED = "Please select a pass"
        const val CARD_NOT_SELECTED = "Please select payment"
    }

    companion object {
        /** Start and end date of the pass; multi-discount passes end after the given number of periods. */
        @JvmStatic
        fun getPassDates(
            discountType: DiscountType,
            product: EligibleProduct,
            discountPricing: List<*>?
        ): Pair<String?, String?>? {
            val productInstances = product.commutePlan?.timingAttributes?.productInstances
            // With no product instances there are no dates. buildPassDetails then shows empty
            // strings through orEmpty.
            if (productInstances.isNullOrEmpty()) return null
            // Multi-discount passes ask Util.addDurationToDate for an end date across
            // discountPricing.size periods; a null or empty answer falls back to the first
            // instance's end date.
            val endDate = if (discountPricing != null && discountType == DiscountType.MULTI_DISCOUNT) {
                Util.addDurationToDate(product.commutePlan.timingAttributes, discountPricing.size)
                    ?.takeIf { it.isNotEmpty() } ?: productInstances.firstOrNull()?.endDate
            } else {
                productInstances.firstOrNull()?.endDate
            }
            // The start date always comes from the first instance, whatever the discount type.
            val startDate = productInstances.firstOrNull()?.startDate
            return Pair(startDate, endDate)
        }
    }
}
