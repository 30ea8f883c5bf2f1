/*
 * Drives a home screen that shows recent transactions and the card status. handleResource turns a
 * transactions result into Boolean state flags, each posted through LiveData, and keeps the three
 * most recent transactions for the view to observe. The listener callbacks implemented here handle
 * taps: each logs an analytics event, then opens a web page, starts an activity with extras taken
 * from the stored transaction holder and mtpCache, or resets the flags and raises refreshTrigger.
 * transactionHolder is the state shared between handleResource and the click handlers, so handlers
 * that read it need a non-empty response to have arrived first.
 */
package com.fenlenor.presto.android.consumerapp.mtp.home

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.VerifyMyCardMonarisActivity
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.CardBlockedLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.CardVerificationLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.ErrorLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractCardVerificationLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractUnpaidFareLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionUiModelHolder
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.NoTrxLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.UnpaidFareLytDetails
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.google.auto.factory.processor.MergedAppHelpers
import io.reactivex.disposables.CompositeDisposable
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

/**
 * Acts as the listener for every layout-details type it implements, so taps in any of those screen
 * sections come back to this ViewModel. The view model therefore both produces the screen state
 * and reacts to it.
 */
class MTPHomeViewModel(val dataSource: RemoteDataSource,
                       val trxChangeEventBus: MTPRxEventBus<*>,
                       val eventBus: MTPRxEventBus<*>,
                       userRepository: MTPUserRepository,
                       val mtpAnalyticsManager: MTPAnalyticsManager,
                       val appSharePreferences: AppSharePreferences): ViewModel(),
    ErrorLytDetails.ErrorLytDetailsListener,
    NoTrxLytDetails.NoTrxLytDetailsListener,
    CardBlockedLytDetails.CardBlockedLytDetailsListener,
    CardVerificationLytDetails.CardVerificationLytDetailsListener,
    UnpaidFareLytDetails.UnpaidFareLytDetailsListener,
    InteractUnpaidFareLytDetails.InteractUnpaidFareLytDetailsListener,
    InteractCardVerificationLytDetails.InteractCardVerificationLytDetailsListener {

    /**
     * Only cleared and disposed here, in onCleared; nothing in this class adds to it.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Read once at construction. Both faqUrl and onVisitFAQClick use this value, so a language
     * change made later is not seen until a new ViewModel is created.
     */
    private val language: String = appSharePreferences.getString("languageselect")
    val loadingState: MutableLiveData<Any> = MutableLiveData()
    val loadingStateView: LiveData<Any> = loadingState
    /**
     * Set to true by onRefreshClick after the flags are reset; it is the only signal this class
     * gives that a reload is wanted.
     */
    val refreshTrigger: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Must be assigned before handleResource reaches the priority 2 or 3 branches, and before any
     * click handler that reads label. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mtpCache: MTPCache
    //to get the unpaid amount
    private var transactionHolder: MtpTransactionUiModelHolder? = null

    /**
     * A case-insensitive "fr" selects the French page and any other value selects the English one.
     * For example, "FR" gives French and "es" gives English.
     */
    val faqUrl: String = if (language.equals("fr", ignoreCase = true))
        BackendHost.url("https://www.prestocard.ca/fr-CA/support/faqs/contactless")
    else
        BackendHost.url("https://www.prestocard.ca/en/support/faqs/contactless")

    //LiveData to hold the current state of the screen
    val cardDetailsState: MutableLiveData<Any> = MutableLiveData()
    val verificationState: MutableLiveData<Any> = MutableLiveData()
    val priorityState: MutableLiveData<Any> = MutableLiveData()
    val emptyState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each flag from here down to noTrxState is built by passing the flag above it, with false, to
     * setValueAndCreateNext. Property initialisers run top to bottom, so this order must be kept
     * when adding or moving flags.
     */
    val noHistoryState: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(emptyState, false)
    val priorityOneState: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(noHistoryState, false)
    val cardBlockedState: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(priorityOneState, false)
    val cardVerificationState: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(cardBlockedState, false)
    val unpaidFareState: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(cardVerificationState, false)
    val interactUnpaidFareState: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(unpaidFareState, false)
    val interactVerificationState: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(interactUnpaidFareState, false)
    val noTrxState: MutableLiveData<Boolean> = MergedAppHelpers.setValueAndCreateNext(interactVerificationState, false)

    var mediaInstanceId: String? = null

    val errorState: MutableLiveData<Any?> = MutableLiveData()

    //LiveData to hold the ui dets for each state
    val blockedCardDetails: MutableLiveData<Any?> = MutableLiveData()
    val verificationDetails: MutableLiveData<Any?> = MutableLiveData()
    val errorDetails: MutableLiveData<Any?> = MutableLiveData()
    val unpaidFareDetails: MutableLiveData<Any?> = MutableLiveData()
    val interactUnpaidFareDetails: MutableLiveData<Any?> = MutableLiveData()
    val noTrxDetails: MutableLiveData<Any?> = MutableLiveData()
    val interactVerificationDetails: MutableLiveData<Any?> = MutableLiveData()

    //Screen texts from the content map
    val dashboardTitle: MutableLiveData<String?> = MutableLiveData()
    val recentActivityTitle: MutableLiveData<String?> = MutableLiveData()
    val viewMoreText: MutableLiveData<String?> = MutableLiveData()

    //Transaction Live data list
    val transactionList: MutableLiveData<List<MtpTransactionModel>> = MutableLiveData()

    //Function to handle the transactions response
    fun handleResource(resource: MTPResource<*>) {
        // Cleared on every response. It becomes true again only in the priority 5 branch below.
        appSharePreferences.putBoolean("NO_TRX_HISTORY_FOR_CONTACTLESS", false)
        val responseCode = resource.status
        val responseData = resource.data
        // A null payload or either of these two status codes is treated as "nothing to show". The
        // holder is then set to null, so later click handlers see no transactions.
        if (responseCode == 1000 || responseCode == 1001 || responseData == null) {
            emptyState.postValue(true)
            transactionHolder = null
        } else {
            // The cast assumes every non-empty payload here is an MtpTransactionUiModelHolder. Any
            // other type throws ClassCastException.
            transactionHolder = resource.data as MtpTransactionUiModelHolder

            //set the respective UI for the priority state
            if (transactionHolder!!.homeScreenPriorityUIValue == 1) {
                // Priority 1 raises two flags at once, its own flag and the interact verification
                // flag. The branches below each raise their own combination.
                priorityOneState.postValue(true)
                interactVerificationState.postValue(true)
            } else if (transactionHolder!!.homeScreenPriorityUIValue == 2) {
                // The unpaid amount is only pushed into the details object if that details
                // LiveData already holds a value. Its value is read synchronously, while the flags
                // are posted asynchronously.
                interactVerificationState.postValue(true)
                if(mtpCache.version == 4) {
                    interactUnpaidFareState.postValue(true)
                    interactUnpaidFareDetails.value?.let {
                        (it as InteractUnpaidFareLytDetails).setUnpaidAmt(transactionHolder!!.unpaidAmtInCent)
                    }
                } else {
                    unpaidFareState.postValue(true)
                    unpaidFareDetails.value?.let {
                        (it as UnpaidFareLytDetails).setUnpaidAmt(transactionHolder!!.unpaidAmtInCent)
                    }
                }

            } else if (transactionHolder!!.homeScreenPriorityUIValue == 3) {
                // mtpCache.version selects between the verification layout and the blocked layout.
                // Either way, the interact verification flag is also raised.
                if(mtpCache.version == 4) {
                    cardVerificationState.postValue(true)
                } else {
                    cardBlockedState.postValue(true)
                }
                interactVerificationState.postValue(true)
            } else if (transactionHolder!!.homeScreenPriorityUIValue == 4) {
                // Priority 4 raises only the interact verification flag.
                interactVerificationState.postValue(true)
            } else if (transactionHolder!!.homeScreenPriorityUIValue == 5) {
                // Priority 5 is the one branch that stores true in the shared preference. It also
                // shows the no-history state.
                appSharePreferences.putBoolean("NO_TRX_HISTORY_FOR_CONTACTLESS", true)
                noHistoryState.postValue(true)
            } else if (transactionHolder!!.homeScreenPriorityUIValue == 0) {
                // Priority 0 shows the empty state even though a holder exists. Any priority value
                // not checked here raises no flag at all.
                emptyState.postValue(true)
            }
            // A null or empty list leaves transactionList unchanged, so the view keeps whatever
            // list it was shown before.
            if (transactionHolder!!.transactions != null && transactionHolder!!.transactions!!.isNotEmpty()) {
                // Caps the list at three. For example, 5 transactions post items 0 to 2, and 2
                // transactions post both unchanged. subList returns a view backed by the holder's
                // list.
                transactionList.postValue(if(transactionHolder!!.transactions!!.size > 3) transactionHolder!!.transactions!!.subList(
                    0,
                    3
                ) else transactionHolder!!.transactions!!)
            }
        }
    }

    /**
     * Logs the event, hides the loader, removes the two dismissed-notification keys and overwrites
     * the stored token before leaving. These steps run before the sign-in screen starts.
     */
    override fun onSignOutClick(v: View) {
        MergedAppHelpers.logAnalyticsEvent(v, R.string.mtp_event_home_sign_out_button, mtpAnalyticsManager)
        eventBus.post(MTPViewEvent.HIDE_LOADER)
        appSharePreferences.remove("DismissedNotificationID1")
        appSharePreferences.remove("DismissedNotificationID2")
        KeyStoreEncryptionManager.getInstance(v.context).saveB2cToken("")

        val intent = Intent(v.context, SignInActivity::class.java)
        // CLEAR_TASK together with NEW_TASK starts sign-in as the root of a fresh task, so Back
        // cannot return to this screen.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        v.context.startActivity(intent)
    }

    /**
     * Passes a formatted nickname from mtpCache.label, the unpaid transactions and a
     * landing-from-home flag to the unpaid fares screen.
     */
    override fun onUnpaidFareViewDetailClick(v: View) {
        val eventLabel = v.context.getString(
            R.string.mtp_event_home_unpaid_fare_view_detail_button
        )
        mtpAnalyticsManager.logEvent(eventLabel)

        val intent = Intent(v.context, MTPUnpaidFaresActivity::class.java)
        intent.putExtra("contactless_nickname",
            v.context.getString(R.string.mtp_home_card_bullets, mtpCache.label)
        )
        val bundle = Bundle()
        // Expects handleResource to have stored a holder whose unpaidTransactions is an ArrayList.
        // A null holder throws here, before the activity starts.
        val list = transactionHolder!!.unpaidTransactions as ArrayList<out Parcelable?>
        bundle.putParcelableArrayList("mtp_transaction_model_list", list)
        bundle.putBoolean("mtp_unpaid_fare_landing_from_home", true)

        intent.putExtras(bundle)
        v.context.startActivity(intent)
    }

    override fun onUnpaidFareLearnMoreClick(v: View) {
        MergedAppHelpers.logAnalyticsEvent(v, R.string.mtp_event_home_unpaid_fare_learn_more_link, mtpAnalyticsManager)
        // Opens the same FAQ page chosen at construction.
        openUrlInBrowser(v, faqUrl)
    }

    override fun onVerificationClick(view: View) {
        val eventLabel = view.context.getString(R.string.mtp_event_home_verification_button)
        mtpAnalyticsManager.logEvent(eventLabel)

        // The verification screen always starts. The transaction list is attached only when a
        // holder and its verificationTransactions are both present.
        val intent = Intent(view.context, VerifyMyCardMonarisActivity::class.java)
        intent.putExtra("customerName",
            view.context.getString(R.string.mtp_home_card_bullets, mtpCache.label)
        )

        transactionHolder?.let {
            it.verificationTransactions?.let { transactions ->
                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    "mtp_transaction_model_list",
                    ArrayList(transactions)
                )
                intent.putExtras(bundle)
            }
        }
        view.context.startActivity(intent)
    }

    override fun onRefreshClick(view: View) {
        val eventLabel = view.context.getString(R.string.mtp_event_home_refresh_button)
        mtpAnalyticsManager.logEvent(eventLabel)
        // Clears the flags before raising the trigger, so a new response starts from an all-false
        // state.
        resetStates()
        // setValue must run on the main thread. Click callbacks do, unlike the postValue calls
        // used elsewhere.
        refreshTrigger.value = true
    }

    override fun onVisitFAQClick(v: View) {
        MergedAppHelpers.logAnalyticsEvent(v, R.string.mtp_event_home_card_blocked_faq_link, mtpAnalyticsManager)
        // Builds the page address at click time using the same language rule as faqUrl.
        openUrlInBrowser(v, if (language.equals("fr", ignoreCase = true))
            BackendHost.url("https://www.prestocard.ca/fr-ca/support/faqs/contactless")
        else
            BackendHost.url("https://www.prestocard.ca/en/support/faqs/contactless"))
    }

    override fun onWhyVerificationNeededClick(v: View) {
        MergedAppHelpers.logAnalyticsEvent(v, R.string.mtp_event_home_why_card_verifiation_needed_link, mtpAnalyticsManager)
        openUrlInBrowser(v, faqUrl)
    }

    override fun learnMoreAboutHowToVerifyADebitCard(view: View) {
        MergedAppHelpers.logAnalyticsEvent(view, R.string.mtp_event_home_interac_how_to_verify_card_on_debit_card_link
        , mtpAnalyticsManager)
        openUrlInBrowser(view, faqUrl)
    }

    override fun onLearnMoreHowToClearUnpaidFareOnDebitClick(view: View) {
        MergedAppHelpers.logAnalyticsEvent(view, R.string.mtp_event_home_interac_how_to_clear_unpaid_on_debit_card_link
        , mtpAnalyticsManager)

        openUrlInBrowser(view, faqUrl)
    }

    //reset the states to false
    fun resetStates() {
        // Clears every flag that handleResource can raise, eight in all. postValue applies the
        // change later on the main thread, so observers see it after this call returns.
        emptyState.postValue(false)
        priorityOneState.postValue(false)
        cardBlockedState.postValue(false)
        cardVerificationState.postValue(false)
        noHistoryState.postValue(false)
        interactVerificationState.postValue(false)
        unpaidFareState.postValue(false)
        interactUnpaidFareState.postValue(false)
    }

    private fun openUrlInBrowser(view: View, url: String) {
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
        // Starts the browser only when some activity can handle the intent. If none can, the tap
        // does nothing instead of throwing ActivityNotFoundException.
        val resolveInfoList = view.context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (resolveInfoList.isNotEmpty()) {
            view.context.startActivity(intent)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the held subscriptions and dispose also rejects any added later. The
        // isDisposed check avoids repeating this on an already-disposed container.
        if (!disposables.isDisposed) {
            disposables.clear()
            disposables.dispose()
        }
    }
}
