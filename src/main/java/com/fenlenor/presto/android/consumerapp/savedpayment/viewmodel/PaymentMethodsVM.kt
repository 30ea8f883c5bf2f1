/*
 * Backs the saved-payment screens: it adds a payment method from an acquirer token, requests a
 * zero-amount tokenize ticket, and gathers the active auto-load subscriptions tied to a saved
 * payment method across the user's cards. submitAcquirerToken and fetchTicket go through the
 * inherited collectApiCall and post into addCardEvent, ticketEvent or errorEvent.
 * checkCardStatuses runs one lookup per card in parallel, merges matches into shared lists under a
 * mutex and publishes them once every lookup finishes. Each submit stores its request first so
 * retryApiCalling can resend it.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.Resource
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AddPaymentMethodUsingAcquirerTokenRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetPaymentMethodsResponseModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PaymentMethodsModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.SpmSubscriptionData
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Extends RefreshDataViewModel with the same data source and preferences; loginState, read by
 * retryApiCalling, and collectApiCall both come from that base.
 */
class PaymentMethodsVM(
    val dataSource: RemoteDataSource,
    private val sharePreferences: AppSharePreferences,
) :
    RefreshDataViewModel(dataSource, sharePreferences) {

    /** The account whose payment methods the saved-payment screen lists and deletes. */
    var account: Account? = null

    // Results of the saved-payment screen's calls, set by PaymentMethodsCallback.
    val paymentMethods = MutableLiveData<GetPaymentMethodsResponseModel>()
    val loaderStatus = MutableLiveData<LoaderStatus>()
    val deletePaymentResult = MutableLiveData<Boolean>()
    val errorMap = MutableLiveData<ErrorMap<Service, DataError>>()
    val ticketAccepted = MutableLiveData<Boolean>()
    val recaptchaError = MutableLiveData<Pair<Service, RecaptchaErrorEvent>>()
    val ticketResponse = MutableLiveData<GetTicketResponse>()

    /**
     * Builds a new PaymentMethodsCallback for this view model on every call, passing code 6, and
     * invokes it with the raw result.
     */
    fun onPaymentMethodsSuccess(result: Any) = PaymentMethodsCallback(this, 6).invoke(result)

    /**
     * The loader is hidden first, then the error is tagged with GET_SAVED_PAYMENTS so observers of
     * errorMap can tell which call failed.
     */
    fun onPaymentMethodsError(error: DataError) {
        loaderStatus.value = LoaderStatus.HIDE_LOADER
        errorMap.value = ErrorMap(Service.GET_SAVED_PAYMENTS, error)
    }

    /**
     * Delete success and delete failure both go through PaymentMethodsCallback, with codes 4 and
     * 1, and each passes its argument on unchanged.
     */
    fun onDeletePaymentMethodSuccess(result: Any) = PaymentMethodsCallback(this, 4).invoke(result)

    fun onDeletePaymentMethodError(error: DataError) = PaymentMethodsCallback(this, 1).invoke(error)

    private val mutableLoader = MutableLiveData<LoaderStatus>()
    val loader: LiveData<LoaderStatus> = mutableLoader

    /**
     * Starts as an empty list and in this class is set only after every lookup of
     * checkCardStatuses has finished, each time to the same savedSubscriptions list.
     */
    val mutableSavedCards = MutableLiveData<ArrayList<SpmSubscriptionData>>(arrayListOf())

    private val mutableAddCardEvent = MutableLiveData<Any>()
    val addCardEvent: LiveData<Any> = mutableAddCardEvent

    private val mutableTicketEvent = MutableLiveData<Any>()
    val ticketEvent: LiveData<Any> = mutableTicketEvent

    private val mutableDeleteEvent = MutableLiveData<Any>()
    val deleteEvent: LiveData<Any> = mutableDeleteEvent

    /**
     * Starts as an empty string rather than null, which the !! reads in prepareTicketRequest rely
     * on; assigning null here would make them throw.
     */
    val mutableLanguage: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }

    private val mutableErrorEvent = MutableLiveData<Any>()
    val errorEvent: LiveData<Any> = mutableErrorEvent

    private val selectedIndex = mutableIntStateOf(0)

    /** Retries of a call after a reCAPTCHA error, counted by SavedPaymentActionRunner. */
    val retryCount = mutableIntStateOf(0)

    var selectedAccount: Account? = null

    /**
     * Raw subscriptions that matched, appended in step with savedSubscriptions, which holds the
     * display rows built from the same items.
     */
    private val subscriptionList=ArrayList<AutoLoadSunscriptionVirtual>()

    private val savedSubscriptions=ArrayList<SpmSubscriptionData>()

    /**
     * Keeps only subscriptions whose savedPaymentMethodId equals this payment method's id and
     * whose status is ACTIVE, both ignoring case; a null response or empty list adds nothing. For
     * a commute plan the display text is found under a key built from the first product owner id
     * and the product id, so owner 3 and product 12 give COMMUTEPLAN3_12; a missing key leaves it
     * empty. The pass runs under mutex so concurrent card lookups never interleave their appends.
     */
    private suspend fun handleSubscriptionsOfCard(
        autoLoadSubscriptionResponseVirtual: AutoLoadSubscriptionResponseVirtual?,
        paymentMethodsModel: PaymentMethodsModel,
        cardName: String?
    ) {
        mutex.withLock {
            if (autoLoadSubscriptionResponseVirtual != null && !autoLoadSubscriptionResponseVirtual.subscriptions.isNullOrEmpty()) {

                for (item in autoLoadSubscriptionResponseVirtual.subscriptions) {
                    if (item.savedPaymentMethodId.equals(paymentMethodsModel.id, true) && item.status.equals("ACTIVE", true)) {
                        var value = ""
                        // Product type is compared case-sensitively, unlike the id and status
                        // checks above; other types keep an empty display text.
                        if (item.product.productType.equals("SUBSCRIPTION_COMMUTE_PLAN")) {
                            val key = "COMMUTEPLAN${item.product.productPass.productOwnerId.get(0)}_${item.product.productPass.productId}"
                            value = autoLoadSubscriptionResponseVirtual.displayText[key] ?: ""
                        }

                        subscriptionList.add(item)
                        // A missing card name becomes an empty string; the masked number and
                        // expiry come from the payment method, not from the subscription.
                        savedSubscriptions.add(SpmSubscriptionData(cardName?:"", item, paymentMethodsModel.maskedPaymentMethod, paymentMethodsModel.expiry, value))

                    }
                }
            }

        }
    }

    var acquirerRequest:AddPaymentMethodUsingAcquirerTokenRequestModel?=null
    /**
     * Keeps a reference to the caller's request and then stamps the fixed tokenize, channel and
     * media fields onto that same object, so acquirerRequest holds the stamped request for
     * retries. Success goes to addCardEvent and failure to errorEvent.
     */
    fun submitAcquirerToken(request:AddPaymentMethodUsingAcquirerTokenRequestModel) {
     acquirerRequest=request
        request.paymentProfileType = "TOKENIZE"
        request.channelType = "SELF_MOBILE_APP"
        request.mediaType = "CRDNC"
        val args = dataSource.atsDataSource.addPaymentMethodUsingAcquirerToken(request, MediaInstanceHelper.shouldRefresh)
        collectApiCall(
            args,
            { mutableAddCardEvent.value = it },
            { mutableErrorEvent.value = it },
            { }
        )
    }

    var ticketRequest:GetTicketRequestModel?=null
    fun prepareTicketRequest(account: Account?) {
        // Builds a zero-amount tokenize ticket request with a fresh order number on each call and
        // hands it to fetchTicket, which records it for retries.
        val getTicketRequestModel1 = GetTicketRequestModel()
        getTicketRequestModel1.paymentProfileType = "TOKENIZE"
        // Without an account id, the model's own default is left in place.
        if (account?.accountId != null)
            getTicketRequestModel1.accountId = account?.accountId
        getTicketRequestModel1.orderNumber = Utility.createUniqueId()
        getTicketRequestModel1.amount = 0
        getTicketRequestModel1.language = "EN_CA"
        if (mutableLanguage.value!!.isNotEmpty()) {
            if (mutableLanguage.value!!.lowercase(Locale.getDefault()).contains("fr"))
                getTicketRequestModel1.language = "FR_CA"
        }
        getTicketRequestModel1.channelType = "SELF_MOBILE_APP"
        getTicketRequestModel1.mediaType = "CRDNC"
        getTicketRequestModel1.language = Utility.getLanguageCode(sharePreferences)

        fetchTicket(getTicketRequestModel1)
    }

    // Guards the subscription lists, which are filled from concurrent card lookups
    private val mutex = Mutex()
    /**
     * Shows the loader, launches one child coroutine per card whose media type is not OPENP
     * (case-sensitive), waits for all of them, then hides the loader and publishes the collected
     * rows. A null card or media type still gets a lookup, because the nullable equals returns
     * false, and its media fields go out as null. For example, with three cards of which one is
     * OPENP, two lookups run and the loader hides after both finish.
     */
    fun checkCardStatuses(cards:List<MediaInstances?>,paymentMethodsModel: PaymentMethodsModel){
        viewModelScope.launch {
            val subscriptions= mutableListOf<Job>()
            mutableLoader.value=LoaderStatus.SHOW_LOADER
            for (card in cards) {
                if (!card?.mediaType.equals("OPENP", false)) {
                    val job = launch {
                        val getMediaDetails = VirtualCardMediaEventRequest()
                        // The languageselect preference equal to fr in any case gives FR_CA;
                        // anything else gives EN_CA.
                        if (sharePreferences.getString("languageselect").equals("fr", true)) {
                            getMediaDetails.language = "FR_CA"
                        } else {
                            getMediaDetails.language = "EN_CA"
                        }
                        val mediaInput = MediaInput()
                        mediaInput.mediaType = card?.mediaType
                        mediaInput.dpan = card?.dpan
                        mediaInput.fpan = card?.fpan
                        mediaInput.versionNbr = card?.versionNbr
                        // The history window runs from a fixed early start time to the current UTC
                        // time and asks for 10 records.
                        getMediaDetails.startTime = "1900-01-22T15:38:33.79Z"
                        getMediaDetails.endTime = Util.getCurrentUtcTimestamp()
                        getMediaDetails.recordsReturned = "10"
                        getMediaDetails.mediaInput = mediaInput
                        val customName = card?.customName ?: ""
                        // Only Success is acted on; Error and Loading are ignored, so a failed
                        // card adds no rows and does not stop the others. The cast expects Success
                        // data to be a non-null AutoLoadSubscriptionResponseVirtual.
                        dataSource.atsDataSource.getSubscriptionDetails(getMediaDetails).collect() {
                            when (it) {
                                is Resource.Error -> {

                                }

                                is Resource.Loading -> {

                                }

                                is Resource.Success<*> -> {
                                    handleSubscriptionsOfCard(it.data as AutoLoadSubscriptionResponseVirtual, paymentMethodsModel, customName )
                                }
                            }
                        }
                    }
                    subscriptions.add(job)

                }
            }
            // joinAll suspends until every card's job completes, so the loader and the list update
            // happen once, after the last lookup. With no eligible cards it returns at once and
            // the list is republished unchanged.
            subscriptions.joinAll()
            mutableLoader.value=LoaderStatus.HIDE_LOADER
            mutableSavedCards.value=savedSubscriptions
        }

    }

    /**
     * Records the request before sending so retryApiCalling can resend it, then shows the loader;
     * success goes to ticketEvent and failure to errorEvent.
     */
    fun fetchTicket(request: GetTicketRequestModel) {
        ticketRequest=request
        mutableLoader.value=LoaderStatus.SHOW_LOADER
        collectApiCall(
            dataSource.atsDataSource.getTicket(request, MediaInstanceHelper.shouldRefresh),
            { mutableTicketEvent.value = it },
            { mutableErrorEvent.value = it },
            { }
        )

    }

    /**
     * Reads the Service in the first slot of loginState when it holds a Pair: TICKET resends the
     * last ticket request and TERMINATE_SAVED_PAYMENT resubmits the last acquirer token request.
     * If that request was never made, or loginState holds anything else, nothing is sent.
     */
    fun retryApiCalling(){
       when((loginState.value as? Pair<*, *>)?.first){
           Service.TICKET->ticketRequest?.let{
               fetchTicket(it)
           }
           Service.TERMINATE_SAVED_PAYMENT ->acquirerRequest?.let{
               submitAcquirerToken(it)
           }
           else->{
             // nothing to do
           }
       }

    }
}
