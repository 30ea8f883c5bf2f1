/*
 * Runs the screen where a fare card is held to the phone to load it. onCreate reads the card,
 * order and customer from the launching intent, may swap in a matching pending order for the
 * Launch flow, and then starts NFC discovery and a card-number subscription. Card numbers go to
 * LoadCardNowCardListener, and view-model results reach LoadCardNowStepObserver instances tagged
 * with step numbers 0 to 4; these helpers call back into this activity's public fields and
 * methods. Failed taps raise tapRetryCounter and show a retry dialog that refreshes the token and
 * refetches pending orders; past three failures, or on back, a close dialog offers to leave.
 * Progress is capped at 95, and load and skip events go to analytics with the order and card ids.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.carddetails.ui.NavigationClickListener
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel
import com.fenlenor.presto.android.consumerapp.common.model.Concession
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.Order
import com.fenlenor.presto.android.consumerapp.common.model.OrderLine
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCDiscoveryImpl
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCWatchdogRefresher
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoadCardNow2Binding
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingModule
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteRequestParams
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteResponseDO
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrderForFareMediasResponseModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersRequestDataModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.TopUpCommand
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.TopUpDetail
import com.fenlenor.presto.android.consumerapp.nfcprocessing.viewmodel.LoadCardVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Implements View.OnClickListener only for the where-do-I-tap link. Most fields are public so the
 * callbacks, runnables and observers in this package can read and change them.
 */
class LoadCardNowActivity : AppBaseActivity(), View.OnClickListener {
    /**
     * This is the card expected to be tapped. onCreate finishes the screen when the intent carries
     * none, so the later !! uses rely on it being set.
     */
    var mfareMedia: FareMedia? = null
    @JvmField var fareMediaDetail: FareMediaDetail? = null
    lateinit var mgson: Gson
    lateinit var loadCardNsViewModel: LoadCardVM
    @JvmField var fromScreen: String? = null
    @JvmField var pendingOrdersResponse: PendingOrdersResponseDataModel? = null
    @JvmField var pendingOrderForFareMediasResponse: PendingOrderForFareMediasResponseModel? = null
    @JvmField var customerId: String? = null
    /**
     * Keeps an empty string, not null, when the intent has no fromActivity extra.
     */
    @JvmField var fromActivity: String? = ""
    @JvmField var fareMediaList: List<FareMedia>? = null
    @JvmField var listOfFarecardsToBeUnlocked: ArrayList<String>? = null
    /**
     * Stays -1, which is also the getIntExtra default, when no UserType extra was sent.
     */
    @JvmField var userType: Int = -1
    /**
     * Index in pendingOrderForFareMediasResponse.pendingOrders of the order matched to the tapped
     * card in onCreate. It stays -1 when nothing matched, and onCreate then restores the intent's
     * order.
     */
    @JvmField var foundOrderPosition = -1
    var itemPosition = 0
    @JvmField var order: Order? = null
    @JvmField var customer: Customer? = null
    /**
     * Stays 0 unless a customer with a non-empty id arrives, which sets
     * Customer.TypeEnum.Registered.value. IncorrectCardRunnable compares this field with the
     * Anonymous value to choose the card label.
     */
    var customerType: Int = 0
    @JvmField var subscriptionForMedia: SubscriptionForMediaModel? = null
    /**
     * Set by IncorrectCardRunnable and joined into the wrong-card message.
     */
    var cardName: String? = null
    @JvmField var cardNumber: String? = null
    /**
     * Holds only the where-do-I-tap dialog. onNewIntent hides it when an NFC intent arrives and
     * onDestroy dismisses it; the tap-error and close dialogs are local and not kept here.
     */
    @JvmField var  dialog: Dialog? = null
    /**
     * Set when either dialog is confirmed. Back navigation then reports AFTER_TAP and logs the
     * skipped-after-tap event instead of reporting BEFORE_TAP.
     */
    var isSkippedAfterTap: Boolean = false
    @JvmField var isCardSuccessScreen: Boolean = false
    var isFromPendingOrders: Boolean = false
    lateinit var binding: ActivityLoadCardNow2Binding
    var userRole: String?=null
    @JvmField var executeResponse: ExecuteResponseDO? = null
    /**
     * Counts failed taps. handleTapError increments it before comparing with 3,
     * IncorrectCardRunnable resets it to 0, and handleBackPress picks its message by whether it is
     * 0.
     */
    @JvmField var tapRetryCounter = 0
    //helpers
    lateinit var executeRequestParams: ExecuteRequestParams

