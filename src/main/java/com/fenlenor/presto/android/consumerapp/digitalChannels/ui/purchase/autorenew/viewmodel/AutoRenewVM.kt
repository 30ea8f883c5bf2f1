/*
 * Runs an auto-renew commute-plan flow for one card, in create or update mode as set by renewType.
 * fetchEligibility loads eligible products in create mode, or media events in update mode, and
 * buildTransitPasses turns them, or the stored autoLoadSubscription, into TransitPassDetails on
 * passesLiveData. Picking a pass with selectTransitPass builds the payment options and the
 * commute-plan details, and selectPaymentMethod then indexes into those same options. Payment runs
 * addPaymentMethod, requestTicket, then onTicketResponse, which sends either a purchase-sync
 * request or a subscription update; the result lands on confirmLiveData and failures are posted as
 * UIEvent values. The lists, indices and selections are shared mutable state, so calls must follow
 * this order.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.autorenew.model.PeriodForSelectedPasses
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.model.ProductType
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.CommutePlanDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.DiscountType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.IntentData
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayListType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.RenewType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.ValidationError
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AddPaymentMethodUsingAcquirerTokenRequestModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual
import com.fenlenor.presto.android.consumerapp.common.model.MDPDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.ManageAutoLoadPurchaseRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CardTypeNameVC
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.Product
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductCart
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.SavedPaymentMethodDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * Holds the state of one auto-renew flow. The remote data source makes every network call, and the
 * shared preferences are read only for the language choice.
 */
