/*
 * Builds backend requests for the autoload flow and publishes each outcome through MutableLiveData
 * fields. Callers set the media, account, subscription or eligible-product fields first.
 * manageAutoLoad and syncPurchase read those fields to fill their request bodies. Each method that
 * calls collectApiCall first sets loaderStatus to SHOW_LOADER, then passes collectApiCall a remote
 * call plus success and error callbacks. Ticket and token calls send both outcomes to one field,
 * while update-subscription and purchase-sync errors go to cardResult as an ErrorMap;
 * fetchDynamicContents launches its own coroutine instead.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.parseRoundedInt
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.home.model.AutoloadConfig
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AddPaymentMethodUsingAcquirerTokenRequestModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.ManageAutoLoadPurchaseRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.Product
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductCart
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.SavedPaymentMethodDetails

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads ticket, payment and autoload data from the backend and exposes the results to the autoload screen.
 */
class AutoLoadViewModel(val remoteDataSource: RemoteDataSource) : BaseViewModel() {

    /**
     * Supplies product and discount data when syncPurchase runs with action "setupautoload"; if it
     * is null, this class leaves those request fields unset.
     */
    var eligibleProduct: EligibleProduct? = null
    /**
     * Existing subscription: its id goes into manageAutoLoad requests, and its product and
     * accumulated discount feed syncPurchase for any other action.
     */
    var autoLoadSubscription: AutoLoadSunscriptionVirtual? = null
    /**
     * Both lateinit fields are read without a check by manageAutoLoad and syncPurchase, so they
     * must be assigned first; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var mMediaType: String
    lateinit var mMediaInstances: MediaInstances
    /**
     * Supplies accountId to the purchase-sync and add-payment requests; when account is null,
     * those requests carry a null accountId.
     */
    var account: Account? = null
    /**
     * Last request passed to getTickets, kept so RetryServiceCall can resend it.
     */
    var ticketRequest: GetTicketRequestModel? = null

    /**
     * Gets both the ticket response and the ticket error, so observers must tell them apart by the
     * value's runtime type.
     */
    val ticketResult = MutableLiveData<Any>()
    /**
     * Each ...Live field refers to the same MutableLiveData object as the field above it, not a
     * read-only view, so holders of it can still set values.
     */
    val ticketResultLive = ticketResult

    val apiResult = MutableLiveData<Any>()
    val apiResultLive = apiResult

    val paymentResult = MutableLiveData<Any>()
    val paymentResultLive = paymentResult

    val tokenResult = MutableLiveData<Any>()
    val tokenResultLive = tokenResult

    val autoloadResult = MutableLiveData<Any>()
    val autoloadResultLive = autoloadResult

    val cardResult = MutableLiveData<Any>()
    val cardResultLive = cardResult

    val loaderStatus = MutableLiveData<Any>()
    val loaderStatusLive = loaderStatus

    /**
     * Private, yet dynamicContentsLive exposes the same object; values arrive through postValue in
     * fetchDynamicContents.
     */
    private val dynamicContents = MutableLiveData<Any>()
    val dynamicContentsLive = dynamicContents

    val subscriptionResult = MutableLiveData<Any>()
    val subscriptionResultLive = subscriptionResult

    /**
     * Compose snapshot state starting at 0; composables that read it recompose when it changes,
     * and nothing in this class writes it.
     */
    val retryState: MutableState<Int> = mutableIntStateOf(0)