    //RXJava Disposable
    var cardNumberObserver: Disposable? = null
    /**
     * Assigned only when onCreate finds a card. That is why onPause checks isInitialized before
     * using it.
     */
    lateinit var nfcDiscovery: NFCDiscoveryImpl



    companion object {
        /**
         * A static flag set in onCreate. onNewIntent passes NFC intents to discovery only while it
         * is true.
         */
        @JvmField var isLoadScreenActive: Boolean = false

        /**
         * Builds the next TopUpDetail for a card. It copies the order id, stage id, carddetailPriv
         * and the additional-frame flag from the server response, then pairs them with the given
         * card details and the commands whose responses have been filled in.
         */
        fun createTopUpDetail(
            details: FareMediaDetail, executeResponseDO: ExecuteResponseDO, topUpCommandList: ArrayList<TopUpCommand>
        ): TopUpDetail {
            val topUpDetail = TopUpDetail()
            topUpDetail.fareMediaDetails = details
            topUpDetail.orderID = executeResponseDO.topUpDetails.orderID
            topUpDetail.topUpCommands = topUpCommandList
            topUpDetail.stageID = executeResponseDO.topUpDetails.stageID
            topUpDetail.carddetailPriv = executeResponseDO.topUpDetails.carddetailPriv
            topUpDetail.isAdditionalFrame = executeResponseDO.topUpDetails.isAdditionalFrame
            return topUpDetail
        }

        /**
         * Copies the id, command and additionalParams of the command at cmdIndex in the response
         * and attaches the given response string. cmdIndex must be inside topUpCommands, and each
         * element is cast to TopUpCommand.
         */
        fun createTopUpCommand(
            executeResponseDO: ExecuteResponseDO,response: String?, cmdIndex: Int
        ): TopUpCommand {
            val topUpCommandVar = TopUpCommand()
            topUpCommandVar.id =
                (executeResponseDO.topUpDetails.topUpCommands[cmdIndex] as TopUpCommand).id
            topUpCommandVar.command =
                (executeResponseDO.topUpDetails.topUpCommands[cmdIndex] as TopUpCommand).command
            topUpCommandVar.response = response
            topUpCommandVar.additionalParams =
                (executeResponseDO.topUpDetails.topUpCommands[cmdIndex] as TopUpCommand).additionalParams
            return topUpCommandVar
        }
    }


    /**
     * This method will setup DI for the screen
     */
    override fun injectComponent(systemComponent: SystemComponent) {
        if (!isFinishing) {
            systemComponent.createNFCProcessingComponent(NFCProcessingModule())
                .injectLoadCardNowActivity(this)
        }
    }

    /**
     * Picks the close-dialog text by whether any tap failed: a counter of 0 gives the without-tap
     * message and any other value gives the with-tap message. The confirm label is the nfc_error
     * string.
     */
    fun handleBackPress() {
        val message = if (tapRetryCounter ==0){
            R.string.nfc_error_back_press_without_tap
        }else{
            R.string.nfc_error_back_press_with_tap
        }
        val dialogMessage = getString(message)
        val yesText = getString(R.string.nfc_error)
        val noText = getString(R.string.close_label)
        showCloseDialog(dialogMessage, yesText, noText)
    }
    /**
     * The pre-increment means the first failure is logged with counter 1. Failures 1 to 3 show the
     * retry dialog. For example, when the counter goes from 3 to 4, the check 4 <= 3 fails, so the
     * progress bar is hidden and the close dialog appears instead.
     */
    fun handleTapError(result: String?) {
        trackLoadOccurrence(++tapRetryCounter, "TAG_ERROR", "", result)
        if(tapRetryCounter <= 3){
            showTapErrorDialog(getString(R.string.nfc_error_tap_less_than_3), getString(R.string.nfc_error), getString(R.string.close_label))
        } else {
            if (!isFinishing) hideProgress()
            showCloseDialog(getString(R.string.nfc_error_back_press_with_tap), getString(R.string.nfc_error), getString(R.string.close_label))
        }
    }

