/*
 * Backs the contactless card screen. loadTransactionHistory reads the card key and media
 * identifiers from MTPCache and pages the transaction history endpoint in a coroutine through
 * fetchCombinedResponse. It converts the merged result into a MtpTransactionUiModelHolder, then
 * publishes the transaction list and a set of visibility flags that pick which layout the screen
 * shows. The class also listens for the error, no-transaction and unpaid-fare layout detail
 * objects, turning their clicks into analytics events, browser or activity launches, a refresh
 * request or a sign-out. Loader state travels two ways: history loading posts SHOW_LOADER and
 * HIDE_LOADER on the Rx event bus, while addContactlessNickname uses loaderStatusLive and, once
 * the update is accepted, reruns the history load.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.Medias
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter
import com.fenlenor.presto.android.consumerapp.home2.emvcards.request.OpCardTransactionHistoryRequest
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.ActionItems
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.OPOrdersResponse
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.OpCardTransactionHistoryResponse
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.TransactionHistoryCombineResponse
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.UsagesItem
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPTransactionRepository
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.ErrorLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractUnpaidFareLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionUiModelHolder
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.NoTrxLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.UnpaidFareLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPDateUtil
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPTrxResponseConverter
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent
import com.fenlenor.presto.android.consumerapp.mtp.utils.MtpUtils
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

/**
 * Of the constructor parameters, only the cache, preferences, remote data source, eventBus and
 * analytics manager are stored in fields; application is only handed to the layout detail objects
 * in init.
 */