    fun getTickets(getTicketRequest: GetTicketRequestModel) {
        // Stored before the call, whatever its outcome, so RetryServiceCall replays exactly this
        // request.
        ticketRequest = getTicketRequest
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        collectApiCall(remoteDataSource.atsDataSource.getTicket(getTicketRequest,
            MediaInstanceHelper.shouldRefresh), { response ->
            ticketResult.value = response
        }, { error ->

            ticketResult.value = error

        })
    }
    fun manageAutoLoad(amount: String, thresholdValue: String, savePaymentId: String){
        // If parseRoundedInt yields 20 for amount and 10 for the threshold, the config below
        // carries 2000 and 1000 after scaling by 100.
        val loadAmountNew = amount.parseRoundedInt()
        val loadThresholdNew = thresholdValue.parseRoundedInt()
        val request = ManageAutoLoadPurchaseRequest()
        request.savedPaymentMethodId = savePaymentId
        // Null when no subscription has been set, and the request then goes out without an id.
        request.subscriptionId = autoLoadSubscription?.subscriptionId

        val autoLoadConfig = AutoloadConfig()
        autoLoadConfig.autoloadAmount = loadAmountNew * 100
        autoLoadConfig.thresholdAmount = loadThresholdNew * 100
        autoLoadConfig.status = "ACTIVE"
        request.autoloadConfig  = autoLoadConfig

        // Fixed mobile-app channel with provider 0, stamped with the UTC time at build;
        // syncPurchase fills the same values into its own ChannelInfo type.
        val channelInfo = ChannelInfo()
        channelInfo.channelType = "SELF_MOBILE_APP"
        channelInfo.serviceProviderId = 0
        channelInfo.channelTimestamp = Util.getCurrentUtcTimestamp()
        request.channelInfo = channelInfo

        val mediaInput = MediaInput()
        mediaInput.mediaType = mMediaType
        // Only the dpan identifies the media here, whereas syncPurchase also sends the fpan.
        mediaInput.dpan = mMediaInstances.dpan
        request.mediaInput = mediaInput
        // The whole request body, including the saved payment method id, goes to the debug log.
        val requestJsonString = Gson().toJson(request)
        LoggerImp.getInstance().debugLog(this::class.java, "manageAutoLoadRequest=  $requestJsonString")
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        collectApiCall(
            remoteDataSource.atsDataSource.getUpdateSubscription(request),
            { response ->
                autoloadResult.value = response
            },
            { error ->
                cardResult.value = ErrorMap(Service.UPDATE_SUBSCRIPTION, error)
            }
        )

    }

    /**
     * Builds one purchase-sync request with one product in one cart, paid by one saved payment
     * method whose acquirer order id is orderId; loadAmount and loadThreshold are sent without the
     * scaling by 100 that manageAutoLoad applies.
     */
    fun syncPurchase(loadAmount: Int, loadThreshold: Int, action: String?, savedPaymentMethodId: String?, orderId: String){
        val requestModel = PurchaseSyncRequestModel()
        val productCart = ProductCart()
        val products = ArrayList<Product>()
        val productCartList = ArrayList<ProductCart>()
        val paymentInfo = PaymentInfo()
        val product = Product()
        val paymentInfoList = ArrayList<PaymentInfo>()
        val channelInfo = com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ChannelInfo()

        product.loadAmount = loadAmount
        product.loadThreshold = loadThreshold

        val mediaInput = MediaInput()
        mediaInput.mediaType = mMediaType
        mediaInput.fpan = mMediaInstances.fpan
        mediaInput.dpan = mMediaInstances.dpan

        // Case-insensitive, so "SetupAutoload" also matches; a null action compares false and
        // takes the subscription branch.
        if (action.equals("setupautoload",true)) {
            // When eligibleProduct is null, product type, id and prices and the cart total and
            // discount stay unset; only the load values are filled.
            if (eligibleProduct != null){

                product.productType = eligibleProduct?.coreProductInfo?.productType
                product.productId = eligibleProduct?.coreProductInfo?.productId
                product.productPrice = eligibleProduct?.coreProductInfo?.productPrice
                product.discountedAmount = 0

                requestModel.shoppingCartTotal = eligibleProduct?.coreProductInfo?.productPrice
                // Only the first discountPricing entry counts, and a null or empty list means no
                // discount; for [1.5, 3.0], Utility.toCents(1.5) becomes both the cart discount
                // and discountedPrice.
                if (eligibleProduct?.subscription?.discountPricing.isNullOrEmpty()) {
                    requestModel.shoppingCartDiscount = 0

                    product.discountedPrice = 0
                }else{
                    val doubleValue = eligibleProduct?.subscription?.discountPricing?.get(0) ?: 0.0
                    requestModel.shoppingCartDiscount = com.fenlenor.presto.android.consumerapp.common.util.Utility.toCents(doubleValue)

                    product.discountedPrice = com.fenlenor.presto.android.consumerapp.common.util.Utility.toCents(
                        eligibleProduct?.subscription?.discountPricing?.get(0) ?: 0.0
                    )
                }
            }
        }
        else{
            // Subscription path: copies the subscription's product, converting discountedPrice
            // with Utility.toCents and taking discountedAmount as it is.
            if (autoLoadSubscription != null){

                product.productType = autoLoadSubscription?.product?.productType
                product.productId = autoLoadSubscription?.product?.productId
                product.productPrice = autoLoadSubscription?.product?.productPrice
                // A missing discountedPrice becomes 0 rather than being converted.
                if (autoLoadSubscription?.product?.discountedPrice != null) {
                    product.discountedPrice = com.fenlenor.presto.android.consumerapp.common.util.Utility.toCents(
                        autoLoadSubscription?.product?.discountedPrice ?: 0.0
                    )
                } else {
                    product.discountedPrice = 0
                }
                product.discountedAmount = autoLoadSubscription?.product?.discountedAmount

                requestModel.shoppingCartTotal = autoLoadSubscription?.product?.productPrice
                // Example: "2.5" gives Math.round(250.0) = 250, a Long narrowed by toInt.
                if (autoLoadSubscription?.totalAccumulatedDiscount != null) {
                    val input = autoLoadSubscription?.totalAccumulatedDiscount ?: ""
                    // Dollar string from the subscription, sent as cents; 0 when it cannot be parsed
                    requestModel.shoppingCartDiscount = try {
                        Math.round(input.toDouble() * 100 ).toInt()
                    } catch (e: NumberFormatException) {
                        println("Invalid input: $input")
                        0
                    }
                } else {
                    requestModel.shoppingCartDiscount = 0
                }
            }
        }
        // Added after both branches, so a product is sent even when neither data source was set.
        products.add(product)
        productCart.products = products
        productCartList.add(productCart)
        val paymentDetails = PaymentDetails()
        val savedPaymentMethodDetails = SavedPaymentMethodDetails()
        savedPaymentMethodDetails.savedPaymentMethodId = savedPaymentMethodId
        savedPaymentMethodDetails.acquirerOrderId = orderId

        paymentDetails.savedPaymentMethodDetails = savedPaymentMethodDetails

        paymentInfo.paymentSubType = "SAVED_PAYMENT_METHOD"
        paymentInfo.paymentType = "SAVED_PAYMENT_METHOD"
        // paymentReceived and shoppingCartDiscountedTotal are always 0, whatever discount was
        // computed above.
        paymentInfo.paymentReceived = 0
        requestModel.shoppingCartDiscountedTotal = 0
        requestModel.accountId = account?.accountId
        // Media is attached to the cart, not to the product.
        productCart.mediaInput = mediaInput
        paymentInfo.paymentDetails = paymentDetails
        paymentInfoList.add(paymentInfo)
        requestModel.paymentInfo = paymentInfoList
        requestModel.productCart = productCartList
        channelInfo.channelType = "SELF_MOBILE_APP"
        channelInfo.serviceProviderId = 0
        channelInfo.channelTimestamp = com.fenlenor.presto.android.consumerapp.common.util.Util.getCurrentUtcTimestamp()
        requestModel.channelInfo = channelInfo

        val requestJsonString = Gson().toJson(requestModel)
        LoggerImp.getInstance().debugLog(this::class.java, "AutoloadSyncPurchaseRequest =  $requestJsonString")
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        // A sync result goes to apiResult and a sync error to cardResult as a PURCHASE error;
        // manageAutoLoad reports to autoloadResult, and its error as UPDATE_SUBSCRIPTION.
        collectApiCall(
            remoteDataSource.atsDataSource.getPurchaseSync(requestModel),
            { response ->
                apiResult.value = response
            },
            { error ->
                cardResult.value = ErrorMap(Service.PURCHASE, error)
            }
        )

    }