    /**
     * Turns a stage and command position into a percentage. With count 0 the result is
     * (stage+1)*16.666666, so stage 2 gives about 50. Otherwise a share of 10 spread over count is
     * added: stage 1, current 1, count 4 gives 10/4*2 + 2*16.666666, about 38.33. Anything above
     * 95 is shown as 95.
     */
    fun updateProgress(stage: Int, current: Int, count: Int) {
        val progress = if(count == 0) {
            (stage + 1) * 16.666666F
        } else {
            (10.0 / count * (current + 1) + (stage + 1) * 16.666666F).toFloat()
        }
        if(progress > 95) {
            showProgress(95f)
        } else {
            showProgress(progress)
        }
    }


    /**
     * Shows a non-cancelable two-button dialog, but only while the activity is not finishing. A
     * null argument keeps the dialog's default text for that slot. Confirming marks the load as
     * skipped after tap and leaves the screen; onNoClicked has an empty body.
     */
    fun showCloseDialog(
        message: String?, yesText: String?, noText: String?
    ) {
        if (!isFinishing) {

            val listener: ConsumerAppDialog.ConsumerAppDialogListener =
                object : ConsumerAppDialog.ConsumerAppDialogListener {
                    override fun onYesClicked() {

                        val logs: MutableList<String> = ArrayList()
                        try {

                            isSkippedAfterTap = true
                            // In the pending-orders flow, the screen returns to
                            // PrestoCardsActivity for the same card. The role comes from the first
                            // available source: the B2C claims role, then the stored mUserRole,
                            // then the login_type preference, then an empty string.
                            if (isFromPendingOrders) {
                                var role: String? = null
                                if (b2cClaims?.role != null) {
                                    role = b2cClaims!!.role
                                } else if (userRole != null) {
                                    role = userRole
                                } else if (sharedPreferences != null) {
                                    role = sharedPreferences.getString(
                                        "login_type"
                                    )
                                } else {
                                    role = ""
                                }
                                logs.add("fromPendingOrders= true ")
                                logs.add("Role= $role")
                                // The card is sent as the FareMedia object and also as its visible
                                // id under two keys. ItemPosition is sent back as a string, the
                                // same form onCreate parses.
                                val intent = Intent(applicationContext, PrestoCardsActivity::class.java)
                                intent.putExtra("Role", role)
                                intent.putExtra("visibleId", mfareMedia!!.visibleId)
                                intent.putExtra("FareMedia", mfareMedia)
                                intent.putExtra("FareMediaVisibleID", mfareMedia!!.visibleId)
                                intent.putExtra("ItemPosition", "" + itemPosition)
                                startActivity(intent)
                                // finish() removes this screen from the back stack, and the return
                                // skips the redirect branch.
                                finish()
                                return
                            } else {
                                logs.add("fromPendingOrders= false")
                                // All other flows leave through RedirectionHelper.
                                RedirectionHelper.getInstance()
                                    .redirect(this@LoadCardNowActivity)
                            }
                        } catch (e: Exception) {
                            // Any exception thrown while leaving, including from the !! on
                            // mfareMedia, is passed to the logging helper together with the log
                            // lines gathered so far.
                            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(logs, e)
                        }
                    }

                    override fun onNoClicked() {

                    }


                }
            val dialog = ConsumerAppDialog(this, listener)
            if (yesText != null) {
                dialog.yesText = yesText
            }
            if (message != null) {
                dialog.messageText = message
            }
            if (noText != null) {
                dialog.noText = noText
            }
            dialog.setCancelable(false)
             dialog.show()

        }
    }

