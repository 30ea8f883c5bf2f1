/*
 * Runs a load-funds purchase for a contactless card: it checks which products are eligible,
 * fetches a payment ticket and submits a synchronous purchase. Each of these calls goes through
 * collectApiCall, with LoadFundResponseHandler instances tagged by numbers that route results
 * back. Results and loader state reach the screen through LiveData fields, and each "Observable"
 * field is the same object as the LiveData it is assigned from. State is shared across calls:
 * mediaInstances, eligibleProduct, the wallet products, productsInitialized, cardType and orderId
 * are filled by responses or callers and read later when requests are built. Amounts arrive as
 * text, with a comma read as the decimal point, and are sent as whole cents.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.capitalize
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.CCLoadFundErrorHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ProductCartVM
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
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
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.WalletDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CCLoadFundViewModel(
    remoteDataSource: RemoteDataSource,
    val sharePreferences: AppSharePreferences,

    ) : ProductCartVM(remoteDataSource, sharePreferences) {
    /**
     * ErrorMap values posted by handleError; errorObservable refers to this same instance, so
     * observers of either see the same values.
     */
    val errorLiveData = MutableLiveData<ErrorMap<*, *>>()
    val errorObservable = errorLiveData

    /**
     * Holds ErrorMap values and is exposed under the name loaderObservable; the spinner itself is
     * driven by loaderStatusLiveData below.
     */
    val errorMapLiveData = MutableLiveData<ErrorMap<*, *>>()
    val loaderObservable = errorMapLiveData

    val loaderStatusLiveData = MutableLiveData<LoaderStatus>()
    val loaderStatusObservable = loaderStatusLiveData

    /**
     * Source of dpan, fpan and versionNbr for every request built here; while null, buildCartModel
     * returns null and the other builders send null media fields.
     */
    var mediaInstances: MediaInstances? = null
    /**
     * Remembered so retryApiCalling can send the same ticket request again.
     */
    var ticketRequest: GetTicketRequestModel? = null

    val eligibilityLiveData = MutableLiveData<CheckVCProductEligibilityResponse?>()
    val eligibilityObservable = eligibilityLiveData

    /**
     * The FUND product that onProductEligibilityResponse picks; its productId goes into every fund
     * line.
     */
    var eligibleProduct: EligibleProduct? = null
    /**
     * First physical MEDIA product of the eligibility response, or null; used for the physical
     * card line.
     */
    var secondaryWalletProduct: EligibleProduct? = null
    /**
     * First non-physical MEDIA product of the eligibility response; used for the virtual or
     * provisioning media line.
     */
    var primaryWalletProduct: EligibleProduct? = null

    /**
     * Copied into paymentReceived of the single PaymentInfo that submitPurchase sends.
     */
    var paymentReceived = 0
    var pendingValue: String? = null

    val ticketLiveData = MutableLiveData<GetTicketResponse>()
    val ticketObservable = ticketLiveData

    val purchaseLiveData = MutableLiveData<CheckoutDetails?>()
    val purchaseObservable = purchaseLiveData
    /**
     * purchaseTransactionId reads the first sales order status item of this response; a null
     * response or an empty list gives an empty string.
     */
    var purchaseSyncResponse: PurchaseSyncResponse? = null
    /** The sales order of the sync response that asked for a 3DS challenge; its completion names it. */
    val purchaseTransactionId: String get() = purchaseSyncResponse?.salesOrderStatusItems?.firstOrNull()?.visibleSalesOrderId.orEmpty()


    val cardLiveData = MutableLiveData<Any>()
    val cardObservable = cardLiveData

    val walletLiveData = MutableLiveData<Any?>(null)
    val walletObservable = walletLiveData

    val paymentInfoList: ArrayList<ProductMapperFunds> = arrayListOf()


    private val productLiveData = MutableLiveData<Any>()
    val productObservable = productLiveData

    val cartLiveData = MutableLiveData<Any>()
    val cartObservable = cartLiveData

    /**
     * Sent as deliveryReferenceId and as the acquirer order id of checkout payments; stays empty
     * until a caller sets it.
     */
    var orderId = ""

    val appPreferences = sharePreferences
    /**
     * Read by submitPurchase; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardType: CardSubType
    /**
     * Decides whether purchase requests carry MEDIA lines for a new card, and whether
     * onProductEligibilityResponse reports a nonzero fee.
     */
    var productsInitialized: Boolean = false

    private val dynamicContentLiveData = MutableLiveData<Map<*, *>>()
    val dynamicContentObservable = dynamicContentLiveData


    val purchaseErrorLiveData = MutableLiveData<RecaptchaErrorEvent>()
    val retryObservable = purchaseErrorLiveData

    val stateHolder = mutableIntStateOf(0)

    /**
     * Shows the loader, then collects the eligibility call; success goes to handler 4 and errors
     * go to handler 5.
     */
    fun checkEligibility(checkVCProductEligibility: VCCheckProductEligibility) {
        loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER
        collectApiCall(
            remoteDataSource.atsDataSource.getCheckProductEligibility(checkVCProductEligibility),
            LoadFundResponseHandler(this, 4),
            LoadFundResponseHandler(this, 5)
        )
    }

    /**
     * Stores the request first, so a retry sends the same one.
     */
    fun getTicket(request: GetTicketRequestModel){
        ticketRequest = request
        // Read once, so the data source and the error handler both get the same refresh flag.
        val shouldRefresh = MediaInstanceHelper.shouldRefresh
        loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER
        collectApiCall(
            remoteDataSource.atsDataSource.getTicket(request,shouldRefresh),
            LoadFundResponseHandler(this, 0),
            CCLoadFundErrorHandler(shouldRefresh, this)
        )
    }


    /**
     * Returns null when there is no eligibility response, no FUND product id or no dpan, because
     * each return@let leaves cartModel unset.
     */
    fun buildCartModel(accountId: String, amountToPurchase: String): CartModel? {
        var cartModel: CartModel? = null
        eligibilityLiveData.value?.let {
            // Accepts a comma as the decimal point; an empty string counts as 0.0.
            val amountFloat = amountToPurchase.replace(',', '.').takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0

            val productId = eligibleProduct?.coreProductInfo?.productId ?: return@let
            val dpan = mediaInstances?.dpan ?: return@let

            cartModel = CartModel(
                accountId = accountId,
                productId = productId,
                tAId = eligibleProduct?.coreProductInfo?.serviceProvidersAllowedToSell?.get(0) ?: 0,
                quantity = 1,
                dPan = dpan,
                productType = "FUND".capitalize(),
                price = Math.round(amountFloat * 100).toInt().toDouble(),
            )
        }
        return cartModel
    }

    /**
     * Builds the eligibility check: one FUND line for the amount, plus MEDIA lines when a new card
     * is being bought.
     */
    fun buildEligibilityRequest(
        etAmount: String,
        newMedia: Boolean,
        cardSubType: CardSubType,
    ): VCCheckProductEligibility {
        // Text that cannot be parsed, such as "" or "abc", falls back to 0.0 instead of throwing,
        // so the request still goes out with zero amounts.
        val fundAmount = try {
            etAmount.replace(',', '.').toDouble()
        } catch (e: Exception) {
            e.message
            0.0
        }
        val vcCheckProductEligibility = VCCheckProductEligibility()
        vcCheckProductEligibility.channelType = "SELF_MOBILE_APP"
        // Identifies the current card by its CRDNC media input with dpan and version number; both
        // are null while mediaInstances is null.
        vcCheckProductEligibility.mediaInput = MergedAppHelpers.mediaInputOfType("CRDNC").apply {
            dpan = mediaInstances?.dpan
            versionNbr = mediaInstances?.versionNbr
        }

        val cartProductsList = ArrayList<ProductsInChannelShoppingCart>()

        // Price, discounted price and load amount are all the amount in cents: "20,00" gives 2000
        // for each. A missing FUND product leaves an empty product id.
        val productsInChannelShoppingCart = ProductsInChannelShoppingCart().apply {
            productType = "FUND"
            productPrice = Math.round(fundAmount * 100).toInt()
            discountedPrice = Math.round(fundAmount * 100).toInt()
            productId = eligibleProduct?.coreProductInfo?.productId ?: ""
            loadAmount = Math.round(fundAmount * 100).toInt()
            discountedAmount = 0
            this.newMedia
        }

        cartProductsList.add(productsInChannelShoppingCart)

        // VirtualCC adds one line from the primary product. PhysicalCC adds a PROVISION_SPECIFIC
        // line from the primary product, plus a CRDNC_PHYS line only when a secondary product
        // exists. Other subtypes add nothing.
        if (newMedia) {
            when (cardSubType) {
                CardSubType.VirtualCC -> {
                    cartProductsList.add(buildCartItem(cardSubType = CardSubType.VirtualCC, primaryWalletProduct))
                }

                CardSubType.PhysicalCC -> {
                    cartProductsList.add(buildCartItem(cardSubType = CardSubType.PROVISION_SPECIFIC, primaryWalletProduct))
                    val secondaryProduct = secondaryWalletProduct
                    if (secondaryProduct != null)
                        cartProductsList.add(buildCartItem(cardSubType = CardSubType.PhysicalCC, secondaryProduct))
                }
                else -> {

                }
            }
        }

        vcCheckProductEligibility.productsInChannelShoppingCartList = cartProductsList

        return vcCheckProductEligibility
    }

    /**
     * Builds a MEDIA line whose three amounts are the product price, which Math.round turns back
     * into an Int after the Float conversion. A null product leaves the prices and product id
     * null.
     */
    fun buildCartItem(cardSubType: CardSubType,eligibleProduct: EligibleProduct?): ProductsInChannelShoppingCart {
        val price = eligibleProduct?.coreProductInfo?.productPrice?.toFloat()?.let { Math.round(it) }
        return ProductsInChannelShoppingCart().apply {
            productType = "MEDIA"
            productId = eligibleProduct?.coreProductInfo?.productId
            productPrice = price
            discountedPrice = price
            loadAmount = price
            discountedAmount = 0
            when(cardSubType){
                CardSubType.VirtualCC,
                CardSubType.PhysicalCC,
                CardSubType.PROVISION_SPECIFIC -> {
                    // Only these three subtypes get a NewMedia; it carries the language from
                    // preferences and a media subtype matching the card type.
                    newMedia = NewMedia().apply {
                        languageCode = Utility.getLanguageCode(sharePreferences)
                        this.mediaType = "CRDNC"
                        this.mediaSubType = when(cardSubType){
                            CardSubType.VirtualCC -> "CRDNC_GOOG"
                            CardSubType.PhysicalCC -> "CRDNC_PHYS"
                            CardSubType.PROVISION_SPECIFIC -> "PROVISION_SPECIFIC"
                            else -> ""
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Builds one ProductCart and keeps subTotal as the sum of the line prices. Example: fund "10"
     * gives 1000 cents; with a VirtualCC media product priced 500, subTotal is 1500, and both the
     * cart total and the discounted total are 1500.
     */
    fun buildPurchaseSyncRequest(
        accountId: String?,
        newMedia: Boolean,
        cardSubType: CardSubType,
        eligibleProduct: EligibleProduct?,
        primaryWalletProduct: EligibleProduct?,
        secondaryWalletProduct: EligibleProduct?,
        fundAmount : String
    ): PurchaseSyncRequestModel {
        val purchaseSyncRequestModel = PurchaseSyncRequestModel()
        var productCarts: MutableList<ProductCart> = mutableListOf()
        val products: MutableList<Product> = mutableListOf()
        val productCart = ProductCart()
        val product = Product()
        var subTotal = 0
        // Parsed without a fallback, unlike buildEligibilityRequest; a comma is read as the
        // decimal point.
        val amountFloat = fundAmount.replace(',', '.').toDouble()
        product.apply {
            productType = "FUND"
            productPrice = Math.round(amountFloat * 100).toInt()
            discountedPrice = Math.round(amountFloat * 100).toInt()
            productId = eligibleProduct?.coreProductInfo?.productId
            discountedAmount = 0
            loadAmount = Math.round(amountFloat * 100).toInt()
        }
        products.add(product)
        subTotal += product.discountedPrice ?: 0

        // Media lines are added only for a new card; otherwise the cart points at the existing
        // card through mediaInput in the else branch.
        if (newMedia) {
            when (cardSubType) {
                CardSubType.VirtualCC -> {
                    val product1 = primaryWalletProduct?.coreProductInfo

                    val mediaProduct = Product().apply {
                        productType = "MEDIA"
                        discountedPrice = product1?.productPrice
                        productId = product1?.productId
                        discountedAmount = 0
                        productPrice = product1?.productPrice

                        this.newMedia = NewMedia().apply {
                            languageCode = Utility.getLanguageCode(sharePreferences)
                            mediaType = "CRDNC"
                            mediaSubType = "CRDNC_GOOG"
                        }
                    }
                    products.add(mediaProduct)
                    subTotal += product1?.productPrice ?: 0
                }

                CardSubType.PhysicalCC -> {
                    val product1 = primaryWalletProduct?.coreProductInfo
                    val product2 = secondaryWalletProduct?.coreProductInfo

                    val physicalMediaProduct = Product().apply {
                        productType = "MEDIA"
                        discountedPrice = product2?.productPrice ?: 0
                        productId = product2?.productId
                        discountedAmount = 0
                        productPrice = product2?.productPrice ?: 0

                        this.newMedia = NewMedia().apply {
                            languageCode = Utility.getLanguageCode(sharePreferences)
                            mediaType = "CRDNC"
                            mediaSubType = "CRDNC_PHYS"
                        }
                    }
                    // The physical line is added only when a secondary product exists, and then 0
                    // is added to the subtotal for it. The provisioning line below is added even
                    // when product1 is null.
                    if (product2 != null) products.add(physicalMediaProduct)
                    subTotal += product2?.productPrice ?: 0

                    val provisionMediaProduct = Product().apply {
                        productType = "MEDIA"
                        discountedPrice = product1?.productPrice
                        productId = product1?.productId
                        discountedAmount = 0
                        productPrice = product1?.productPrice

                        this.newMedia = NewMedia().apply {
                            languageCode = Utility.getLanguageCode(sharePreferences)
                            mediaType = "CRDNC"
                            mediaSubType = "PROVISION_SPECIFIC"
                        }
                    }
                    products.add(provisionMediaProduct)
                    subTotal += product1?.productPrice ?: 0
                }
                else -> {

                }
            }
        } else {
            // Names the existing card by dpan, fpan and version, so the fund load goes to that
            // card.
            productCart.mediaInput = MediaInput().apply {
                dpan = mediaInstances?.dpan
                fpan = mediaInstances?.fpan
                versionNbr = mediaInstances?.versionNbr
                mediaType = "CRDNC"
            }
        }

        productCart.products = products
        productCarts.add(productCart)

        // The account id is sent only for a registered login; an empty id is sent as null.
        if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))){
            purchaseSyncRequestModel.accountId = if (!accountId.isNullOrEmpty()) accountId else null
        }
        purchaseSyncRequestModel.productCart = productCarts
        purchaseSyncRequestModel.channelInfo = ChannelInfo().apply {
            channelType = "SELF_MOBILE_APP"
            serviceProviderId = 0
            channelTimestamp = Util.getCurrentUtcTimestamp()
        }
        // submitPurchase replaces this list in both of its branches.
        purchaseSyncRequestModel.paymentInfo = arrayListOf(
            PaymentInfo().apply {
                paymentDetails = PaymentDetails()
            }
        )
        // No discount is applied, so the total and the discounted total are always equal.
        purchaseSyncRequestModel.shoppingCartTotal = subTotal
        purchaseSyncRequestModel.shoppingCartDiscount = 0
        purchaseSyncRequestModel.shoppingCartDiscountedTotal = subTotal
        purchaseSyncRequestModel.deliveryReferenceId = orderId
        return purchaseSyncRequestModel
    }

    /**
     * Does nothing until an eligibility response exists. The media lines follow
     * productsInitialized, while the newMedia argument only picks the payment type.
     */
    fun submitPurchase(accountNbr: String?, amountToPurchase: String, newMedia: Boolean, ticketResponseValue: String?, googleWallet: GoogleWallet?, paymentAuthenticationContext: PaymentAuthenticationContext?) {
        if (eligibilityLiveData.value == null) return

        // Without initialized products, empty EligibleProduct objects replace the wallet products.
        // Because productsInitialized is false, buildPurchaseSyncRequest then adds no media lines.
        if (!productsInitialized) {
            primaryWalletProduct = EligibleProduct()
            secondaryWalletProduct = EligibleProduct()
        }

        val purchaseRequest = buildPurchaseSyncRequest(
            accountNbr,
            productsInitialized,
            cardType,
            eligibleProduct,
            primaryWalletProduct,
            secondaryWalletProduct,
            amountToPurchase
        )

        // A new card is paid by checkout. The reference id is the fetched ticket when one exists,
        // otherwise ticketResponseValue, and the acquirer order id is orderId.
        if(newMedia) {
            val paymentInfoMap1: ArrayList<PaymentInfo> = buildPaymentInfoList(paymentReceived, "PAYMENT_ACQUIRER")

            // Indexing [0] relies on buildPaymentInfoList returning a list with exactly one
            // element.
            paymentInfoMap1[0].paymentDetails.paymentAcquirerDetails =
                PaymentAcquirerDetails().apply {
                    acquirerReferenceId = ticketLiveData.value?.ticket ?: ticketResponseValue
                    acquirerOrderId = orderId
                }

            purchaseRequest.paymentInfo = paymentInfoMap1
        } else {

            // An existing card is paid by wallet. The given GoogleWallet replaces the empty one,
            // and the acquirer order id is replaced by a newly created unique id.
            val paymentInfoMap1: ArrayList<PaymentInfo> = buildPaymentInfoList(paymentReceived, "WALLET")

            paymentInfoMap1[0].paymentDetails.walletDetails.googleWallet = googleWallet
            paymentInfoMap1[0].paymentDetails.walletDetails.acquirerOrderId = Utility.createUniqueId()
            // The authentication context is set only when one is given, so a null argument leaves
            // the field as PaymentInfo created it.
            if(paymentAuthenticationContext != null) {
                paymentInfoMap1[0].paymentAuthenticationContext = paymentAuthenticationContext
            }
            purchaseRequest.paymentInfo = paymentInfoMap1
        }

        // Success goes to handler 1 and errors go to handler 2.
        loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER
        collectApiCall(
            remoteDataSource.atsDataSource.getPurchaseSync(purchaseRequest),
            LoadFundResponseHandler(this, 1),
            LoadFundResponseHandler(this, 2)
        )
    }

    /**
     * Holds the id created by the most recent WALLET call to buildPaymentInfoList.
     */
    var walletOrderId = ""
    /**
     * A type containing "PAYMENT_ACQUIRER", matched case-sensitively, gives CHECKOUT with empty
     * reference and order ids. Any other text gives WALLET/GOOG with a new unique order id and an
     * empty GoogleWallet. The list always has one entry.
     */
    fun buildPaymentInfoList(paymentReceived: Int, paymentType: String): ArrayList<PaymentInfo> {

        val paymentInfo = PaymentInfo()

        val paymentDetails = PaymentDetails()

        if (paymentType.contains("PAYMENT_ACQUIRER", ignoreCase = false)) {

            paymentInfo.paymentType = "PAYMENT_ACQUIRER"
            paymentInfo.paymentSubType = "CHECKOUT"
            paymentInfo.paymentReceived = paymentReceived

            paymentDetails.paymentAcquirerDetails =
                PaymentAcquirerDetails().apply {
                    acquirerReferenceId = ""
                    acquirerOrderId = ""
                }

        } else {
            paymentInfo.paymentType = "WALLET"
            paymentInfo.paymentSubType = "GOOG"
            paymentInfo.paymentReceived = paymentReceived
            val walletDetails = WalletDetails()
            walletOrderId = Utility.createUniqueId()
            walletDetails.acquirerOrderId = walletOrderId
            walletDetails.googleWallet = GoogleWallet()
            paymentDetails.walletDetails = walletDetails
        }

        paymentInfo.paymentDetails = paymentDetails

        val arrayList = ArrayList<PaymentInfo>()
        arrayList.add(paymentInfo)

        return arrayList
    }

    /**
     * Keeps the FUND product and the MEDIA products of an eligible-products response (the physical
     * one as secondary) and posts the card limits: the fee is the price of the media a new card
     * buys, the maximum is the FUND load threshold in cents. The response carries no minimum, so
     * the screen's 0.05 stays.
     */
    fun onProductEligibilityResponse(response: Any, cardSubType: CardSubType) {
        // The loader is hidden before the cast, so a failed cast does not leave it showing.
        loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
        // The response must be a GetVirtualCardProductligibilitytResponse, or the cast throws; a
        // null product list is treated as empty.
        val products = (response as GetVirtualCardProductligibilitytResponse).eligibleProducts.orEmpty()
        // Product types are matched ignoring case, and a null productType never matches. When
        // several products match, the first one wins.
        eligibleProduct = products.firstOrNull { it.coreProductInfo?.productType.equals("FUND", true) }
        val mediaProducts = products.filter { it.coreProductInfo?.productType.equals("MEDIA", true) }
        primaryWalletProduct = mediaProducts.firstOrNull { !Utility.isPhysicalProduct(it) }
        secondaryWalletProduct = mediaProducts.firstOrNull { Utility.isPhysicalProduct(it) }
        var fee = 0
        // Example: primary priced 500 and secondary 1000 gives 1500 for PhysicalCC and 500 for
        // VirtualCC. Without initialized products the fee stays 0.
        if (productsInitialized) {
            fee = primaryWalletProduct?.coreProductInfo?.productPrice ?: 0
            if (cardSubType == CardSubType.PhysicalCC) fee += secondaryWalletProduct?.coreProductInfo?.productPrice ?: 0
        }
        // Dividing by 100.0 avoids integer division: a threshold of 50000 cents gives 500.0, and a
        // missing threshold gives 0.0.
        val maxLoad = (eligibleProduct?.fund?.loadThreshold ?: 0) / 100.0
        productLiveData.value = CardConfig(fee, maxLoad, 0.05)
    }

    /**
     * Tags every error with Service.PURCHASE, whichever call failed.
     */
    fun handleError(error: DataError) {
        val errorLiveDataHolder = ErrorMap(Service.PURCHASE, error)
        errorLiveData.value = errorLiveDataHolder
    }

    /**
     * Fetches on the IO dispatcher, then uses postValue, which is safe from any thread; the
     * coroutine is cancelled with viewModelScope.
     */
    fun fetchDynamicContents(contentKey: String){
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) { remoteDataSource.cdnDataSource.getScreenContents(contentKey) }
            dynamicContentLiveData.postValue(response)
        }
    }

    /**
     * Runs getTicket on the main thread because it sets LiveData.value; it does nothing if
     * getTicket has never been called.
     */
    fun retryApiCalling(){
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                ticketRequest?.let { getTicket(it) }
            }
        }
    }
}
