/*
 * Hosts the screen for adding a debit or credit card. onCreate reads the card type and ids from
 * intent extras, builds two ViewModels from injected factories, starts a ticket request through
 * ContactLessCardViewModel and binds its LiveData streams to MonerisScreenObserver instances. The
 * refresh button repeats that ticket request through retryLoad, or logs a status-0 analytics event
 * when there is no network. Event-bus subscriptions are held in a CompositeDisposable: onCreate
 * creates it, onStart adds a subscription, onStop clears it and onDestroy disposes it, so each
 * start makes a fresh subscription. userInfoCallback turns the user's media into a media-details
 * request.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardMonerisScreenModule
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddCardWebInterfaceResponse
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardViewModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ViewModelCallback
import com.fenlenor.presto.android.consumerapp.weldevan.ui.IUserInfoCallBack
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddContactlessMonerisScreenBinding
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus
import com.fenlenor.presto.android.consumerapp.mtp.signin.WebViewEvents
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPLanguageHelper
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import callbacks.CompletionCallback

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AddContactlessCardMonerisScreenActicity : AppBaseActivity(), WebViewEvents, IUserInfoCallBack {

    /**
     * Taken from the "CustomerID" extra in onCreate, and stays null when that extra is absent.
     */
    @JvmField var customerId: String? = null
    lateinit var screenViewModel: AddContactlessCardMonerisScreenVM

    @Inject
    lateinit var screenViewModelFactory: AddContactlessCardMonerisScreenVMFactory

    @JvmField
    @Inject
    var viewModelFactory3: ViewModelFactory? = null
    lateinit var contactlessViewModel: ContactLessCardViewModel
    @JvmField
    @Inject
    var analyticsManager: MTPAnalyticsManager? = null

    @JvmField
    @Inject
    var rxEventBus: MTPRxEventBus<*>? = null

    @JvmField
    @Inject
    var threadExecutors2: MTPThreadExecutors? = null

    @JvmField
    @Inject
    var sharedPreferences2: AppSharePreferences? = null
    /**
     * Created in onCreate, and onStart dereferences it with !!, so it must exist before the first
     * start. clear() in onStop drops the subscriptions but leaves the container usable, while
     * after dispose() in onDestroy any later add disposes the item at once.
     */
    var disposables: CompositeDisposable? = null
    var addCardResponse: AddCardWebInterfaceResponse? = null
    /**
     * Defaults to false, so a missing "IsDebitCard" extra gives the credit-card title, the
     * credit-card note and a credit ticket request.
     */
    var isDebitCard = false
    var screeNameForAnalytics: String? = null
    @JvmField var accountId: String? = null
    @JvmField var userInfo: UserInfoModelDO? = null
    lateinit var binding: ActivityAddContactlessMonerisScreenBinding

    companion object {
        /**
         * Status that trackAddCardEvent logs when retryLoad finds no network. Of the logged
         * statuses, only 1 also leaves the screen.
         */
        const val DEFAULT_VALUE = 0
    }
    override fun getViewModel(): BaseViewModel? {
        return null
    }
    /**
     * Goes on only when the user info has an account with at least one media instance. Otherwise
     * it returns without storing the info or sending anything. It reads contactlessViewModel, so
     * it must not run before onCreate assigns it.
     */
    @JvmField val userInfoCallback: UserInfoCallBack = UserInfoCallBack { uimdo, info ->
        if (uimdo == null || uimdo.account == null ||
            uimdo.account.mediaInstances == null || uimdo.account.mediaInstances.isEmpty()
        ) {
            return@UserInfoCallBack
        }
        userInfo = uimdo
        val viewModel = contactlessViewModel
        val mediaInstances: ArrayList<MediaInstances> = uimdo.account.mediaInstances
        val card = GetMobileAppEligibleProductsForVirtualCard()
        // A "languageselect" value of "fr", in any case, gives "FR_CA". Every other value,
        // including an empty one, gives "EN_CA".
        if (viewModel.sharePreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
            card.language = "FR_CA"
        } else {
            card.language = "EN_CA"
        }
        // Only contactless cards and open payment media are sent to the eligibility request
        val mediaInputs = ArrayList<MediaInput>()
        // Instances with a null or empty mediaType are skipped. Type codes are compared ignoring
        // case, so "crdnc" matches the same as "CRDNC".
        for (instances in mediaInstances) {
            if (!TextUtils.isEmpty(instances.mediaType)) {
                val mediaType = instances.mediaType
                // For this type the input comes from mediaInputOfType and gets dpan and
                // versionNbr. The other type builds a MediaInput that copies mediaInstanceId
                // instead of dpan.
                if (mediaType.equals("CRDNC", ignoreCase = true)) {
                    val input = com.google.auto.factory.processor.MergedAppHelpers.mediaInputOfType(mediaType)
                    input.dpan = instances.dpan
                    input.versionNbr = instances.versionNbr
                    mediaInputs.add(input)
                } else if (mediaType.equals("OPENP", ignoreCase = true)) {
                    val input = MediaInput()
                    input.mediaInstanceId = instances.mediaInstanceId
                    input.versionNbr = instances.versionNbr
                    input.mediaType = mediaType
                    mediaInputs.add(input)
                }
            }
        }
        // May be empty when no instance had a matching type, and the request is still sent in that
        // case.
        card.mediaInputs = mediaInputs
        // The loader is shown before the request starts. The callbacks passed to collectApiCall
        // are left to hide it.
        viewModel.loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER
        viewModel.collectApiCall(
            viewModel.remoteDataSource.atsDataSource.getMediaDetails(card),
            ViewModelCallback(viewModel, 7),
            ViewModelCallback(viewModel, 8),
            CompletionCallback(23)
        )
    }

    /**
     * With a network connection it hides the refresh, home and card views, shows the web container
     * and repeats the ticket request for the stored card type. Without one no views change, and
     * only an analytics event with status 0 is logged.
     */
    fun retryLoad() {
        if (MTPNetworkUtil.isNetworkAvailable(applicationContext)) {
            binding.bottomRefreshLayout.visibility = View.GONE
            binding.bottonReturnHome.visibility = View.GONE
            binding.cardsLayout.visibility = View.GONE
            binding.webViewContainer.visibility = View.VISIBLE
            contactlessViewModel.fetchOpTicket(false, isDebitCard, null)
        } else {
            trackAddCardEvent(DEFAULT_VALUE)
        }
    }

    /**
     * Logs the device id, a fixed category and the status on the calling thread. The back
     * navigation goes through runOnUiThread, which runs at once on the main thread and otherwise
     * posts to it. Status 1 closes the screen through onBackPressed, while status 0, for example,
     * is only logged.
     */
    fun trackAddCardEvent(status: Int) {
        val eventBundle = Bundle()
        eventBundle.putString("DEVICE_ID", Util.getAndroidId())
        eventBundle.putString("Category", "Add Card")
        eventBundle.putInt("Status", status)
        logAnalyticsEvent(getString(R.string.moneris_page_firebase_event_name), screeNameForAnalytics, eventBundle)
        runOnUiThread {
            if (status == 1) {
                onBackPressed()
            }
        }
    }

    class WebAppInterface {
        @JavascriptInterface
        fun paymentResponse(response: String) {
            LoggerImp.getInstance()
            LoggerImp.getInstance()
        }
    }

    override fun injectComponent(systemComponent: SystemComponent) {
        systemComponent.createAddContactlessCardMonerisScreenComponent(AddContactlessCardMonerisScreenModule()).inject(
            this
        )
    }

    /**
     * Each start subscribes a new MonerisScreenListener to the event bus subject. Because onStop
     * clears it, bus events reach the screen only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        disposables!!.add(
            rxEventBus!!.subject
                .subscribeOn(Schedulers.from(threadExecutors2!!.mainThread()))
                .subscribe(MonerisScreenListener(this))
        )
    }

    /**
     * Clears and then disposes, so no listener outlives the activity. The isDisposed check turns a
     * repeat call into a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        val disposable = disposables
        if (disposable != null && !disposable.isDisposed) {
            disposable.clear()
            disposable.dispose()
        }
    }
    override fun onStop() {
        super.onStop()
        val disposable = disposables
        if (disposable != null && !disposable.isDisposed) {
            disposable.clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        // Inflated with no parent and then set as the content view. setLifecycleOwner lets
        // LiveData-bound views in the layout update.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_add_contactless_moneris_screen, null, false)
        setContentView(binding.root)

        binding.setLifecycleOwner(this)
        // Both factories come from injection. screenViewModelFactory is lateinit and
        // viewModelFactory3 is forced with !!, so either line throws if injection has not already
        // run.
        screenViewModel = ViewModelProvider(
            this,
            screenViewModelFactory
        )[(AddContactlessCardMonerisScreenVM::class.java)]
        contactlessViewModel =
            ViewModelProvider(
                this,
                viewModelFactory3!!
            )[ContactLessCardViewModel::class.java]

        // selectedAccount is set only when the application context, its user info and the account
        // are all present. Otherwise it keeps its earlier value.
        if (BaseApplication.getAppContext() != null && BaseApplication.getAppContext().userInfoModelDO != null && BaseApplication.getAppContext().userInfoModelDO.account != null) {
            contactlessViewModel.selectedAccount = BaseApplication.getAppContext().userInfoModelDO.account
        }
        if (intent != null && intent.extras != null && intent!!.hasExtra("IsDebitCard")) {
            isDebitCard = intent.extras!!.getBoolean("IsDebitCard")
        }
        if (intent != null && intent.extras != null && intent!!.hasExtra("accountid")) {
            accountId = intent.extras!!.getString("accountid")
        }
        if (intent != null && intent.extras != null && intent!!.hasExtra("CustomerID")) {
            customerId = intent.extras!!.getString("CustomerID")
        }

        // Starts the ticket request before the observers below are attached. LiveData hands its
        // latest value to an observer once that observer is active, so a fast response is still
        // delivered.
        contactlessViewModel.fetchOpTicket(false, isDebitCard, null)
        userInfo = BaseApplication.getAppContext().userInfoModelDO
        if (intent != null && intent.extras != null && intent.hasExtra("RegisteredCustomerInfo")) {
            registerResponseModel = intent.getSerializableExtra("RegisteredCustomerInfo") as RegisterCreateCustomerEnhancedResponseModel?
        }
        binding.setViewModel(screenViewModel)
        screeNameForAnalytics = getString(R.string.screen_signin_contactless)
        val title: String
        title = if (isDebitCard) getString(R.string.add_debit_card_screen_title) else getString(R.string.add_credit_card_screen_title)
        setActionBarTitle(title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty saved language falls back to "en" before the locale is applied.
        var language = sharedPreferences2!!.getString("languageselect")
        if (language.isEmpty()) {
            language = "en"
        }
        MTPLanguageHelper.setLanguage(this, language)
        binding.refreshAddAcount.setOnClickListener {
            analyticsManager!!.logEvent(getString(R.string.mtp_event_moneris_refresh_button))
            retryLoad()
        }
        binding.returnHomeAddAcount.setOnClickListener {
            signInSilently(
                "",
                "AddContactlessCardMonerisScreenActicity",
                null,
                true,
                UserInfoCallType.Button_Click
            )
        }
        val viewModel = screenViewModel
        val debitCard = isDebitCard
        val context: Context = viewModel.application
        // postValue applies both values later on the main thread, not at once.
        viewModel.isBasedCardType.postValue(debitCard)
        viewModel.titleText.postValue(
            context.getString(
                if (debitCard) R.string.add_debit_card_moneris_page_note else R.string.add_credit_card_moneris_page_note
            )
        )
        binding.mtpSignInAuthErrorTitle.text = resources.getString(R.string.mtp_sign_in_error_not_confrimation_title)
        binding.mtpSignInAuthErrorDes.text = resources.getString(R.string.mtp_sign_in_error_not_confrimation_msg)
        // All five observers are tied to this activity's lifecycle, so they stop getting updates
        // once it is destroyed.
        contactlessViewModel.ticketResponse.observe(this, MonerisScreenObserver(this, 1))
        contactlessViewModel.opLinkMedia.observe(this, MonerisScreenObserver(this, 2))
        contactlessViewModel.loaderStatus.observe(this, MonerisScreenObserver(this, 0))
        contactlessViewModel.error.observe(this, MonerisScreenObserver(this, 3))
        contactlessViewModel.virtualCardMedia.observe(this, MonerisScreenObserver(this, 4))

        // Fragment results posted under "MONERIS_RESPONSE" reach the listener only while this
        // activity is at least started.
        supportFragmentManager.setFragmentResultListener("MONERIS_RESPONSE", this, MonerisScreenListener(this))
    }
}