    /**
     * Hides the progress bar, then builds a non-cancelable dialog. Its confirm button refreshes
     * the access token and restarts the load through fetchPendingOrders, and its other button does
     * nothing. Unlike showCloseDialog, this method builds the dialog even while finishing and only
     * skips show().
     */
    fun showTapErrorDialog(
        message: String?, yesText: String?, noText: String?
    ) {
        if (!isFinishing) hideProgress()
        val listener: ConsumerAppDialog.ConsumerAppDialogListener =
            object : ConsumerAppDialog.ConsumerAppDialogListener {
                override fun onYesClicked() {
                    isSkippedAfterTap = true

                    // fetchPendingOrders runs only from onTokenValid, so the refetch waits for the
                    // token check to succeed.
                    validateAccessToken(
                        object : AccessTokenValidityCheckCallBack {
                            override fun onTokenValid() {
                                fetchPendingOrders()
                            }

                        }, "LoadCardNowActivity",
                        UserInfoCallType.Refresh_Token
                    )
                }

                override fun onNoClicked() {

                }


            }
        val dialog = ConsumerAppDialog(this, listener)
        if (yesText != null) {
            dialog.yesText = yesText
        }
        if (message != null) {
            dialog.messageText = message
        }
        if (noText != null) {
            dialog.noText = noText
        }
        dialog.setCancelable(false)
        if (!isFinishing) {
            dialog.show()
        }

    }