class MTPCardViewModel(
    application: BaseApplication?,
    mtpTransactionRepository: MTPTransactionRepository,
    threadExecutors: MTPThreadExecutors,
    trxChangeEventBus: MTPRxEventBus<*>,
    eventBus: MTPRxEventBus<*>,
    mtpCache: MTPCache,
    userRepository: MTPUserRepository,
    mtpAnalyticsManager: MTPAnalyticsManager,
    appSharePreferences: AppSharePreferences,
    remoteDataSource: RemoteDataSource
) : BaseViewModel(), ErrorLytDetails.ErrorLytDetailsListener,
    NoTrxLytDetails.NoTrxLytDetailsListener,
    UnpaidFareLytDetails.UnpaidFareLytDetailsListener,
    InteractUnpaidFareLytDetails.InteractUnpaidFareLytDetailsListener {

    /**
     * Cleared at the start of every loadTransactionHistory call and set to true when the first
     * page body of that load is merged, so it stays false if the first response fails.
     */
    var firstLoadDone = false
        private set
    val rxEventBus: MTPRxEventBus<*>
    /**
     * Rebuilt from cache.entries on each load; the history request reads only the first entry's
     * instance id, subtype and type.
     */
    var mediaIdentifiers: ArrayList<MediaIdentifier>? = null

    val nicknameDisplayLive: MutableLiveData<String> = MutableLiveData()
    val nicknameLive: MutableLiveData<String> = MutableLiveData()
    private val transactionListLive = MutableLiveData<List<MtpTransactionModel>>()
    val transactionListState: LiveData<List<MtpTransactionModel>> = transactionListLive
    /**
     * Holds the converted model from the last load whose transaction list was non-null;
     * onUnpaidFareViewDetailClick reads its unpaid transactions.
     */
    var transactionHolder: MtpTransactionUiModelHolder? = null
        private set
    val loaderStatusLive: MutableLiveData<LoaderStatus> = MutableLiveData()
    val loaderStatusState: LiveData<LoaderStatus> = loaderStatusLive
    val pendingStatusLive: MutableLiveData<Any?> = MutableLiveData()
    val pendingStatusState: LiveData<Any?> = pendingStatusLive
    /**
     * Receives the nickname being submitted by addContactlessNickname before its request is sent.
     */
    @JvmField val nicknameInput: MutableLiveData<String> = MutableLiveData("")
    val refreshStatusLive: MutableLiveData<Any?> = MutableLiveData()
    val refreshStatusState: LiveData<Any?> = refreshStatusLive
    /**
     * Set to true on every refresh click; setValue dispatches even when the value is already true,
     * so each click reaches observers.
     */
    val refreshRequested: MutableLiveData<Boolean> = MutableLiveData()

    val nicknamePresent = MutableLiveData<Boolean>()
    /**
     * The visibility flags are built as a chain through MergedAppHelpers.setValueAndCreateNext,
     * each call taking the previous field and a Boolean; loadTransactionHistory later posts false
     * to all five flags and true to the chosen layout.
     */
    @JvmField val errorVisible: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(nicknamePresent, true)
    @JvmField val noTrxVisible: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(errorVisible, false)
    @JvmField val unpaidFareVisible: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(noTrxVisible, false)
    @JvmField val interacUnpaidVisible: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(unpaidFareVisible, false)
    @JvmField val transactionContentVisible: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(interacUnpaidVisible, false)
    val errorLayoutDetails: MutableLiveData<ErrorLytDetails> = MergedAppHelpers.setValueAndCreateNext(transactionContentVisible, true)
    /**
     * These detail holders are filled once in init and keep the same instances;
     * loadTransactionHistory only updates the unpaid amount on the two unpaid-fare ones.
     */
    val noTrxLayoutDetails = MutableLiveData<NoTrxLytDetails>()
    val unpaidFareLayoutDetails = MutableLiveData<UnpaidFareLytDetails>()
    val interacUnpaidLayoutDetails = MutableLiveData<InteractUnpaidFareLytDetails>()
    @JvmField val faqVisible = MutableLiveData<Boolean>()
    /**
     * Not assigned anywhere in this class; these three values go into the extras of the
     * unpaid-fare details screen.
     */
    @JvmField var nickname: String? = null
    @JvmField var accountId: String? = null
    @JvmField var customerId: String? = null
    /**
     * Still null when init runs, so the error and no-transaction details receive null while the
     * two unpaid-fare details receive an empty map.
     */
    @JvmField var displayTextMap: Map<String, String>? = null
    val cache: MTPCache
    val analyticsManager: MTPAnalyticsManager
    val sharedPreferences: AppSharePreferences
    val remoteDataSource: RemoteDataSource
    val disposables = CompositeDisposable()
    /**
     * Picks the French FAQ page when the stored language equals "fr" ignoring case, and the
     * English page for any other or missing value; both unpaid-fare learn-more links open this
     * address.
     */
    val faqUrl: String = BackendHost.url(
        if (appSharePreferences.getString("languageselect")?.equals("fr", true) == true) {
            "https://www.farecard.example/fr-CA/support/faqs/contactless"
        } else {
            "https://www.farecard.example/en/support/faqs/contactless"
        })

    init {
        this.cache = mtpCache
        this.sharedPreferences = appSharePreferences
        this.remoteDataSource = remoteDataSource
        this.rxEventBus = eventBus
        this.analyticsManager = mtpAnalyticsManager
        // Each details object gets this view model as its listener, which is why the class
        // implements all four listener interfaces.
        errorLayoutDetails.value = ErrorLytDetails(this, displayTextMap)
        noTrxLayoutDetails.value =
            NoTrxLytDetails(this, application, displayTextMap, sharedPreferences)
        unpaidFareLayoutDetails.value =
            UnpaidFareLytDetails(this, application, displayTextMap ?: emptyMap())
        interacUnpaidLayoutDetails.value =
            InteractUnpaidFareLytDetails(this, application, displayTextMap ?: emptyMap())
        faqVisible.value = false
    }


    companion object {
        /**
         * Starts ACTION_VIEW only when queryIntentActivities finds at least one handler, so a
         * device with no matching app does nothing instead of throwing ActivityNotFoundException.
         */
        fun openUrl(v: View, url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            if (v.context.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                ).size > 0
            ) {
                v.context.startActivity(intent)
            }
        }
    }

    /**
     * Pages through the transaction history using the continuation tokens and merges
     * the accepted orders, usages and action items into a single response.
     */
    private suspend fun fetchCombinedResponse(language: String?, cardNumber: String): TransactionHistoryCombineResponse {
        var combinedResponse = TransactionHistoryCombineResponse()
        var firstPageMerged = false
        // Only the first media identifier is used; a null or empty list gives empty strings for
        // all three request fields.
        val mediaInstanceId = mediaIdentifiers?.firstOrNull()?.mediaInstanceId ?: ""
        val subType = mediaIdentifiers?.firstOrNull()?.mediaSubType?.name ?: ""
        val type = mediaIdentifiers?.firstOrNull()?.mediaType?.name ?: ""


        // Initial request
        val interimDate = MTPDateUtil.getCutoffDate(
            sharedPreferences.getBoolean(
                "is_registered_login"
            ))
        val opCardTransactionHistoryRequest = OpCardTransactionHistoryRequest("",
            "", language, mediaInstanceId,
            cardNumber, subType, type, 20,
            interimDate)
        try{
            // The loop continues while either stream returned a continuation token; a missing
            // token is stored as an empty string, so a stream that omits it counts as finished.
            do {
                val currentOpToken = combinedResponse.opContinuationToken
                val currentActionToken = combinedResponse.actionContinuationToken

                // Set continuation tokens in the request
                opCardTransactionHistoryRequest.continuationTokenForOPOrders = currentOpToken
                opCardTransactionHistoryRequest.continuationTokenForActionItems = currentActionToken

                // Make the API call
                val response = remoteDataSource.dcBackEndDataSource.dcBackEndService.fetchTransactionHistory(opCardTransactionHistoryRequest)
                if(response.isSuccessful){
                    val body = response.body()
                    if (body != null) {
                        val responseData = body
                        val opOrdersResponse : OPOrdersResponse ?= responseData.opOrders
                        val usagesResponse : List<UsagesItem>?= responseData.usages
                        val actionItemsResponse : ActionItems ?= responseData.actionItems
                        // Process the response
                        val newOpOrders = if (opOrdersResponse?.status == "ACCEPTED") opOrdersResponse else null
                        val newUsages = if (opOrdersResponse?.status == "ACCEPTED") usagesResponse else null
                        val newActionItems = if (actionItemsResponse?.status == "ACCEPTED") actionItemsResponse else null

                        combinedResponse.opContinuationToken = opOrdersResponse?.continuationToken ?: ""
                        combinedResponse.actionContinuationToken = actionItemsResponse?.continuationToken ?: ""

                        // After the first page, a stream is merged only if a non-empty token was
                        // sent for it on this pass. Example: page 1 returns order token "A" and
                        // action token ""; pass 2 sends "A" and "", merges only orders and usages,
                        // ignores any action items in the reply, and paging ends once both
                        // returned tokens are empty.
                        if(firstPageMerged) {
                            if (currentActionToken.isNotEmpty()) {
                                newActionItems?.actionItems?.let { combinedResponse.actionItems.addAll(it) }
                                newActionItems?.displayText?.let { combinedResponse.displayTextActionItems.putAll(it) }
                            }
                            if (currentOpToken.isNotEmpty()) {
                                newOpOrders?.orders?.let { combinedResponse.orders.addAll(it) }
                                newOpOrders?.displayText?.let { combinedResponse.displayTextOpItems.putAll(it) }
                                newUsages?.let { combinedResponse.usage.addAll(it) }
                            }
                        }else{
                            // The first successful page is taken in full for both streams. The
                            // page tracking is local to this fetch.
                            firstPageMerged = true
                            firstLoadDone = true
                            newOpOrders?.orders?.let { combinedResponse.orders.addAll(it) }
                            newOpOrders?.displayText?.let { combinedResponse.displayTextOpItems.putAll(it) }
                            newUsages?.let { combinedResponse.usage.addAll(it) }

                            newActionItems?.actionItems?.let { combinedResponse.actionItems.addAll(it) }
                            newActionItems?.displayText?.let { combinedResponse.displayTextActionItems.putAll(it) }
                        }
                    } else {
                        // An empty body throws away every page merged so far, including earlier
                        // good pages, hides the loader, switches to the error layout and leaves
                        // the loop.
                        rxEventBus.post(MTPViewEvent.HIDE_LOADER)
                        combinedResponse = TransactionHistoryCombineResponse()
                        resetDisplayFlags()
                        break
                    }
                } else {
                    // A Retrofit response outside the 2xx range is handled the same way as an
                    // empty body.
                    rxEventBus.post(MTPViewEvent.HIDE_LOADER)
                    combinedResponse = TransactionHistoryCombineResponse()
                    resetDisplayFlags()
                    break
                }



            } while (combinedResponse.opContinuationToken.isNotEmpty() ||
                combinedResponse.actionContinuationToken.isNotEmpty())

            } catch (e: Exception) {
                // Any exception from the call ends paging with an empty result and the error
                // layout, so the caller always receives a response object rather than an
                // exception.
                rxEventBus.post(MTPViewEvent.HIDE_LOADER)
                resetDisplayFlags()
                e.message
                combinedResponse = TransactionHistoryCombineResponse()
            }
        // Posted on every exit path, so a failed fetch sends HIDE_LOADER twice.
        rxEventBus.post(MTPViewEvent.HIDE_LOADER)

        return combinedResponse
    }

    fun loadTransactionHistory() {
        // cache.cacheKey is used as the card number for the request and later as the nickname
        // text; null becomes an empty string.
        val cardNumber = cache.cacheKey ?: ""
        // A new ArrayList is built from cache.entries on each load; null entries give an empty
        // list.
        mediaIdentifiers =  ArrayList(cache.entries ?: emptyList())
        // Reset before fetching; it is set again once the first page of this load arrives.
        firstLoadDone = false
        rxEventBus.post(MTPViewEvent.SHOW_LOADER)

        // A stored value equal to FR ignoring case maps to FR_CA; anything else gives EN_CA,
        // including a missing value, because String?.equals treats null as unequal.
        val language =
            if (sharedPreferences.getString("languageselect").equals("FR", ignoreCase = true)) {
                "FR_CA"
            } else {
                "EN_CA"
            }
        // Launch a coroutine
        viewModelScope.launch {
            val singleResponse = fetchCombinedResponse(language = language, cardNumber)

            // The merged streams go through MtpUtils.buildTrxHistory and the converter; the
            // resource's data is cast to a nullable holder, so null data passes the cast.
            val trxHistoryDTO = MtpUtils.buildTrxHistory("", singleResponse.orders, singleResponse.usage, singleResponse.actionItems, singleResponse.displayTextOpItems, singleResponse.displayTextActionItems)

            val trxHistoryResource =
                MTPTrxResponseConverter.buildTrxHistoryResource(
                    trxHistoryDTO,
                    BaseApplication.getAppContext()
                )

            val trxHistoryModel = trxHistoryResource.data as MtpTransactionUiModelHolder?

            trxHistoryModel?.transactions?.let {
                transactionListLive.setValue(trxHistoryModel?.transactions ?: emptyList())

                // A non-empty cache key on a non-registered login is shown as the nickname, with
                // non-breaking spaces, and marks the nickname present; otherwise nicknamePresent
                // is false, though nicknameLive still gets the key.
                if (!TextUtils.isEmpty(cache.cacheKey) && !sharedPreferences.getBoolean("is_registered_login")) {
                    nicknameLive.postValue(cache.cacheKey)
                    nicknameDisplayLive.postValue(MTPStringUtil.addNonBreakingSpaces(cache.cacheKey))
                    nicknamePresent.postValue(true)
                } else {
                    nicknameLive.postValue(cache.cacheKey)
                    nicknamePresent.postValue(false)
                }
                // All five flags are posted false before one is posted true; postValue keeps only
                // the latest pending value until the main thread dispatches it, so observers see
                // the final state.
                errorVisible.postValue(false)
                noTrxVisible.postValue(false)
                unpaidFareVisible.postValue(false)
                interacUnpaidVisible.postValue(false)
                transactionContentVisible.postValue(false)

                transactionHolder = trxHistoryModel
                // A converter status of 1000 or 1001 shows the error layout with its default
                // content and skips the priority checks.
                if ((trxHistoryResource.status == 1000) || (trxHistoryResource.status == 1001) || (trxHistoryModel == null)
                ) {
                    //error layout with default content
                    errorVisible.postValue(true)
                    return@let
                }
                // Priority values 1 to 4 show the transaction content, 5 shows the no-transaction
                // layout, and any other value shows the error layout. For example, a value of 3
                // with unpaid fares and a cache of version 4 shows the Interac unpaid banner
                // together with the content.
                val uiValue = trxHistoryModel.homeScreenPriorityUIValue
                if ((uiValue == 1) || (uiValue == 3) || (uiValue == 4)
                    || (uiValue == 2)
                ) {
                    if (trxHistoryModel.isUnpaidFarePresent()) {
                        // Version 4 selects the Interac unpaid-fare layout and any other version
                        // the standard one; the amount in cents is set directly on the details
                        // object already held by the LiveData.
                        if (cache.version == 4) {
                            interacUnpaidVisible.postValue(true)
                            val layoutDetails =
                                interacUnpaidLayoutDetails.getValue()
                            layoutDetails?.setUnpaidAmt(trxHistoryModel.unpaidAmtInCent)

                        } else {
                            unpaidFareVisible.postValue(true)
                            val layoutDetails =
                                unpaidFareLayoutDetails.getValue()
                            layoutDetails?.setUnpaidAmt(trxHistoryModel.unpaidAmtInCent)
                        }
                    }
                    transactionContentVisible.postValue(true)
                    return@let

                } else if ((uiValue == 5)) {
                    noTrxVisible.postValue(true)
                    return@let
                }
                errorVisible.postValue(true)
                return@let

            } ?: transactionListLive.setValue(emptyList())
        }
    }



    override fun onCleared() {
        super.onCleared()
        // Clears and disposes the composite only when it is not yet disposed, then nulls the
        // adapter's shared icon map whenever this view model is cleared.
        if (!disposables.isDisposed) {
            disposables.clear()
            disposables.dispose()
        }
        ViewAdapter.iconMap = null
    }


    override fun onLearnMoreHowToClearUnpaidFareOnDebitClick(view: View) {
        MergedAppHelpers.logAnalyticsEvent(
            view,
            R.string.mtp_event_home_interac_how_to_clear_unpaid_on_debit_card_link,
            analyticsManager
        )

        // Opens the FAQ page only if some app can handle it.
        openUrl(view, faqUrl)
    }

    override fun onRefreshClick(view: View) {
        MergedAppHelpers.logAnalyticsEvent(view, R.string.mtp_event_card_details_refresh, analyticsManager)
        // setValue needs the main thread, where click callbacks run.
        refreshRequested.value = true
    }

    override fun onSignOutClick(v: View) {
        MergedAppHelpers.logAnalyticsEvent(v, R.string.mtp_event_card_details_sign_out, analyticsManager)
        // Signing out hides any loader, drops two dismissed-notification ids and overwrites the
        // stored B2C token with an empty string before opening SignInActivity.
        rxEventBus.post(MTPViewEvent.HIDE_LOADER)
        sharedPreferences.remove("DismissedNotificationID1")
        sharedPreferences.remove("DismissedNotificationID2")
        KeyStoreEncryptionManager.getInstance(v.context)
            .saveB2cToken("")
        val intent = Intent(v.context, SignInActivity::class.java)
        // CLEAR_TASK together with NEW_TASK replaces the existing task, so Back cannot return to
        // the card screen.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        v.context.startActivity(intent)
    }

    override fun onUnpaidFareLearnMoreClick(v: View) {
        MergedAppHelpers.logAnalyticsEvent(v, R.string.mtp_event_card_details_unpaid_fare_learn_more_link, analyticsManager)
        openUrl(v, faqUrl)
    }

    override fun onUnpaidFareViewDetailClick(view: View) {
        val eventName = view.context.getString (R.string.mtp_event_card_details_unpaid_fare_view_details)
        analyticsManager.logEvent(eventName)
        val screenIntent =  Intent(view.context, MTPUnpaidFaresActivity::class.java)
        val bundle = Bundle()
        val holder = transactionHolder
        val list: ArrayList<MtpTransactionModel?>?
        list = if(holder != null)
            holder.unpaidTransactions?.let { ArrayList<MtpTransactionModel?>(it) }
        else
            ArrayList<MtpTransactionModel?>()

        bundle.putParcelableArrayList(
            "mtp_transaction_model_list",
            list
        )
        bundle.putBoolean(
            "mtp_unpaid_fare_landing_from_home",
            false
        )
        bundle.putString("contactless_nickname", nickname)
        bundle.putString("CustomerId", customerId)
        bundle.putString("AccountId", accountId)
        // The cast needs the view to belong to an MTPCardActivity, otherwise it throws
        // ClassCastException; 9009 is the request code that activity receives back with the
        // result.
        screenIntent.putExtras(bundle)
        (view.context as MTPCardActivity).startActivityForResult(
            screenIntent,
            9009
        )
    }

    fun addContactlessNickname(nickname: String?, accountId: String?, mediaInstanceId: String?) {
        // Returns silently when any argument is null or empty, leaving the loader and nickname
        // input untouched.
        if (accountId == null || accountId.isEmpty() || mediaInstanceId == null || mediaInstanceId.isEmpty() || nickname == null || nickname.isEmpty())
            return
        nicknameInput.setValue(nickname)
        loaderStatusLive.value = LoaderStatus.SHOW_LOADER
        // API call to add nickname
        val addNickNameRequestModel = AddNickNameRequestModel()

        addNickNameRequestModel.accountId=accountId
        // The request carries a single Medias entry pairing the nickname with the media instance
        // id.
        val mediasList = ArrayList<Medias>()
        val medias = Medias()
        medias.customName = nickname
        medias.mediaInstanceId = mediaInstanceId
        mediasList.add(medias)
        addNickNameRequestModel.medias = mediasList

        loaderStatusLive.value = LoaderStatus.SHOW_LOADER
        // collectApiCall receives the call, a success callback, an error callback and an empty
        // lambda; an ACCEPTED status, compared ignoring case, hides the loader, marks the nickname
        // present and reruns loadTransactionHistory, while any other status or an error only hides
        // the loader.
        collectApiCall(
            remoteDataSource.atsDataSource.getUpdateMedia(addNickNameRequestModel),
            { response -> // Success
                if ((response as AddNickNameResponseModel).status.equals("ACCEPTED", true)) {
                    loaderStatusLive.postValue(LoaderStatus.HIDE_LOADER)
                    nicknamePresent.postValue(true)
                    loadTransactionHistory()
                } else {
                    loaderStatusLive.postValue(LoaderStatus.HIDE_LOADER)
                }
            },
            { _ ->
                // Error handling
                loaderStatusLive.postValue(LoaderStatus.HIDE_LOADER)
            },
            { }
        )
    }

    /**
     * Called on every failed fetch; it uses postValue, so it can run off the main thread, and it
     * shows the error layout while hiding the no-transaction, unpaid-fare and content layouts.
     */
    fun resetDisplayFlags() {
        errorVisible.postValue(true)
        noTrxVisible.postValue(false)
        unpaidFareVisible.postValue(false)
        transactionContentVisible.postValue(false)
    }
}