class AutoRenewVM(
    val remoteDataSource: RemoteDataSource,
    val sharePreferences: AppSharePreferences
) : BaseViewModel() {

    /**
     * Receives either an empty list or a list of PayOptionDetails from selectTransitPass; it is
     * typed Any so both fit.
     */
    val paymentMethodsLiveData = MutableLiveData<Any>()
    val paymentMethodsObservable: LiveData<Any> = paymentMethodsLiveData

    /**
     * Posted by buildTransitPasses only when at least one pass was built; otherwise
     * NO_PASSES_AVAILABLE goes to uiEventLiveData instead.
     */
    val passesLiveData = MutableLiveData<List<TransitPassDetails>>()
    val passesObservable: LiveData<List<TransitPassDetails>> = passesLiveData

    /**
     * Set as the last step of selectTransitPass, after the payment options and, in update mode,
     * endDate are refreshed.
     */
    val commutePlanDetailsLiveData = MutableLiveData<CommutePlanDetails>()
    val commutePlanDetailsObservable: LiveData<CommutePlanDetails> = commutePlanDetailsLiveData

    /**
     * Set by onAcceptanceStatus on acceptance; it carries null when mediaInstance or
     * selectedTransitAgency is missing.
     */
    val intentDataLiveData = MutableLiveData<IntentData?>()
    val intentDataObservable: LiveData<IntentData?> = intentDataLiveData

    // UI events: errors, loader, empty states
    val uiEventLiveData = MutableLiveData<UIEvent>()
    val uiEventObservable: LiveData<UIEvent> = uiEventLiveData

    val validationErrorLiveData = MutableLiveData<ValidationError>()

    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingObservable: LiveData<Boolean> = loadingLiveData

    val availabilityLiveData = MutableLiveData<Any>()
    val reservedLiveData = MutableLiveData<Any>()
    val confirmLiveData = MutableLiveData<Any>()
    /**
     * Receives the raw response of whichever call onTicketResponse chose: the purchase sync in
     * create mode or the subscription update in update mode.
     */
    val confirmObservable: LiveData<Any> = confirmLiveData
    val cardLiveData = MutableLiveData<Any>()
    val cardObservable: LiveData<Any> = cardLiveData

    /**
     * retryApiCalling reads this as a Pair whose first element is a Service; a null value means
     * nothing is retried.
     */
    val serviceLiveData = MutableLiveData<Any>()
    val serviceObservable: LiveData<Any> = serviceLiveData

    /**
     * Written with postValue because fetchDynamicContents sets it from the IO dispatcher.
     */
    val dynamicContentsLiveData = MutableLiveData<Any>()
    val dynamicContentsObservable: LiveData<Any> = dynamicContentsLiveData

    /**
     * Every product from the last create-mode eligibility response, including those without a
     * subscription; getSubscribedProducts resolves subscribed ids against it.
     */
    var availableProducts: List<EligibleProduct>? = null
    /**
     * Updated by selectTransitPass only when selectedPassIndex falls within eligibleProducts;
     * otherwise it keeps the earlier pick. Its product id and type go into the purchase-sync
     * request.
     */
    var selectedProduct: EligibleProduct? = null
    var selectedTransitAgency: String? = null
    /**
     * Computed only in update mode by selectTransitPass. Both updateAutoLoadSubscription and
     * buildPurchaseSyncRequest convert it with Util.convertLocalToUtcTimestamp before sending it.
     */
    var endDate: String? = null
    /**
     * Created once per view model. It is sent as the ticket's orderNumber and as the purchase
     * sync's acquirerOrderId, so both requests share one order id.
     */
    var orderId: String = Utility.createUniqueId()
    var mediaInstance: MediaInstances? = null
    var userInfo: UserInfoModelDO? = null
    var subscription: SubscriptionforVirtualCard? = null
    /**
     * In update mode this supplies the single pass, the discount type, the saved payment method
     * and the MDP prices; it must be set before fetchEligibility runs.
     */
    var autoLoadSubscription: AutoLoadSunscriptionVirtual? = null
    /**
     * Lookup handed to Utility for the update-mode pass name and the agency logo.
     */
    var labelsByProductId: Map<String, String> = emptyMap()
    /**
     * Holds the create-mode products that carry a subscribedProductId, in response order.
     * buildTransitPasses adds one pass per entry, so selectedPassIndex indexes this list and
     * transitPasses alike.
     */
    val eligibleProducts = ArrayList<EligibleProduct>()
    /**
     * Set by selectPaymentMethod. onTicketResponse overwrites its id with the newly saved method's
     * id before the final request is built.
     */
    var selectedPaymentMethod: PaymentMethods? = null

    /**
     * Chooses between the create and update branches throughout the class; set it before
     * fetchEligibility.
     */
    var renewType: RenewType = RenewType.CREATE_SUBSCRIPTION

    /**
     * Holds the last list from getPaymentOptions. selectPaymentMethod indexes into it, so
     * selectTransitPass must run first; while the list is still empty, every selection is ignored.
     */
    private var mainPaymentOptions: Any = emptyList<Any>()
    var hasPendingRequest: Boolean = false
    /**
     * -1 means no pass is chosen yet. requestTicket, onAcceptanceStatus and
     * buildPurchaseSyncRequest index transitPasses with it, so they need a real index.
     */
    var selectedPassIndex = -1
    var selectedPaymentIndex = -1
    /** Recaptcha retries of the failed call; the fourth tap goes to the landing page. */
    val retryCount = mutableIntStateOf(0)
    /**
     * buildTransitPasses appends to this list and fetchEligibility clears it, so each fetch starts
     * from an empty list.
     */
    val transitPasses = arrayListOf<TransitPassDetails>()
    val selectedIndexState = mutableIntStateOf(0)

    /**
     * Loads the screen contents for one key on the IO dispatcher and publishes the result
     * unchanged.
     */
    fun fetchDynamicContents(contentKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val dynamicContentValue = remoteDataSource.cdnDataSource.getScreenContents(contentKey)
            dynamicContentsLiveData.postValue(dynamicContentValue)
        }
    }

    /**
     * Asks for a tokenize ticket for the chosen pass's amount. The response goes to
     * onTicketResponse, and a failure posts TECHNICAL_ERROR. addPaymentMethod calls this after a
     * card is saved, and retryApiCalling calls it for Service.TICKET.
     */
    fun requestTicket() {
        val request = GetTicketRequestModel().apply {
            paymentProfileType = "TOKENIZE"
            channelType = "SELF_MOBILE_APP"
            mediaType = "CRDNC"
            // accountId is assigned only when userInfo holds one; otherwise the request keeps its
            // default.
            userInfo?.account?.accountId?.let { accountId = it }
            orderNumber = orderId
            // Amount is in cents and needs a valid selectedPassIndex; 12.5 gives 1250, and the
            // value is rounded to the nearest cent, so 12.999 gives 1300.
            amount =
                (transitPasses[selectedPassIndex].discountedPrice * 100).roundToInt()
            // A stored "fr", in any letter case, gives FR_CA; any other stored value, or none,
            // gives EN_CA. fetchEligibility applies the same rule.
            language = if (sharePreferences.getString("languageselect").orEmpty().equals("fr", ignoreCase = true)) "FR_CA" else "EN_CA"
        }

        // The response handler casts the result to GetTicketResponse, and the last lambda does
        // nothing.
        collectApiCall(
            remoteDataSource.atsDataSource.getTicket(request, MediaInstanceHelper.shouldRefresh),
            { onTicketResponse(it as GetTicketResponse) },
            { uiEventLiveData.value = UIEvent.TECHNICAL_ERROR },
            {}
        )
    }

    /**
     * For each eligible product, collects every available product whose productId equals that
     * product's subscribedProductId, ignoring case. Example: A subscribed to X and B subscribed to
     * Y, with available [X, Y, Z], gives [X, Y]. An id with no match adds nothing and a shared id
     * adds a product twice, so indices line up with eligibleProducts only when each id has exactly
     * one match.
     */
    private fun getSubscribedProducts(): ArrayList<EligibleProduct> {
        val _eligibleProducts = availableProducts
        val list = arrayListOf<EligibleProduct>()

        // Picks the available products that the eligible products are currently subscribed to
        eligibleProducts.takeUnless { it.isEmpty() }?.forEach { eligibleProduct ->
            val currentlySubscribedProductId = eligibleProduct.subscription?.subscribedProductId ?: return@forEach
            if (!_eligibleProducts.isNullOrEmpty()) {
                _eligibleProducts.forEach {
                    if (it.coreProductInfo.productId.equals(currentlySubscribedProductId, ignoreCase = true)) {
                        list.add(it)
                    }
                }
            }
        }
        return list
    }

    /**
     * Returns MULTI_DISCOUNT when the relevant commutePlanSubscriptionType matches, ignoring case;
     * otherwise it returns FIXED, also when the type or the product is null. Create mode reads the
     * eligible product at selectedPassIndex, and update mode reads autoLoadSubscription.
     */
    private fun getDiscountType(): DiscountType = when(renewType) {
        RenewType.CREATE_SUBSCRIPTION -> {
            val selectedPassProduct = eligibleProducts.takeIf { it.isNotEmpty() && selectedPassIndex < it.size }?.get(selectedPassIndex)
            if (selectedPassProduct?.subscription?.commutePlanSubscriptionType.equals("MULTI_DISCOUNT", ignoreCase = true)) {
                DiscountType.MULTI_DISCOUNT
            } else {
                DiscountType.FIXED
            }
        }
        RenewType.UPDATE_SUBSCRIPTION -> {
            if (autoLoadSubscription?.commutePlanSubscriptionType.equals("MULTI_DISCOUNT", ignoreCase = true)) {
                DiscountType.MULTI_DISCOUNT
            } else {
                DiscountType.FIXED
            }
        }
    }

    /**
     * Returns the start and end of the product's first instance, or null when it has no instances;
     * callers then fall back to empty strings. For multi-discount with a price list, the end comes
     * from Util.addDurationToDate given the number of prices, so three prices pass 3. A null or
     * empty result falls back to the first instance's end date.
     */
    private fun getDateRange(
        discountType: DiscountType,
        selectedProduct: EligibleProduct?,
        originalPrices: List<Double>?
    ): Pair<String?, String?>? {
        val productInstances = selectedProduct?.commutePlan?.timingAttributes?.productInstances
        if (productInstances.isNullOrEmpty()) return null

        val productEndDate = if (originalPrices != null &&
            discountType == DiscountType.MULTI_DISCOUNT) {
            // selectedProduct cannot be null here, because the non-empty productInstances was
            // reached through it.
            Util.addDurationToDate(
                selectedProduct!!.commutePlan.timingAttributes,
                originalPrices.size
            ).orEmpty().ifEmpty { null }
                ?: productInstances.firstOrNull()?.endDate
        } else {
            productInstances.firstOrNull()?.endDate
        }

        return Pair(productInstances.firstOrNull()?.startDate, productEndDate)
    }

    /**
     * In create mode, offers the allowed payment modes of the eligible product at
     * selectedPassIndex. It offers nothing when there are no modes or the only mode is CASH; CASH
     * plus any other mode builds the list. Update mode lists every valid saved method. A non-empty
     * result always starts with the new-card entry.
     */
    private fun getPaymentOptions(): List<Any> {
        val rv = when(renewType) {
            RenewType.CREATE_SUBSCRIPTION -> {
                val coreProductInfo = eligibleProducts.takeIf { it.isNotEmpty() && selectedPassIndex < it.size }?.get(selectedPassIndex)
                    ?.coreProductInfo
                val cPayMethods = coreProductInfo?.allowedPaymentModes
                // && binds tighter than ||, so this reads: no modes at all, or exactly one mode
                // and it equals CASH.
                if (cPayMethods.isNullOrEmpty() || cPayMethods.size == 1 && cPayMethods[0].equals("CASH", ignoreCase = true)) {
                    emptyList<Any>()
                } else {
                    buildPaymentMethods(PayListType.ALLOWED_PAYMENTS, cPayMethods)
                }
            }
            RenewType.UPDATE_SUBSCRIPTION -> buildPaymentMethods(PayListType.AVAILABLE_PAYMENTS, null)
        }
        return rv
    }

    /**
     * Maps the status string to an AcceptanceStatus. Only ACCEPTED moves the flow on, by
     * publishing IntentData for the next screen; every other outcome posts a UIEvent.
     */
    fun onAcceptanceStatus(status: String?) {
        when (AcceptanceStatus.from(status)) {
            AcceptanceStatus.ACCEPTED -> {
                // The period takes the selected pass's dates, and its price uses the same cents
                // rounding as requestTicket's amount.
                val periodForSelectedPasses = PeriodForSelectedPasses().apply {
                    startDate = transitPasses[selectedPassIndex].startDate
                    endDate = transitPasses[selectedPassIndex].endDate
                    setPrice(( transitPasses[selectedPassIndex].discountedPrice *100).roundToInt())
                }

                // Looks up the concession through the media instance's dpan; a missing dpan is
                // looked up as an empty string.
                val concessionName = MediaInstanceHelper.getConcessionName(
                    MediaInstanceHelper.findMediaInstanceByDpan(mediaInstance?.dpan.orEmpty()),
                    MediaInstanceHelper.virtualCards,
                    MediaInstanceHelper.concessionCache
                )

                // IntentData is built only when both mediaInstance and selectedTransitAgency are
                // set; otherwise null is published.
                val intentData: IntentData? = mediaInstance?.let { media ->
                    selectedTransitAgency?.let { transitAgency ->
                        IntentData(
                            concessionName,
                            media,
                            transitAgency,
                            subscription,
                            1,
                            periodForSelectedPasses,
                            "MA_AUTORENEW",
                            selectedProduct,
                            transitPasses[selectedPassIndex].passName,
                            endDate,
                            "AutoRenewVCActivity"
                        )
                    }
                }
                intentDataLiveData.value = intentData
            }

            AcceptanceStatus.REJECTED_INELIGIBLE -> uiEventLiveData.value = UIEvent.REJECTED_INELIGIBLE_PRODUCTS
            AcceptanceStatus.REJECTED -> uiEventLiveData.value = UIEvent.REQUEST_REJECTED
            AcceptanceStatus.UNKNOWN -> uiEventLiveData.value = UIEvent.TECHNICAL_ERROR
            else -> uiEventLiveData.value = UIEvent.TECHNICAL_ERROR
        }
    }

    /**
     * A paymentMethodId means the card was saved. It replaces the selected method's id, so the
     * purchase-sync request or the subscription update sends the new id. Create mode posts the
     * purchase-sync response to confirmLiveData, and update mode runs updateAutoLoadSubscription.
     * A null id posts PAYMENT_NOT_SAVED and sends nothing.
     */
    fun onTicketResponse(response: GetTicketResponse) {
        val newId = response.paymentMethodId
        if (newId != null) {
            selectedPaymentMethod?.id = newId
            when (renewType) {
                RenewType.CREATE_SUBSCRIPTION -> {
                    // buildPurchaseSyncRequest reads transitPasses at selectedPassIndex, so the
                    // pass selection must still be valid at this point.
                    collectApiCall(
                        remoteDataSource.atsDataSource.getPurchaseSync(buildPurchaseSyncRequest()),
                        { confirmLiveData.value = it },
                        { uiEventLiveData.value = UIEvent.TECHNICAL_ERROR },
                        {}
                    )
                }
                RenewType.UPDATE_SUBSCRIPTION -> updateAutoLoadSubscription()
            }
        } else {
            uiEventLiveData.value = UIEvent.PAYMENT_NOT_SAVED
        }
    }

    /**
     * Repeats the step named by serviceLiveData inside viewModelScope. Only TICKET and
     * TERMINATE_SAVED_PAYMENT lead to a call.
     */
    fun retryApiCalling(apiName: String?) {
        viewModelScope.launch {
            // A null value, or a null first element, ends the retry with nothing done.
            val service = (serviceLiveData.value as Pair<*, *>?)?.first as Service? ?: return@launch
            when (service) {
                Service.TICKET -> requestTicket()
                // apiName is passed on as the acquirer token; null becomes an empty string.
                Service.TERMINATE_SAVED_PAYMENT -> addPaymentMethod(apiName.orEmpty())
                else -> Unit
            }
        }
    }

    /**
     * Builds the payment options: a "new card" entry first, then the account's valid
     * saved payment methods that have an expiry, flagging the expired ones.
     */
    fun buildPaymentMethods(type: PayListType, expectedPaymentOptions: List<String>?): ArrayList<Any> {
        val list = arrayListOf<Any>()
        // No id is set on this entry. selectTransitPass turns its masked name into the long card
        // label.
        val newCreditDebitCard = PaymentMethods().apply {
            customName = "New Credit/Debit"
            this.type = "Credit/Debit Card"
            maskedPaymentMethod = "Credit/Debit Card"
        }
        list.add(newCreditDebitCard)
        // Keeps only methods whose valid field is "true" in any case. A missing map, or no valid
        // method, leaves just the new-card entry.
        val accountsMap = userInfo?.account?.paymentMethodsHashMap?.filterValues { it.valid.equals("true", ignoreCase = true) }
        if (!accountsMap.isNullOrEmpty()) {
            when (type) {
                PayListType.ALLOWED_PAYMENTS -> {
                    // Each allowed pay code adds at most one method: the first valid one with the
                    // same card type name. Codes without a card type name add nothing, and methods
                    // without an expiry are skipped.
                    expectedPaymentOptions?.forEach { payCode ->
                        val cardTypeName = CardTypeNameVC.getCardTypeName(payCode) ?: return@forEach
                        accountsMap.values.firstOrNull { CardTypeNameVC.getCardTypeName(it.type) == cardTypeName }
                            ?.also { pm ->
                                if (pm.expiry != null) {
                                    // Expired methods stay in the list and are flagged through
                                    // expiryStatus. The flag lands on the account's own
                                    // PaymentMethods objects, because filterValues keeps the same
                                    // references.
                                    if (Utility.isExpiryInFuture(pm.expiry).not()) pm.expiryStatus = true
                                    list.add(pm)
                                }
                            }
                    }
                }
                PayListType.AVAILABLE_PAYMENTS -> {
                    // Lists every valid method that has an expiry, in the map's iteration order.
                    accountsMap.values.forEach { pm ->
                        if (null != pm.expiry) {
                            if (Utility.isExpiryInFuture(pm.expiry).not()) pm.expiryStatus = true
                            list.add(pm)
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Turns the create-mode eligible products, or the update-mode autoLoadSubscription, into pass
     * rows appended to transitPasses; fetchEligibility clears that list beforehand. Create mode
     * yields one pass per eligible product, and update mode yields at most one. An empty result
     * posts NO_PASSES_AVAILABLE.
     */
    fun buildTransitPasses() {
        val rv = transitPasses
        val list = arrayListOf<TransitPassDetails>()
        val isFrench = sharePreferences.getString("languageselect").orEmpty().equals("fr", ignoreCase = true)
        when (renewType) {
            RenewType.CREATE_SUBSCRIPTION -> {
                val subscribedProducts = getSubscribedProducts()
                // Lookups below use subscribedProductId as an exact key; a product missing from
                // this map yields a 0.0 price and empty dates.
                val subscribedProductMap = subscribedProducts.associateBy { it.coreProductInfo.productId }
                eligibleProducts.forEach { product ->
                    val subscribedProductId = product.subscription?.subscribedProductId ?: return@forEach
                    val passName = if (isFrench) product.coreProductInfo.productNames.frCa
                    else product.coreProductInfo.productNames.enCa
                    val concession = product.coreProductInfo.productId
                    val passType = DiscountType.FIXED
                    val transitIcon =
                        Utility.getTransitLogoResByName(selectedTransitAgency)
                    // True when more than two service providers may sell the product; for example,
                    // three providers gives true.
                    val requiresProduct =
                        product.coreProductInfo.serviceProvidersAllowedToSell.size > 2
                    when {
                        product.subscription?.commutePlanSubscriptionType.equals("MULTI_DISCOUNT", ignoreCase = true) -> {
                            val prices = product.subscription?.discountPricing
                            // Averages the discount prices exactly as given, so [3.0, 2.0, 1.0]
                            // gives 2.0; no prices gives 0.0.
                            val priceAvg = if (!prices.isNullOrEmpty()) prices.sum() / prices.size else 0.0
                            val dtype = DiscountType.MULTI_DISCOUNT
                            val (dateR0, dateR1) = getDateRange(dtype, subscribedProductMap[subscribedProductId], prices) ?: Pair("", "")
                            TransitPassDetails(concession, passName, transitIcon, dateR0.orEmpty(), dateR1.orEmpty(), priceAvg, dtype, requiresProduct)
                        }
                        else -> {
                            // productPrice is in cents and is turned into an Int first, so 12550
                            // becomes 125.5; an unmatched product gives 0.0.
                            val discountedPrice = (subscribedProductMap[subscribedProductId]?.coreProductInfo?.productPrice?.toInt() ?: 0) / 100.0
                            val (dateR0, dateR1) = getDateRange(passType, subscribedProductMap[subscribedProductId], null) ?: Pair("", "")
                            TransitPassDetails(concession, passName, transitIcon, dateR0.orEmpty(), dateR1.orEmpty(), discountedPrice, passType, requiresProduct)
                        }
                    }.also(list::add)
                }
                rv.addAll(list)
            }
            RenewType.UPDATE_SUBSCRIPTION -> {
                autoLoadSubscription?.let { auto ->
                    val key = subscription?.commutePlanSubscriptionforVirtualCard?.subscriptionId.orEmpty()
                    // The pass id is the subscription id, or an empty string when there is none.
                    // Multi-discount plans end on the term end date, and others end on the pass
                    // expiration date.
                    val expirationDate = if (auto.commutePlanSubscriptionType.equals("MULTI_DISCOUNT", ignoreCase = true))
                        auto.termEndDate
                    else
                        auto.product?.productPass?.expirationDate
                    val activationDateTime = auto.product?.productPass?.activationDate
                    val productGroupIds = subscription?.commutePlanSubscriptionforVirtualCard?.pass?.productGroupIds
                    // With a leading group id of 0, three ids are needed; otherwise two are
                    // enough. For example, [0, 4, 5] and [4, 5] give true, and [0, 4] gives false.
                    val requiresProduct = if (productGroupIds?.get(0) == 0) {
                        productGroupIds!!.size >= 3
                    } else {
                        productGroupIds!!.size >= 2
                    }
                    val passName = Utility.getCommutePlanDisplayText(auto, labelsByProductId)
                    val transitIcon =
                        Utility.getTransitLogoResByName(Utility.getServiceProviderName(auto, labelsByProductId))
                    val priceForSelected: Double
                    val discountType: DiscountType
                    if (auto.commutePlanSubscriptionType.equals("MULTI_DISCOUNT", ignoreCase = true)) {
                        // Update-mode discount prices are in cents and are scaled here, so [300,
                        // 200] becomes [3.0, 2.0] with an average of 2.5; no prices gives 0.0.
                        val prices = auto.product?.discountPricing?.map { it / 100.00 }
                        priceForSelected = if (!prices.isNullOrEmpty()) prices.sum() / prices.size else 0.0
                        discountType = DiscountType.MULTI_DISCOUNT
                    } else {
                        // Uses the same cents-to-units conversion as the create branch; a missing
                        // price gives 0.0.
                        priceForSelected = (auto.product?.productPass?.productPrice?.toInt() ?: 0) / 100.0
                        discountType = DiscountType.FIXED
                    }
                    list.add(
                        TransitPassDetails(
                            key,
                            passName,
                            transitIcon,
                            activationDateTime.orEmpty(),
                            expirationDate.orEmpty(),
                            priceForSelected,
                            discountType,
                            requiresProduct
                        )
                    )
                }
                rv.addAll(list)
            }
        }
        if (rv.isNotEmpty()) {
            passesLiveData.value = rv
        } else {
            uiEventLiveData.value = UIEvent.NO_PASSES_AVAILABLE
        }
    }

    /**
     * Parses the subscription's end time as UTC after the ISO 'T' is replaced with a space. parse
     * stops at the end of the pattern, so fractional seconds or a zone suffix after the seconds
     * are ignored. Returns null when there is no end time.
     */
    private fun getEndTimeCalendar(): Calendar? {
        return subscription?.commutePlanSubscriptionforVirtualCard?.endTime
            ?.let {
                // end times in 1900 are treated as unset
                if (it.startsWith("1900")) null else it
            }?.let {
                Calendar.getInstance().also { cal ->
                    try {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA)
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                            .parse(it.replace("T", " "))
                            ?.let { date -> cal.time = date }
                    } catch (e: Exception) {
                        // keeps the current time when the end time can't be parsed
                    }
                }
            }
    }

    /**
     * Records the chosen pass and rebuilds everything that depends on it: the payment rows on
     * paymentMethodsLiveData, selectedProduct, the MDP price list and, in update mode, endDate. It
     * finishes by publishing commutePlanDetailsLiveData, and in update mode it also preselects the
     * subscription's saved payment method.
     */
    fun selectTransitPass(index: Int) {
        selectedPassIndex = index
        val paymentOptions = getPaymentOptions()
        // Stored before selectPaymentMethod is called below, because that method indexes
        // mainPaymentOptions.
        mainPaymentOptions = paymentOptions
        if (renewType == RenewType.UPDATE_SUBSCRIPTION && paymentOptions.isNotEmpty()) {
            // Searches the new options for the saved method id. Only the first match is selected,
            // and an empty saved id is skipped.
            val sMethodId = autoLoadSubscription?.savedPaymentMethodId?.takeIf { it.isNotEmpty() }
            if (sMethodId != null) {
                for (i in 0 until (mainPaymentOptions as Collection<*>).size) {
                    if (sMethodId == (paymentOptions[i] as PaymentMethods).id) {
                        selectPaymentMethod(i)
                        break
                    }
                }
            }
        }

        if (paymentOptions.isEmpty()) {
            paymentMethodsLiveData.value = emptyList<Any>()
        } else {
            // The cast holds because buildPaymentMethods adds only PaymentMethods. A method
            // without an id gets the text "null" as its row id.
            val rv = arrayListOf<PayOptionDetails>()
            (paymentOptions as List<PaymentMethods>).forEach { method ->
                val rvModel = PayOptionDetails((method.id ?: "null"), 1, "PaymentName", false).apply {
                    // Card types without a known name fall back to the adhoc drawable.
                    this.payNetworkLogo = (CardTypeNameVC.getCardTypeName(method.type)?.let { cardType ->
                        Utility.getCardIconRes(cardType)
                    } ?: R.drawable.adhoc)
                    // Marks the row whose id equals the subscription's saved method id; a null or
                    // empty saved id marks no row.
                    autoLoadSubscription?.let { auto ->
                        when (val sMethodId = auto.savedPaymentMethodId) {
                            null, "" -> {
                            }
                            else -> {
                                if (method.id != null && method.id == sMethodId) {
                                    isNeedToSelect = true
                                }
                            }
                        }
                    }

                    // Either the "new card" label or a masked card name shortened to 4 characters
                    if (method.maskedPaymentMethod != null) {
                        if (method.maskedPaymentMethod.equals("Credit/Debit Card", ignoreCase = true)) {
                            payProviderName = "Visa Debit, Debit Mastercard or Credit Card"
                        } else {
                            // length > 3 guarantees at least four characters, so "ABCDEF" becomes
                            // "ABCD" and "ABC" stays whole.
                            payProviderName = (
                                if (method.maskedPaymentMethod.length > 3)
                                    method.maskedPaymentMethod.substring(0, 4)
                                else
                                    method.maskedPaymentMethod
                            )
                        }
                    }
                }
                rv.add(rvModel)
            }
            paymentMethodsLiveData.value = rv
        }
        // A -1 or out-of-range index leaves selectedProduct unchanged.
        if (eligibleProducts.isNotEmpty() && selectedPassIndex < eligibleProducts.size && selectedPassIndex != -1) {
            selectedProduct = eligibleProducts[selectedPassIndex]
        }
        val dtype = getDiscountType()
        // Both keep these defaults, 0.0 and an empty list, when no discount prices apply.
        var currentRateDiscount = 0.0
        var discountDateList: List<MDPDetails> = emptyList()
        when (renewType) {
            RenewType.CREATE_SUBSCRIPTION -> {
                val subscribedProducts = getSubscribedProducts()
                if (eligibleProducts.isNotEmpty() && selectedPassIndex < eligibleProducts.size &&
                    subscribedProducts.isNotEmpty() && selectedPassIndex < subscribedProducts.size
                ) {
                    eligibleProducts[selectedPassIndex]
                        .subscription
                        ?.discountPricing
                        ?.takeUnless { it.isEmpty() }
                        ?.let { discountPricePer ->
                            subscribedProducts.getOrNull(selectedPassIndex)?.coreProductInfo?.productPrice?.let {
                                // The current rate is the price of the subscribed product at the
                                // same index, in cents turned into units: 12550 gives 125.5.
                                currentRateDiscount = it.toInt() / 100.00
                            }
                            // Builds one MDP entry per discount price, from its index, its price
                            // and the current rate; create-mode prices are passed unscaled.
                            discountDateList = discountPricePer.mapIndexed { index, d ->
                                Utility.createMdpDetails(index, d!!, currentRateDiscount)
                            }
                        }
                }
            }
            RenewType.UPDATE_SUBSCRIPTION -> {
                autoLoadSubscription?.product?.discountPricing
                    ?.takeUnless { it.isEmpty() }
                    ?.let { discountPricePer ->
                        autoLoadSubscription?.product?.productPass?.productPrice?.let {
                            currentRateDiscount = it.toInt() / 100.00
                        }
                        // Update-mode prices are in cents, so 300 is passed as 3.0.
                        discountDateList = discountPricePer.mapIndexed { index, d ->
                            Utility.createMdpDetails(index, d / 100.00, currentRateDiscount)
                        }
                    }
            }
        }
        // True only in update mode with a fixed plan, while isAgencyCurrent below is true for any
        // fixed plan.
        val isDiscountCurrent =
            renewType == RenewType.UPDATE_SUBSCRIPTION && getDiscountType() == DiscountType.FIXED

        val isAgencyCurrent = getDiscountType() == DiscountType.FIXED
        // getEndTimeCalendar is called again for endDate below; both calls read the same
        // subscription field.
        val data = CommutePlanDetails(
            dtype,
            renewType,
            discountDateList,
            getEndTimeCalendar(),
            isDiscountCurrent,
            isAgencyCurrent
        )
        when (renewType) {
            RenewType.CREATE_SUBSCRIPTION -> Unit
            RenewType.UPDATE_SUBSCRIPTION -> {
                // end date is the last day of the subscription's end month
                endDate = getEndTimeCalendar()?.let { endTimeCalendar ->
                    val endCal = Calendar.getInstance()
                    try {
                        endCal.time = endTimeCalendar.time
                        // getActualMaximum uses the end month's own length, so a 30-day month
                        // moves the day to 30 and keeps the time of day.
                        endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH))
                        // The pattern writes Z as literal text and formats in the default time
                        // zone; callers pass the result through convertLocalToUtcTimestamp.
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CANADA).format(endCal.time)
                    } catch (e: Exception) {
                        // On failure the error is logged and endDate becomes an empty string; when
                        // there is no end time, endDate is null.
                        LoggerImp.getInstance().e(e.message!!)
                        ""
                    }
                }
            }
        }
        commutePlanDetailsLiveData.value = data
    }

    /**
     * selectedPaymentIndex is stored even when the index is rejected. selectedPaymentMethod
     * changes only for an index inside mainPaymentOptions; an empty list, -1 or an index past the
     * end keeps the previous method.
     */
    fun selectPaymentMethod(index: Int) {
        selectedPaymentIndex = index
        (mainPaymentOptions as List<*>).run {
            if (isEmpty() || selectedPaymentIndex >= size) return@run
            if (selectedPaymentIndex == -1) return@run
            selectedPaymentMethod = this[selectedPaymentIndex] as PaymentMethods
        }
    }

    /**
     * Starts a pass load for one transit agency. It clears eligibleProducts and transitPasses,
     * then requests eligible products in create mode or media events in update mode; success calls
     * buildTransitPasses and failure posts TECHNICAL_ERROR.
     */
    fun fetchEligibility(selectedTA: String) {
        selectedTransitAgency = selectedTA
        eligibleProducts.clear()
        transitPasses.clear()
        when (renewType) {
            RenewType.CREATE_SUBSCRIPTION -> {
                val pTYpe = ProductType.AUTO_RENEW
                val data = VirtualCardProductEligibilityRequest().apply {
                    language = if (sharePreferences.getString("languageselect").orEmpty().equals("fr", ignoreCase = true)) "FR_CA" else "EN_CA"
                    channelType = "SELF_MOBILE_APP"
                    val mediaInput = MediaInput().apply {
                        mediaType = "CRDNC"
                        dpan = mediaInstance?.dpan
                        versionNbr = mediaInstance?.versionNbr
                        // A card that Utility.isPhysicalCard reports as physical, found through
                        // its dpan, also gets the CRDNC_PHYS subtype.
                        if (Utility.isPhysicalCard(MediaInstanceHelper.findVirtualCardMatchingDpan(mediaInstance?.dpan ?: ""))) {
                            mediaSubType = "CRDNC_PHYS"
                        }
                    }

                    val productTypes = ArrayList<String>()
                    if (pTYpe == ProductType.AUTO_RENEW) {
                        productTypes.add("SUBSCRIPTION_COMMUTE_PLAN")
                        includeCurrentProducts = renewType != RenewType.CREATE_SUBSCRIPTION
                    }

                    val serviceProviderIds = ArrayList<Int>()
                    serviceProviderIds.add(0)
                    this@apply.productTypes = productTypes
                    this@apply.serviceProviderIds = serviceProviderIds
                    this@apply.mediaInput = mediaInput
                }
                collectApiCall(
                    remoteDataSource.atsDataSource.getEligibleProducts(data),
                    { response ->
                        val products = (response as GetVirtualCardProductligibilitytResponse).eligibleProducts.orEmpty()
                        // Only products with a subscribedProductId become eligibleProducts;
                        // availableProducts keeps them all, so getSubscribedProducts can resolve
                        // the subscribed ids.
                        eligibleProducts.addAll(products.filter { it.subscription?.subscribedProductId != null })
                        availableProducts = products
                        buildTransitPasses()
                    },
                    { uiEventLiveData.value = UIEvent.TECHNICAL_ERROR },
                    {}
                )
            }
            RenewType.UPDATE_SUBSCRIPTION -> {
                val data = VirtualCardMediaEventRequest().apply {
                    language = if (sharePreferences.getString("languageselect").orEmpty().equals("fr", ignoreCase = true)) "FR_CA" else "EN_CA"
                    val mediaInput = MediaInput().apply {
                        mediaType = mediaInstance?.mediaType
                        dpan = mediaInstance?.dpan
                        fpan = mediaInstance?.fpan
                        versionNbr = mediaInstance?.versionNbr
                    }
                    // Asks for up to ten media events, from a fixed early start time up to the
                    // current UTC time.
                    startTime = "1900-01-22T15:38:33.79Z"
                    endTime = Util.getCurrentUtcTimestamp()
                    recordsReturned = "10"
                    this.mediaInput = mediaInput
                }
                // The response is not read. Update-mode passes come from autoLoadSubscription and
                // subscription, which must already be set.
                collectApiCall(
                    remoteDataSource.atsDataSource.getMediaEventDetails(data),
                    { buildTransitPasses() },
                    { uiEventLiveData.value = UIEvent.TECHNICAL_ERROR },
                    {}
                )
            }
        }
    }

    /**
     * Sends the subscription id, the card's dpan, the converted endDate and the selected method's
     * id as an update, and posts the response to confirmLiveData. onTicketResponse calls this in
     * update mode once the new card id is stored.
     */
    fun updateAutoLoadSubscription() {
        val dataModel = ManageAutoLoadPurchaseRequest().apply {
            subscriptionId = subscription?.commutePlanSubscriptionforVirtualCard?.subscriptionId
            channelInfo = ChannelInfo().apply {
                channelType = "SELF_MOBILE_APP"
                serviceProviderId = 0
                channelTimestamp = Util.getCurrentUtcTimestamp()
            }
            mediaInput = MediaInput().apply {
                mediaType = "CRDNC"
                dpan = mediaInstance?.dpan
            }
            endTime = Util.convertLocalToUtcTimestamp(this@AutoRenewVM.endDate)
            savedPaymentMethodId = selectedPaymentMethod?.id
        }

        collectApiCall(
            remoteDataSource.atsDataSource.getUpdateSubscription(dataModel),
            { confirmLiveData.value = it },
            { uiEventLiveData.value = UIEvent.TECHNICAL_ERROR },
            {}
        )

    }

    /**
     * Builds a one-product cart for selectedProduct on this card, paid from the selected saved
     * method under orderId. Every total, price and paymentReceived is sent as 0. The start date
     * needs a valid selectedPassIndex.
     */
    fun buildPurchaseSyncRequest(): PurchaseSyncRequestModel {
        val data = PurchaseSyncRequestModel()
        data.accountId = userInfo?.account?.accountId
        data.shoppingCartTotal = 0
        data.shoppingCartDiscount = 0
        data.shoppingCartDiscountedTotal = 0

        val productCartTotal2 = ArrayList<ProductCart?>()
        val productCart = ProductCart()
        val mediaInput = MediaInput().apply {
            mediaType = "CRDNC"
            // This request identifies the card by its fpan, while the eligibility and update
            // requests use the dpan.
            fpan = mediaInstance?.fpan
            if (Utility.isPhysicalCard(MediaInstanceHelper.findVirtualCardMatchingDpan(mediaInstance?.dpan ?: ""))) {
                mediaSubType = "CRDNC_PHYS"
            }
        }

        productCart.mediaInput = mediaInput
        val products = ArrayList<Product?>()
        val product = Product().apply {
            productId = selectedProduct?.coreProductInfo?.productId
            productType = selectedProduct?.coreProductInfo?.productType
            productPrice = 0
            discountedPrice = 0
            discountedAmount = 0
            startDate = transitPasses[selectedPassIndex].startDate
            // The end date is included only when endDate is non-null, and it is converted to UTC
            // first.
            this@AutoRenewVM.endDate?.let { endDate = Util.convertLocalToUtcTimestamp(it) }
        }
        products.add(product)

        productCart.products = products
        productCartTotal2.add(productCart)
        data.productCart = productCartTotal2

        val paymentInfo = PaymentInfo().apply {
            paymentType = "SAVED_PAYMENT_METHOD"
            paymentSubType = "SAVED_PAYMENT_METHOD"
            paymentReceived = 0
            paymentDetails = PaymentDetails().apply {
                val paymentDetail = SavedPaymentMethodDetails().apply {
                    savedPaymentMethodId = selectedPaymentMethod?.id
                    acquirerOrderId = orderId
                }
                this.savedPaymentMethodDetails = paymentDetail
            }
        }
        data.paymentInfo = arrayListOf(paymentInfo)

        // Fully qualified because a different ChannelInfo, from the home model package, is
        // imported and used by updateAutoLoadSubscription.
        data.channelInfo =
            com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ChannelInfo().apply {
                channelType = "SELF_MOBILE_APP"
                serviceProviderId = 0
                channelTimestamp = Util.getCurrentUtcTimestamp()
            }
        return data
    }

    /**
     * Saves a card with the acquirer token aToken, posting SHOW_LOADER first. Success chains to
     * requestTicket, and failure posts PAYMENT_NOT_SAVED. retryApiCalling calls this for
     * Service.TERMINATE_SAVED_PAYMENT.
     */
    fun addPaymentMethod(aToken: String) {
        uiEventLiveData.value = UIEvent.SHOW_LOADER
        val data = AddPaymentMethodUsingAcquirerTokenRequestModel().apply {
            paymentProfileType = "TOKENIZE"
            channelType = "SELF_MOBILE_APP"
            mediaType = "CRDNC"
            accountId = userInfo?.account?.accountId
            ticket = aToken
        }

        collectApiCall(
            remoteDataSource.atsDataSource.addPaymentMethodUsingAcquirerToken(data, MediaInstanceHelper.shouldRefresh),
            { requestTicket() },
            { uiEventLiveData.value = UIEvent.PAYMENT_NOT_SAVED },
            {}
        )
    }

}