    /**
     * This method will show the progress for the screen
     */
    fun showProgress(progres : Float) {


        // Makes the bar visible the first time, because hideProgress leaves it INVISIBLE, and
        // animates to the given value in both cases. Any exception is caught, so a progress update
        // cannot end the caller's flow.
        try {
            if (binding.loadProgressBar != null) {
                if (binding.loadProgressBar.visibility == View.INVISIBLE) {
                    binding.loadProgressBar.visibility = View.VISIBLE
                    binding.loadProgressBar.setProgressWithAnimation(progres)
                } else {
                    binding.loadProgressBar.setProgressWithAnimation(progres)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * This method will hide the progress for the screen
     */
    fun hideProgress() {
        // Resets the value to 0 as well as hiding the bar, so the next showProgress animates up
        // from 0.
        try {
            if (binding.loadProgressBar != null) {
                binding.loadProgressBar.visibility = View.INVISIBLE
                binding.loadProgressBar.setProgressWithAnimation(0.0f)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * This method will check if talkback is enable or not for the screen.
     */
    override val isTalkBackEnabled: Boolean
        get() {
        // True only when accessibility and touch exploration are both on. onClick opens the
        // where-do-I-tap dialog only in that case.
        val accessibilityManager =
            getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    }

    /**
     * This method trigger when we press back button
     * when we press back button of mobile
     */
    override fun onBackPressed() {
        // super is not called, so the system back button only logs the skip and opens the close
        // dialog. Leaving happens through that dialog's confirm button.
        if (isSkippedAfterTap) {
            logAnalyticsEvent(getString(R.string.NFC_Load_Skipped_After_Tap), screenName, null)
            trackSkippedLoad("AFTER_TAP")
        } else {
            trackSkippedLoad("BEFORE_TAP")
        }
        handleBackPress()
    }

    /**
     * Gives the base activity the LoadCardVM created in onCreate.
     */
    override fun getViewModel(): BaseViewModel {
        return loadCardNsViewModel
    }

    /**
     * This method will execute the request and load the card by observing to view model
     */
    fun executeRequest(executeReq: ExecuteRequestParams) {
        // The params are saved before the call so ExecuteStoredRequestCallback can replay the
        // latest request after a token refresh.
        executeRequestParams = executeReq
        loadCardNsViewModel.executeTransactionRequest(executeReq)
    }

    /**
     * This method will create AFMS request for tapped card and will call fetch pending order API
     * and observe its result
     */
    fun fetchPendingOrders() {
        // Builds the request from the tapped card's visible id, media id, type, PIN, language and
        // provider id. mfareMedia must be set, or the !! throws.
        showProgressDialog()

        var pendingOrdersRequestDataModel = PendingOrdersRequestDataModel()
        val tappedFareMedia = mfareMedia!!
        val details = FareMediaDetail()
        details.visibleID = tappedFareMedia.visibleId
        details.mediaID = tappedFareMedia.mediaId
        details.fareMediaType = tappedFareMedia.type
        details.setPin(tappedFareMedia.getPIN())
        details.language = tappedFareMedia.language
        details.mediaProviderID = tappedFareMedia.mediaProviderId
        pendingOrdersRequestDataModel.fareMediaDetails = details

        // The order id is added only when the current order has an AFMS sales id; otherwise
        // orderID keeps its default.
        if (order?.getAFMSSalesId() != null) {
            pendingOrdersRequestDataModel.orderID = order?.getAFMSSalesId()
        }
        // The card serial number sent is the card's media id.
        pendingOrdersRequestDataModel.cardSerialNumber = tappedFareMedia.mediaId

        loadCardNsViewModel.fetchPendingOrder(pendingOrdersRequestDataModel)
        // The step-1 observer is attached only once, even though the retry dialog can call this
        // method again. This keeps each result from going to several observers.
        if (!loadCardNsViewModel.paymentMethodsLiveData.hasObservers()) {
            loadCardNsViewModel.paymentMethodsLiveData.observe(
                this@LoadCardNowActivity, LoadCardNowStepObserver(this, 1)
            )
        }
    }

    /**
     * This method will track the log for NFC body to analysis the number of occurrence during the load process
     */
    fun trackLoadOccurrence(counter: Int, actionType: String, errorCode: String?, errorResult: String?) {

        // Sends one analytics event with the retry counter, action type, platform error code and
        // result, plus the order and card ids when known; stageID is always empty. The event name
        // depends on whether fromScreen equals Launch, ignoring case. Exceptions are caught so
        // analytics cannot interrupt the load.
        try {
            val bundle = Bundle()
            if (order?.getAFMSSalesId() != null) {
                bundle.putString("orderId", order?.getAFMSSalesId())
            }
            bundle.putString("actionType", actionType)
            if (mfareMedia?.getMediaId() != null) {
                bundle.putString("cardId", mfareMedia?.getMediaId())
            }
            bundle.putString("platformErrorResult", errorResult)
            bundle.putString("platformErrorCode", errorCode)
            bundle.putInt("actionRetryCounter", counter)
            bundle.putString("stageID", "")

            if (fromScreen != null && fromScreen.equals("Launch", ignoreCase = true)) logAnalyticsEvent(
                getString(R.string.NFC_LoadLaunch_Occurrence), screenName, bundle
            )
            else logAnalyticsEvent(getString(R.string.NFC_Load_Occurrence), screenName, bundle)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * This method will track the log for NFC body to analysis the number of users skipping load process
     */
    fun trackSkippedLoad(actionType: String) {

        // Uses the same bundle shape as trackLoadOccurrence, but with empty error fields and a
        // counter of 0, and sends it under the skipped-back event names.
        try {
            val bundle = Bundle()
            if (order?.getAFMSSalesId() != null) bundle.putString("orderId", order?.getAFMSSalesId())

            bundle.putString("actionType", actionType)

            if (mfareMedia?.getMediaId() != null) bundle.putString("cardId", mfareMedia?.getMediaId())

            bundle.putString("platformErrorResult", "")
            bundle.putString("platformErrorCode", "")
            bundle.putInt("actionRetryCounter", 0)
            bundle.putString("stageID", "")

            if (fromScreen != null && fromScreen.equals("Launch", ignoreCase = true)) logAnalyticsEvent(
                getString(R.string.NFC_LoadLaunch_Skipped_Back), screenName, bundle
            )
            else logAnalyticsEvent(getString(R.string.NFC_Load_Skipped_Back), screenName, bundle)
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Reads the intent extras into fields and, in the Launch flow, matches a pending order to the
     * card. It then either finishes when there is no card, which skips every registration below,
     * or starts NFC discovery and the card-number subscription before attaching the step
     * observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding View
        binding = DataBindingUtil.inflate(layoutInflater,  R.layout.activity_load_card_now2, null,false, null)
        setContentView(binding.root)

        //DI
        loadCardNsViewModel = ViewModelProvider(this, viewModelFactory!!).get(LoadCardVM::class)


        //local init
        mgson = Gson()
        isLoadScreenActive = true
        //Navigation-back-button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        screenName = getString(R.string.load_hold_card_now_instantly)
        setActionBarTitle(getString(R.string.load_hold_card_now_instantly))
        setActionBarDescription(getString(R.string.load_hold_card_now_instantly))

        // The order is read only when a fareMedia extra is present.
        if (intent != null && intent.extras != null && intent.hasExtra("fareMedia")) {
            mfareMedia = intent.getSerializableExtra("fareMedia") as FareMedia?
            order = intent.getSerializableExtra("OrderObject") as Order?
        }
        if (intent != null && intent.extras != null && intent.hasExtra(
                "ItemPosition"
            )
        ) {
            // ItemPosition arrives as a string and is parsed, so a non-numeric value throws
            // NumberFormatException.
            itemPosition =
                Integer.parseInt(intent.getStringExtra("ItemPosition"))
        }
        if (intent.extras != null && intent.hasExtra("PendingOrdersResponse")) {
            pendingOrdersResponse = intent.getSerializableExtra(
                "PendingOrdersResponse"
            ) as PendingOrdersResponseDataModel?
        }
        if (intent.extras != null && intent.hasExtra("fromScreen")) {
            fromScreen = intent.getStringExtra("fromScreen")
        }
        if (intent.extras != null && intent.hasExtra("fromActivity")) {
            fromActivity = intent.getStringExtra("fromActivity")
        }
        if (intent.extras != null && intent.hasExtra("pendingOrderForFareMediasResponseModel")) {
            pendingOrderForFareMediasResponse = intent.getSerializableExtra(
                "pendingOrderForFareMediasResponseModel"
            ) as PendingOrderForFareMediasResponseModel?
        }
        if (intent.extras != null && intent.hasExtra("fareMediaList")) {
            fareMediaList =
                intent.getSerializableExtra("fareMediaList") as List<FareMedia>?
        }
        if (intent.extras != null && intent.hasExtra("UserType")) {
            this.userType = intent.getIntExtra("UserType", -1)
        }
        if (intent.extras != null && intent.hasExtra("ListOfFarecardsToBeUnlocked")) {
            listOfFarecardsToBeUnlocked =
                intent.getStringArrayListExtra("ListOfFarecardsToBeUnlocked")
        }
        if (intent.extras != null && intent.hasExtra("CustomerId")) {
            customerId = intent.getStringExtra("CustomerId")
        }
        // userRole is the second choice for the role that showCloseDialog sends to the cards list.
        if (sharedPreferences != null) {
            userRole = sharedPreferences.getString("mUserRole")
        }
        if (intent != null && intent.hasExtra("SubscriptionForMedia")) {
            subscriptionForMedia =
                intent.getSerializableExtra("SubscriptionForMedia") as SubscriptionForMediaModel?
        }
        if (intent.hasExtra("isCardSuccessScreen")) {
            isCardSuccessScreen = intent.extras!!.getBoolean("isCardSuccessScreen")
        }

        if (intent.hasExtra("isFromPendingOrders")) {
            isFromPendingOrders = intent.extras!!.getBoolean("isFromPendingOrders")
        }

        if (intent != null && intent.hasExtra("CardNumber")) {
            cardNumber =
                intent.getStringExtra("CardNumber")
        }

        val baseApplication = BaseApplication.getAppContext()
        val userInfoModel = baseApplication.userInfoModelDO
        // b2cClaims supplies the first-choice role in showCloseDialog.
        b2cClaims = baseApplication.b2CClaims

        if (intent != null) {
            customer = intent.getSerializableExtra("customer") as Customer?
        }

        // A customer object replaces fareMediaList with its own fare medias. A non-empty id marks
        // the user as registered and overrides any CustomerId from the intent.
        customer?.let {
            fareMediaList = ArrayList()
            fareMediaList = it.fareMedias
            if (!it.id.isEmpty()) {
                customerType = Customer.TypeEnum.Registered.value
                customerId = it.id
            }
        }
        
        //Matching pending order API FM with tap card in post provision flow
        if (fromScreen != null && fromScreen.equals("Launch", ignoreCase = true)) {
            // Scans the pending orders for the first available one whose first order line's card
            // media id equals the tapped card's, ignoring case. Each available candidate's
            // orderDetails JSON is parsed into order during the scan, so the originals are saved
            // first and restored when nothing matches. For example, if entries 0 and 2 are
            // available and only entry 2 matches, foundOrderPosition becomes 2 and order and
            // pendingOrdersResponse hold entry 2.
            if (pendingOrderForFareMediasResponse != null && pendingOrderForFareMediasResponse!!.pendingOrders != null && fareMediaList != null) {
                val orderBeforeMatch = order
                val responseBeforeMatch = pendingOrdersResponse
                for (i in 0 until pendingOrderForFareMediasResponse!!.pendingOrders.size) {
                    if ((pendingOrderForFareMediasResponse!!.pendingOrders[i] as PendingOrdersResponseDataModel).isOrderAvailable) {
                        pendingOrdersResponse = pendingOrderForFareMediasResponse!!.pendingOrders[i] as PendingOrdersResponseDataModel
                        order = mgson.fromJson(
                            pendingOrdersResponse?.orderDetails,
                            Order::class.java
                        )
                        if (order != null && order!!.orderLines != null && order!!.orderLines[0] != null && (order!!.orderLines[0] as OrderLine).fareMedia != null && (order!!.orderLines[0] as OrderLine).fareMedia.mediaId != null && (order!!.orderLines[0] as OrderLine).fareMedia.mediaId.equals(
                                mfareMedia!!.mediaId,
                                ignoreCase = true
                            )
                        ) {
                            foundOrderPosition = i
                            break
                        }
                    }
                }
                if (foundOrderPosition == -1) {
                    order = orderBeforeMatch
                    pendingOrdersResponse = responseBeforeMatch
                }
            }
        }

        // Without a card the screen closes before NFC discovery, the subscription or the observers
        // are set up.
        if (mfareMedia == null) {
            finish()
            return
        } else {

            // Gets the shared discovery instance and initializes it with this activity.
            nfcDiscovery = NFCDiscoveryImpl.getInstance()
            nfcDiscovery.initialize(this@LoadCardNowActivity)

            // A fresh params object means ExecuteStoredRequestCallback has a value even before the
            // first executeRequest.
            executeRequestParams = ExecuteRequestParams()
            Concession()

            // Listens for card numbers read from tapped cards
            cardNumberObserver = CardNumberData.getCardNumberDataInstance().registerCardNumber()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadCardNowCardListener(this@LoadCardNowActivity))

        }

        // The click goes to onClick, which acts only when TalkBack is on.
        binding.whereDoITapTextView.setOnClickListener(this)


        // Each view-model stream gets its own LoadCardNowStepObserver tagged with a step number;
        // step 1 is attached later in fetchPendingOrders. The observers are bound to this
        // activity's lifecycle.
        loadCardNsViewModel.loadCardErrorLiveData.observe(
            this, LoadCardNowStepObserver(this, 0)
        )

        loadCardNsViewModel.transactionStatusLiveData.observe(
            this, LoadCardNowStepObserver(this, 2)
        )

        loadCardNsViewModel.receiptDataLiveData.observe(
            this, LoadCardNowStepObserver(this, 3)
        )

        loadCardNsViewModel.topUpAmountLiveData.observe(
            this, LoadCardNowStepObserver(this, 4)
        )



    }


    /**
     * NFC tags arrive here through foreground dispatch. Any open where-do-I-tap dialog is hidden,
     * and the intent reaches discovery only while NFC is enabled and the static load-screen flag
     * is set.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if(dialog !=null && dialog!!.isShowing){
            dialog!!.hide()
        }
        if(nfcDiscovery.isEnabled && isLoadScreenActive){
            nfcDiscovery.handleIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Foreground dispatch is enabled on each resume and disabled in onPause, so tags are sent
        // here only while the screen is in the foreground.
        nfcDiscovery.enableForegroundDispatch(this@LoadCardNowActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription stops card numbers from reaching a listener for a destroyed
        // screen. The held dialog is dismissed and the NFC watchdog refresher is stopped.
        if(cardNumberObserver != null && !cardNumberObserver!!.isDisposed)
            cardNumberObserver?.dispose()
        if(dialog!=null) {
            dialog!!.dismiss()
            dialog = null
        }
        NFCWatchdogRefresher.stop()

    }

    override fun onPause() {
        super.onPause()
        // The check is needed because onCreate can finish without assigning nfcDiscovery when no
        // card was given.
        if (::nfcDiscovery.isInitialized) {
            val adapter: NfcAdapter? = nfcDiscovery.nfcAdapter
            adapter?.disableForegroundDispatch(this@LoadCardNowActivity)
        }
    }

    override fun onRestart() {
        super.onRestart()
    }


    /**
     * This method will trigger for toolbar back navigation
     * when trigger this we will handle to as go back previous page.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button follows the same path as onBackPressed. The method returns true
        // for every item, including ones it does not handle.
        when (item.itemId) {
            android.R.id.home -> {
                if(isSkippedAfterTap){
                    logAnalyticsEvent(getString(R.string.NFC_Load_Skipped_After_Tap), screenName, null)
                    trackSkippedLoad("AFTER_TAP")
                } else {
                    trackSkippedLoad("BEFORE_TAP")
                }
                handleBackPress()
            }
        }
        return true
    }

    /**
     * This method will trigger for where DO I Tap pop up
     * when trigger this we will open new layout pop with showing instruction about NFC card tap.
     */
    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.whereDoITapTextView -> {

                // The where-do-I-tap dialog is built only when TalkBack is on; otherwise tapping
                // the link does nothing here.
                if (isTalkBackEnabled) {
                    if (!isFinishing) {
                        dialog = Dialog(this, R.style.Transparent)
                        dialog?.setContentView(R.layout.layout_where_do_i_tap_dialog)
                        val window: Window = dialog!!.window!!
                        val wlp: WindowManager.LayoutParams = window.attributes

                        wlp.gravity = Gravity.CENTER
                        // Clears FLAG_BLUR_BEHIND and keeps the other window flags.
                        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
                        window.attributes = wlp

                        val width = ViewGroup.LayoutParams.MATCH_PARENT
                        val height = ViewGroup.LayoutParams.MATCH_PARENT
                        dialog?.window!!.setLayout(width, height)
                        // The dialog is non-cancelable, so it closes only when the surrounding
                        // layout is tapped.
                        dialog?.setCancelable(false)
                        dialog?.show()

                        val layout: RelativeLayout? =
                            dialog?.findViewById(R.id.rlWhereICanTap)
                        val cardView: CardView? =
                            dialog?.findViewById(R.id.whenToTapCardView)
                        // The card view gets a NavigationClickListener with argument 1, and
                        // tapping the surrounding layout dismisses the dialog.
                        cardView!!.setOnClickListener(NavigationClickListener(1))
                        layout!!.setOnClickListener(View.OnClickListener {
                            dialog?.dismiss()
                        })
                    }
                }

            }
        }
    }

}