    /**
     * Registers a tokenized payment method from ticket for the current account; response and error
     * both go to tokenResult, and RetryServiceCall resends it with the same ticket.
     */
    fun addPaymentMethod(ticket: String) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        val addPaymentMethodUsingAcquirerTokenRequestModel =
            AddPaymentMethodUsingAcquirerTokenRequestModel()
        addPaymentMethodUsingAcquirerTokenRequestModel.paymentProfileType =
            "TOKENIZE"
        addPaymentMethodUsingAcquirerTokenRequestModel.channelType =
            "SELF_MOBILE_APP"
        // Media type is fixed to CRDNC here, while the other requests use mMediaType.
        addPaymentMethodUsingAcquirerTokenRequestModel.mediaType = "CRDNC"
        addPaymentMethodUsingAcquirerTokenRequestModel.accountId = account?.accountId
        addPaymentMethodUsingAcquirerTokenRequestModel.ticket = ticket

        collectApiCall(
            remoteDataSource.atsDataSource.addPaymentMethodUsingAcquirerToken(addPaymentMethodUsingAcquirerTokenRequestModel, MediaInstanceHelper.shouldRefresh),
            { response ->
                tokenResult.value = response
            },
            { error ->
                tokenResult.value = error
            })
    }

    /**
     * Runs on the IO dispatcher in viewModelScope, so it is cancelled when the view model is
     * cleared; it does not touch loaderStatus.
     */
    fun fetchDynamicContents(contentType: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null contentType is requested as an empty string.
            val screenContent = remoteDataSource.cdnDataSource.getScreenContents(contentType ?: "")
            // postValue is needed because this runs off the main thread, where setting value would
            // throw.
            dynamicContents.postValue(screenContent)
        }
    }
}
