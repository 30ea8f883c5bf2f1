/*
 * Backs the virtual card screens: each public method builds a request from the stored language
 * preference and the selected media instance, hands the remote call to collectApiCall or a
 * BaseViewModel helper, and publishes the reply or an ErrorMap into its own MutableLiveData. Most
 * methods set loaderStatus to SHOW_LOADER before the call and to HIDE_LOADER in each reply path
 * before the result is set, so observers see the spinner cleared before they react to the data.
 * mediaInstances is read when a request is built, so replacing it changes what later requests
 * target. Most failing calls share the error holder, and each failure is tagged with its Service
 * value so one observer can tell them apart.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason
import com.fenlenor.presto.android.consumerapp.common.model.ProductType
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanRequest
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CoreProductInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppMediaUnLock
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.DisplayTextFor
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVirtualCardRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.CancelSubscriptionRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.ManageAutoLoadPurchaseRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class VCProductsVM(
    val remoteDataSource: RemoteDataSource,
    val sharePreferences: AppSharePreferences,
) : BaseViewModel() {

    val walletResponse = MutableLiveData<Any?>()
    @JvmField val walletResponseData = walletResponse

    @JvmField val loaderState = MutableLiveData<Any?>()
    val loaderStateData = loaderState

    val mediaResponse = MutableLiveData<Any?>()
    @JvmField val mediaResponseData = mediaResponse

    val error = MutableLiveData<Any?>()
    val errorData = error

    val dashboardResult = MutableLiveData<Any?>()
    @JvmField val dashboardResultData = dashboardResult

    val mediaLockResult = MutableLiveData<Any?>()
    @JvmField val mediaLockResultData = mediaLockResult

    val purchaseSyncResult = MutableLiveData<Any?>()
    @JvmField val purchaseSyncResultData = purchaseSyncResult

    val autoLoadResult = MutableLiveData<Any?>()
    @JvmField val autoLoadResultData = autoLoadResult

    val mediaEventResult = MutableLiveData<Any?>()
    @JvmField val mediaEventResultData = mediaEventResult

    val displayTextResult = MutableLiveData<Any?>()
    @JvmField val displayTextResultData = displayTextResult

    val eligibleProductsResult = MutableLiveData<Any?>()
    val eligibleProductsResultData = eligibleProductsResult

    val ticketsResult = MutableLiveData<Any?>()

    val ticketsResultData = ticketsResult

    val cancelSubscriptionResult = MutableLiveData<Any?>()
    val cancelSubscriptionResultData = cancelSubscriptionResult

    val paymentMeanResult = MutableLiveData<Any?>()
    val paymentMeanResultData = paymentMeanResult

    val ticketResult = MutableLiveData<Any?>()
    val ticketResultData = ticketResult

    val cardTypeResult = MutableLiveData<Any?>()
    val cardTypeResultData = cardTypeResult

    val eligibilityResult = MutableLiveData<Any?>()
    val eligibilityResultData = eligibilityResult

    val channelResult = MutableLiveData<Any?>()
    @JvmField val channelResultData = channelResult

    val purchaseResult = MutableLiveData<Any?>()
    @JvmField val purchaseResultData = purchaseResult

    /**
     * Unlike the Any? holders, this one is typed, and most network methods drive it in pairs:
     * SHOW_LOADER before the call and HIDE_LOADER in each reply path.
     */
    val loaderStatus = MutableLiveData<LoaderStatus>()
    @JvmField val loaderStatusData = loaderStatus

    var userInfo: UserInfoModelDO? = null
    /**
     * Seeded in init; its dpan, fpan, mediaType and versionNbr fill the MediaInput of the
     * eligibility, media event, subscription and unlock requests, and a null instance sends those
     * fields as null.
     */
    @JvmField var mediaInstances: MediaInstances? = null
    var coreProductInfo: CoreProductInfo? = null
    val cachedValues = HashMap<Any?, Any?>()
    /**
     * Read only by fetchEligibleProducts for AUTO_RENEW, so it must be set before that call to
     * take effect.
     */
    var autoRenewCondition = 1

    val productsResult = MutableLiveData<Any?>()
    val productsResultData = productsResult

    val mediaInputResult = MutableLiveData<Any?>()
    val mediaInputResultData = mediaInputResult

    val dynamicContents = MutableLiveData<Any?>()
    val dynamicContentsData = dynamicContents

    /**
     * Starts as false, so an observer receives a defined value as soon as it subscribes.
     */
    @JvmField val loadingFlag = MutableLiveData(false)

    /** Screen events for the card details screen (VirtualCardDetailInfo opens the block dialog on EVENT_SHOW_ERROR_CARD_BLOCK). */
    @JvmField val eventAction = MutableLiveData<EventAction>()

    /** Set when the card's provisioning status changes; VirtualCardDetailInfo then fetches the media instances again. */
    @JvmField val provisionedStatus = MutableLiveData<Any?>()

    /**
     * Wraps a screen event name such as EVENT_SHOW_ERROR_CARD_BLOCK; LiveData still notifies
     * observers on every set, even when an equal event is posted twice.
     */
    data class EventAction(val event: String)

    init {
        // Runs at construction, so every request built later uses this instance unless a caller
        // replaces mediaInstances first.
        mediaInstances = MediaInstanceHelper.getSelectedMediaInstance()
    }

    fun fetchDisplayTexts() {
        val request = GetDisplayTextForVirtualCardRequest()
        // Any stored value that starts with fr in any case, for example fr or FR-ca, maps to
        // FR_CA; null, empty or any other value falls back to EN_CA. The other request builders
        // repeat this rule.
        val lang = sharePreferences.getString(LAN_SELECT)
        if (lang?.startsWith("fr", ignoreCase = true) == true) {
            request.language = "FR_CA"
        } else {
            request.language = "EN_CA"
        }

        val displayTextForList = ArrayList<DisplayTextFor>()

        // Display text keys 2..14, skipping 12
        for (key in 2 until 15) {
            if (key != 12) {
                // The loop yields twelve entries, all sharing the same domain id and a null spid.
                val item = DisplayTextFor().apply {
                    this.key = key
                    this.domainId = ConstDomainId
                    this.spid = null
                }
                displayTextForList.add(item)
            }
        }

        request.displayTextFor = displayTextForList

        // No loader is shown or hidden here, unlike most other calls in this class.
        collectApiCall(
            remoteDataSource.atsDataSource.getDisplayText(request),
            { response ->
                channelResult.value = response
            },
            { dataError ->
                purchaseResult.value = ErrorMap(Service.GET_DISPLAY_TEXT, dataError)
            },
            {}
        )
    }

    fun fetchDynamicContents(screenName: String?) {
        // Runs on the IO dispatcher, so the result must be delivered with postValue; setting value
        // from a background thread would throw.
        viewModelScope.launch(Dispatchers.IO) {
            // A null screen name falls back to SCREEN_NAME.
            val responses = remoteDataSource.cdnDataSource.getScreenContents(screenName ?: SCREEN_NAME)
            dynamicContents.postValue(responses)
        }
    }

    /**
     * The caller's list is sent as given, and a null list goes through unchanged. The loader is
     * never shown here, but the third lambda hides it.
     */
    fun fetchEligibleProductsForMedia(mediaInputs: ArrayList<MediaInput>?) {
        val request = GetMobileAppEligibleProductsForVirtualCard().apply {
            val lang = sharePreferences.getString(LAN_SELECT)
            language = if (lang?.startsWith("fr", ignoreCase = true) == true) "FR_CA" else "EN_CA"
            this.mediaInputs = mediaInputs
        }

        collectApiCall(
            remoteDataSource.atsDataSource.getMediaDetails(request),
            { response ->
                mediaResponse.value = response
            },
            { dataError ->
                error.value = ErrorMap(Service.MEDIA_GET, dataError)
            },
            {
                loaderStatus.value = LoaderStatus.HIDE_LOADER
            }
        )
    }

    fun registerPaymentMean(request: CreateRegisterPaymentMeanRequest) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        collectApiCall(
            remoteDataSource.pfmDataSource.createRegisterPaymentMean(request),
            { response ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                paymentMeanResult.value = response
            },
            { dataError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.CREATE_REGISTER_PAYMENT, dataError)
            },
            {}
        )
    }

    /**
     * Maps the requested product type to server product type strings, then sends one eligibility
     * request scoped to the selected card and a single service provider. The reply goes to
     * eligibleProductsResult.
     */
    fun fetchEligibleProducts(productType: ProductType) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        val request = VirtualCardProductEligibilityRequest().apply {
            val lang = sharePreferences.getString(LAN_SELECT)
            language = if (lang?.startsWith("fr", ignoreCase = true) == true) "FR_CA" else "EN_CA"
            channelType = CHANNEL_TYPE
        }

        val mediaInput = MediaInput().apply {
            // The media type is always the MEDIA_TYPE constant, not the instance's own mediaType
            // as in the other builders; only dpan and versionNbr come from the instance.
            mediaType = MEDIA_TYPE
            dpan = mediaInstances?.dpan
            versionNbr = mediaInstances?.versionNbr
        }

        val productTypesList = ArrayList<String>()
        // FUNDS, PHYS_CC_LOAD and NEW_PHYS_CC all ask for FUND and MEDIA. includeCurrentProducts
        // is set only for AUTO_RENEW and the two autoload types; for the others it keeps the
        // request's default.
        when (productType) {
            ProductType.FUNDS,
            ProductType.PHYS_CC_LOAD,
            ProductType.NEW_PHYS_CC -> {
                productTypesList.add("FUND")
                productTypesList.add("MEDIA")
            }

            ProductType.PERIOD_PASS -> {
                productTypesList.add("SUBSCRIPTION_COMMUTE_PLAN")
            }

            ProductType.NEW_VC -> {
                productTypesList.add("COMMUTE_PLAN")
                productTypesList.add("MEDIA")
            }

            ProductType.AUTO_RENEW -> {
                productTypesList.add("SUBSCRIPTION_COMMUTE_PLAN")
                // True unless autoRenewCondition equals the CreateAutoRenewSubscription value:
                // when creating a new auto renew subscription, current products are left out; for
                // any other condition they are included.
                request.includeCurrentProducts = autoRenewCondition != GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.value
            }

            // SETUP_AUTOLOAD and MANAGE_AUTOLOAD ask for the same two types and differ only in
            // whether current products are included: false here, true below.
            ProductType.SETUP_AUTOLOAD -> {
                productTypesList.add("SUBSCRIPTION_FUND")
                productTypesList.add("FUND")
                request.includeCurrentProducts = false
            }

            ProductType.MANAGE_AUTOLOAD -> {
                productTypesList.add("SUBSCRIPTION_FUND")
                productTypesList.add("FUND")
                request.includeCurrentProducts = true
            }

            // Leaves the list empty, yet the request is still sent, with no product types.
            ProductType.SUBSCRIPTION_COMMUTE_PLAN -> {
                // no-op
            }
        }

        // Always exactly one id, SERVICE_PROVIDER_ID.
        val serviceProviderIds = ArrayList<Int>()
        serviceProviderIds.add(SERVICE_PROVIDER_ID)

        request.productTypes = productTypesList
        request.serviceProviderIds = serviceProviderIds
        request.mediaInput = mediaInput

        collectApiCall(
            remoteDataSource.atsDataSource.getEligibleProducts(request),
            { response ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                eligibleProductsResult.value = response
            },
            { dataError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.ELIGIBLE_PRODUCTS, dataError)
            },
            {}
        )
    }

    fun fetchMediaEvents() {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        val request = VirtualCardMediaEventRequest().apply {
            val lang = sharePreferences.getString(LAN_SELECT)
            language = if (lang?.startsWith("fr", ignoreCase = true) == true) "FR_CA" else "EN_CA"

            mediaInput = MediaInput().apply {
                mediaType = mediaInstances?.mediaType
                dpan = mediaInstances?.dpan
                fpan = mediaInstances?.fpan
                versionNbr = mediaInstances?.versionNbr
            }
            // The query window runs from the fixed SESSION_START_TIME constant to the current UTC
            // time taken while the request is built, so each call covers a slightly longer span.
            startTime = SESSION_START_TIME
            endTime = Util.getCurrentUtcTimestamp()
            // Number of records to be returned
            recordsReturned = NUM_OF_RECORDS_RETURNED.toString()
        }

        collectApiCall(
            remoteDataSource.atsDataSource.getMediaEventDetails(request),
            { response ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                mediaEventResult.value = response
            },
            { dataError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.TRAVEL_HISTORY, dataError)
            },
            {}
        )
    }

    /**
     * Loads the card's autoload subscriptions; the result goes to autoLoadResult.
     */
    fun getAutoLoadSubscriptions() {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        // Reuses the media event request type, but without the time window or record count that
        // fetchMediaEvents sets.
        val request = VirtualCardMediaEventRequest().apply {
            val lang = sharePreferences.getString(LAN_SELECT)
            language = if (lang?.startsWith("fr", ignoreCase = true) == true) "FR_CA" else "EN_CA"
            mediaInput = MediaInput().apply {
                mediaType = mediaInstances?.mediaType
                dpan = mediaInstances?.dpan
                fpan = mediaInstances?.fpan
                versionNbr = mediaInstances?.versionNbr
            }
        }

        collectApiCall(
            remoteDataSource.atsDataSource.getSubscriptionDetails(request),
            { response ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                // manageAutoLoad writes its reply to this same holder, so observers receive both
                // the subscription list and update replies and must tell them apart by type.
                autoLoadResult.value = response
            },
            { dataError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.SUBSCRIPTION_DETAILS, dataError)
            },
            {}
        )
    }

    /**
     * Loader handling is the same in all three callbacks, so the spinner is hidden whichever path
     * getSaveLinkToken takes.
     */
    fun fetchCardDetails(activity: Activity, dpan: String) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        getSaveLinkToken(
            activity,
            remoteDataSource,
            dpan,
            { response ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                cardTypeResult.value = response
            },
            { dataError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.SAVE_LINK, dataError)
            },
            {
                loaderStatus.value = LoaderStatus.HIDE_LOADER
            }
        )
    }

    /**
     * Builds the unlock request from the selected instance, tagged with this app's channel and a
     * customer initiated reason. On success it publishes the reply to purchaseResult and then the
     * exact MediaInput object that was sent.
     */
    fun unlockMedia() {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        val mediaInput = MediaInput().apply {
            mediaType = mediaInstances?.mediaType
            dpan = mediaInstances?.dpan
            fpan = mediaInstances?.fpan
            versionNbr = mediaInstances?.versionNbr
        }
        // The timestamp is taken when the request is built, not when the server receives it.
        val channelInfo = ChannelInfo().apply {
            channelType = CHANNEL_TYPE
            serviceProviderId = SERVICE_PROVIDER_ID
            channelTimestamp = Util.getCurrentUtcTimestamp()
        }

        val model = GetMobileAppMediaUnLock(mediaInput, channelInfo, BlockingReason.CUSTOMER_INITIATED_UNLOCK.toString())
        Gson().toJson(model)
        LoggerImp.getInstance()

        collectApiCall(
            remoteDataSource.atsDataSource.getMediaUnlockCard(model),
            { response ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                purchaseResult.value = response
                // This is set after purchaseResult, so observers of purchaseResult run before
                // the unlocked input is published.
                mediaInputResult.value = mediaInput
            },
            { dataError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.MEDIA_UNLOCK, dataError)
            },
            {}
        )
    }

    /**
     * The caller's model is passed through unchanged; only loader handling and error tagging
     * happen here.
     */
    fun fetchTickets(model: GetTicketRequestModel) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        collectApiCall(
            remoteDataSource.atsDataSource.getTicket(model, false),
            { response ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                ticketsResult.value = response
            },
            { dataError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.TICKET, dataError)
            },
            {}
        )
    }

    fun syncPurchase(request: PurchaseSyncRequestModel) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        collectApiCall(
            remoteDataSource.atsDataSource.getPurchaseSync(request),
            { response ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                purchaseSyncResult.value = response
            },
            { dataError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.PURCHASE, dataError)
            },
            {}
        )
    }

    /**
     * The reply replaces whatever getAutoLoadSubscriptions last stored in autoLoadResult.
     */
    fun manageAutoLoad(autoLoadRequest: ManageAutoLoadPurchaseRequest) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        collectApiCall(
            remoteDataSource.atsDataSource.getUpdateSubscription(autoLoadRequest),
            { response ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                autoLoadResult.value = response
            },
            { dataError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.UPDATE_SUBSCRIPTION, dataError)
            },
            {}
        )
    }

    /**
     * The reply goes to its own holder, but a failure still shares the error holder, tagged
     * TERMINATE_SUBSCRIPTION.
     */
    fun cancelSubscription(model: CancelSubscriptionRequest) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        collectApiCall(
            remoteDataSource.atsDataSource.getCancelSubscription(model),
            { response ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                cancelSubscriptionResult.value = response
            },
            { dataError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.TERMINATE_SUBSCRIPTION, dataError)
            },
            {}
        )
    }

    /** Fetches the wallet's media instances again; the reply lands in mediaResponse. */
    fun getMediaInstancesById(activity: Activity) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        // Both failure lambdas use the same GET_FROM_WALLET tag, so the tag alone does not show
        // which path failed.
        fetchActiveWalletCards(
            activity,
            remoteDataSource,
            { response ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                mediaResponse.value = response
            },
            { walletError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.GET_FROM_WALLET, walletError)
            },
            { dataError ->
                loaderStatus.value = LoaderStatus.HIDE_LOADER
                error.value = ErrorMap(Service.GET_FROM_WALLET, dataError)
            }
        )
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setLoading(loading: Boolean) {
        loadingFlag.value = loading
    }

    companion object {
        /**
         * The shared preference key that every request builder reads to choose between FR_CA and
         * EN_CA.
         */
        const val LAN_SELECT = "languageselect"
        const val MEDIA_TYPE = "CRDNC"
        const val ConstDomainId = 53
        const val CHANNEL_TYPE = "SELF_MOBILE_APP"
        /**
         * Sent both as the single entry in the eligibility provider list and as the provider in
         * the unlock channel info.
         */
        const val SERVICE_PROVIDER_ID = 0
        const val SESSION_START_TIME = "1900-01-22T15:38:33.79Z"
        /**
         * Sent as a string, so the server receives "10".
         */
        const val NUM_OF_RECORDS_RETURNED = 10
        const val SCREEN_NAME = "Card Details"
        /**
         * The event name carried by EventAction to ask the screen to show the card block error.
         */
        const val EVENT_SHOW_ERROR_CARD_BLOCK = "EVENT_SHOW_ERROR_CARD_BLOCK"
    }

}
