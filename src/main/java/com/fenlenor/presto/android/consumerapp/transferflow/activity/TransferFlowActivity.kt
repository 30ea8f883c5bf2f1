/*
 * Drives one card-conversion screen, starting from the FareMedia and optional Customer and
 * pending-card response passed in the launching Intent. Card numbers read over NFC arrive through
 * an Rx stream. A matching card has each pending top-up command exchanged with it, and the account
 * token is then checked. A user-info refresh follows, which leads to a pending-products request
 * through the view model. A later convert request carries the user's products and subscriptions,
 * and the flow ends on an add-to-wallet step or an error screen with limited retries. onCreate
 * must run first, because it creates binding, viewModel, nfcLogBundle and nfcDiscovery, which the
 * other methods use without checks. View-model results come back through LiveData observers built
 * as TransferFlowObserver with a numeric kind per stream.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import callbacks.CompletionCallback
import com.google.auto.factory.processor.MergedAppHelpers
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetPendingProductsLoadedInMediaRequest
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCDiscoveryImpl
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCWatchdogRefresher
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTransferFlowBinding
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.TopUpCommand
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowModule
import com.fenlenor.presto.android.consumerapp.transferflow.enums.CardTransferStatus
import com.fenlenor.presto.android.consumerapp.transferflow.model.ConvertDetailsDTO
import com.fenlenor.presto.android.consumerapp.transferflow.model.FareMediaSubscriptionList
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowExecuteResponseModel
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowResponseRequest
import com.fenlenor.presto.android.consumerapp.transferflow.viewmodel.TransferFlowVM
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.AppChooserDialog
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.B2cTokenCallbacks
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundActionDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import transferflow.TransferFlowCallback

class TransferFlowActivity : AppBaseActivity(), AppChooserDialog.OnAppSelectedListener {

    /**
     * Set in onCreate from the layout; every progress and wallet-layout method reaches views
     * through its two nested bindings.
     */
    lateinit var binding: ActivityTransferFlowBinding
    /**
     * Created in onCreate through the injected factory and handed to the base class by
     * getViewModel, so nothing may touch it before onCreate runs.
     */
    lateinit var viewModel: TransferFlowVM
    /**
     * Stays 0 unless onCreate finds a Customer extra with a non-empty id, in which case it becomes
     * the Registered type value and is copied to viewModel.role.
     */
    private var customerType = 0
    /**
     * Snapshot of the app-wide user info, refreshed in onCreate and again by userInfoCallBack;
     * account ids, fare media and products for the requests all come from here.
     */
    @JvmField var userInfo: UserInfoModelDO? = null
    /**
     * Name shown in the wrong-card dialog; falls back to a single space when neither the visible
     * id nor the nickname is available.
     */
    private var cardDisplayName: String? = null

    /**
     * Registered in onCreate with TransferFlowResultCallback kind 0; showErrorScreen launches the
     * error activity through it so its result comes back here.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * This class only reads it: an empty or null value blocks the back button, stops the
     * save-to-wallet flow and sends moveToDashboard to the error dialog.
     */
    @JvmField var dpan: String? = null
    /**
     * Filled by injectComponent; the anonymous save-to-wallet path uses it to obtain a token
     * before asking for media details.
     */
    @Inject
    lateinit var b2cTokenManager: AnonymousB2cTokenManager
    /**
     * One bundle is reused for the whole screen; each step overwrites the "nfc_process_flow" key,
     * so an analytics event carries only the latest step plus any other keys already put.
     */
    lateinit var nfcLogBundle: Bundle

    /**
     * Comes from the launching Intent or from an activity result; buildTransferRequest returns
     * null while it is null, so no card commands run.
     */
    @JvmField var pendingCardResponse: PendingCardResponseDataModel? = null
    /**
     * Public holder for an execute response; the companion builders take such a response as input.
     */
    @JvmField var executeResponse: TransferFlowExecuteResponseModel? = null
    /**
     * Runs after fetchUserInfo in initiateRegisteredFlow; it turns fresh user info into the
     * pending-products request that moves the transfer forward.
     */
    @JvmField val userInfoCallBack: UserInfoCallBack = object : UserInfoCallBack {
        override fun onUserInfoReceived(
            userInfoModelDO: UserInfoModelDO?,
            token: String?
        ) {
            // Reads the application's stored user info rather than the callback argument, so the
            // value cached by the application is the one used.
            userInfo = BaseApplication.getAppContext().userInfoModelDO
            // Tells buildSubscriptionList to swap fareMedia for the matching card from this fresh
            // user info once.
            userInfoUpdated = true
            viewModel.loaderStatus.setValue(LoaderStatus.SHOW_LOADER)
            val request = GetPendingProductsLoadedInMediaRequest()
            val mediaInfo = FareMediaTypeSystemStringTuple()
            // viewModel.fareMedia is set in onCreate only when the Intent carried a FareMedia,
            // otherwise this id is null.
            mediaInfo.mItem1 = viewModel.fareMedia?.visibleId
            mediaInfo.mItem2 = FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value
            mediaInfo.mItem3 = "GnD"
            request.fareMediaInfo = mediaInfo
            request.role = viewModel.role
            // Success and failure are routed to TransferFlowCallback kinds 3 and 4 on the view
            // model, and completion to CompletionCallback 23.
            viewModel.collectApiCall(
                viewModel.remoteDataSource.pfmDataSource.getPendingProductsToBeLoaded(request),
                TransferFlowCallback(
                    viewModel,
                    3
                ),
                TransferFlowCallback(
                    viewModel,
                    4
                ),
                CompletionCallback(23)
            )
        }
    }
    /**
     * Customer from the launching Intent; showErrorScreen forwards it only when its id is
     * non-null.
     */
    private var customer: Customer? = null
    /**
     * Set by userInfoCallBack and cleared in buildSubscriptionList once a matching card is found,
     * so the swap happens at most once per refresh.
     */
    private var userInfoUpdated = false
    /**
     * True from onCreate until a transfer request is built from a matching card; onNewIntent hands
     * NFC intents to discovery only while it is true, so later taps are ignored.
     */
    @JvmField var isCreated = false
    @JvmField var fareMedia: FareMedia? = null
    /**
     * Built from fareMedia when the tapped card matches; it becomes the fare media details of the
     * request built by buildTransferRequest.
     */
    @JvmField var fareMediaDetail: FareMediaDetail? = null
    /**
     * Latest request being prepared; sendTransferRequest overwrites it with the request it is
     * given.
     */
    @JvmField var responseRequest: TransferFlowResponseRequest? = null

    /**
     * Loaded from shared preferences in onCreate and reset by returnToHome; retryTransfer re-reads
     * the stored value before comparing, so the stored value is the one that counts.
     */
    var retryCount = 0
    /**
     * With 3, a failure offers retry while the stored count is 0, 1 or 2, and the fourth failure
     * shows the error screen without retry.
     */
    private val maxRetryCount = 3
    /**
     * Set once the add-to-wallet step is shown; from then on showErrorScreen and retryTransfer do
     * nothing, so a late failure cannot cover that step.
     */
    @JvmField var isAnonymousDisplayed = false
    private val disposables = CompositeDisposable()
    /**
     * Kept so onDestroy can dispose the card-number subscription made in onCreate.
     */
    private var cardNumberObserver: LambdaObserver<CardNumberData>? = null
    /**
     * Default text passed to the error activity under the same key when no other message has been
     * assigned.
     */
    @JvmField var errorCustomMessage = "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE"
    /**
     * In-memory map from dpan to its latest status; a LinkedHashMap keeps insertion order in the
     * saved JSON, and writing an existing dpan replaces its status in place.
     */
    private val cardStatusMap = LinkedHashMap<String, String?>()
    /**
     * Assigned in onCreate; onNewIntent and buildTransferRequest dereference it with !!, so both
     * rely on onCreate having run.
     */
    @JvmField var nfcDiscovery: NFCDiscoveryImpl? = null
    @JvmField var errorMessageEn: String? = null
    @JvmField var errorMessageFr: String? = null
    /**
     * When non-empty, sendTransferRequest adds these products to the request after the card's own
     * products.
     */
    @JvmField var pendingProducts: List<ProductInstance>? = null


    override fun getViewModel(): BaseViewModel = viewModel


    /**
     * Fills the given request with account ids, the card's CVN, conversion products and the
     * subscription list, then sends the convert call; the request is kept in responseRequest for
     * later steps.
     */
    fun sendTransferRequest(responseRequest: TransferFlowResponseRequest) {
        this.responseRequest = responseRequest
        // Account id and CRM reference are copied only when present, so missing values leave what
        // the caller set.
        if (userInfo?.account != null && userInfo?.account?.accountId != null) {
            responseRequest.convertDetails.accountId = userInfo!!.account!!.accountId
        }
        if (userInfo?.account != null && userInfo?.account?.crmReferenceId != null) {
            responseRequest.convertDetails.crmReferenceId =
                userInfo!!.account!!.crmReferenceId
        }
        //set cvn
        if (fareMedia?.verificationNumber != null) {
            responseRequest.convertDetails.setCvn(fareMedia!!.verificationNumber)
        }

        // Local copy so the checks below work on one value even if userInfo is replaced meanwhile.
        val currentUserInfo = userInfo
        if (fareMedia != null && currentUserInfo != null) {
            if (currentUserInfo.customer != null && currentUserInfo.customer!!.fareMedias != null) {
                // Indexing by visibleId lets the current card be found in one lookup; if two cards
                // share an id, the later one wins.
                val cards: MutableMap<String?, FareMedia?> = HashMap()
                for (tempCard in currentUserInfo.customer!!.fareMedias) cards[tempCard.visibleId] = tempCard

                // Nothing is added when the matching card is absent or has no products.
                cards[fareMedia!!.visibleId]?.let { card ->
                    if (card.products.size > 0) Util.populateConversionProducts(
                        card.products,
                        responseRequest
                    )
                }
            } else if (currentUserInfo.role != null && currentUserInfo.role == Customer.TypeEnum.Anonymous.name && currentUserInfo.fareMedias != null && currentUserInfo.fareMedias!!.isNotEmpty()) {
                // Anonymous users have no customer record, so the products of their first fare
                // media are used, whichever card that is.
                Util.populateConversionProducts(currentUserInfo.fareMedias!!.get(0).products, responseRequest)
            }
            this.responseRequest = responseRequest
        }

        // Pending products are added on top of any card products added above, so a request can be
        // filled twice.
        if (pendingProducts != null && !pendingProducts!!.isEmpty()) {
            Util.populateConversionProducts(pendingProducts, responseRequest)
            this.responseRequest = responseRequest
        }
        // The correlation id is the shared lastErrorMessage value, which retryTransfer replaces
        // with a new UUID before each retry, so each attempt is traced separately.
        responseRequest.setCorrelationId(AppBaseActivity.lastErrorMessage)
        // Rebuilt right before sending so any card swap from fresh user info is reflected.
        responseRequest.convertDetails.setSubscriptionList(buildSubscriptionList())
        // Success goes through RefundActionDispatcher 16 with this request, failure through
        // TransferFlowCallback kind 1, completion through CompletionCallback 23.
        viewModel.collectApiCall(
            viewModel.remoteDataSource.masDataSource.executeConvertCard(responseRequest),
            { RefundActionDispatcher(16, viewModel, responseRequest)(it) },
            TransferFlowCallback(
                viewModel,
                1
            ),
            CompletionCallback(23)
        )
    }

    /**
     * Does nothing without a fare media that has a media id. Only a registered login leads on to
     * the user-info fetch and, through userInfoCallBack, to the pending-products request.
     */
    fun initiateRegisteredFlow() {

        if (fareMedia == null || TextUtils.isEmpty(fareMedia!!.mediaId)) {
            return
        }
        // Claims are loaded from the application only when none are held yet; fetchUserInfo is
        // keyed by the card's media id and reports back through userInfoCallBack.
        if (MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            if (b2cClaims == null) b2cClaims = BaseApplication.getAppContext().b2CClaims
            fetchUserInfo(
                fareMedia!!.mediaId,
                "TransferFlowActivity",
                userInfoCallBack,
                false,
                null,
                LoginTypeEnum.Registered.name
            )
        } else {
            // For any other login the claims are loaded but no request is made here.
            if (b2cClaims == null) b2cClaims =
                BaseApplication.getAppContext().b2CClaims
        }
    }

    /**
     * Shows a non-cancelable dialog whose yes button asks the view model to redirect with
     * INCORRECT_CARD_NO; a null argument keeps the dialog's default text for that part.
     */
    fun showErrorDialog(yesButtonText: String?, message: String?, noButtonText: String?) {
        if (!isFinishing) hideProgress()
        val dialog = ConsumerAppDialog(this, object : ConsumerAppDialog.ConsumerAppDialogListener {
            override fun onYesClicked() {
                viewModel.redirect(TransferFlowVM.RedirectionType.INCORRECT_CARD_NO)
            }

            override fun onNoClicked() {}
        })
        if (yesButtonText != null) dialog.yesText = yesButtonText
        if (message != null) dialog.messageText = message
        if (noButtonText != null) dialog.noText = noButtonText

        dialog.setCancelable(false)
        // Checked again just before show, since showing a dialog on a finishing activity is not
        // allowed.
        if (isFinishing) return
        dialog.show()
    }

    /**
     * Hides the progress view and resets it to 0 so the next setProgress animates from the start;
     * any exception from the view is caught.
     */
    fun hideProgress() {
        try {
            binding.transferPrestoCardBinding.progressView.visibility = View.INVISIBLE
            binding.transferPrestoCardBinding.progressView.setProgressWithAnimation(0f)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Resets the stored retry count to 0 and sets is_nfc_e_purse_load_enabled to true before
     * signing in again, so the next transfer starts with a full set of retries.
     */
    fun returnToHome() {
        retryCount = 0
        sharedPreferences.putBoolean(
            "is_nfc_e_purse_load_enabled",
            true
        )
        sharedPreferences.putInt(
            retryCount,
            "TRANSFER_SVC_RETRY_COUNT"
        )
        signInSilently(
            "",
            null,
            null,
            true,
            UserInfoCallType.Button_Click
        )
    }

    /**
     * Handles three groups of results: request codes 1022 and 1023 for the wallet steps, 100 for a
     * dashboard refresh, and any result whose extras carry a pending-card response or a
     * return-to-home flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both wallet codes share the failure handling below and always return, so their results
        // never reach the extras checks at the end.
        if (requestCode == 1022 || requestCode == 1023) {
            // Any result other than RESULT_OK logs the device maker and model with fixed error
            // text and shows the wallet-failure alert without going on.
            if (resultCode != RESULT_OK) {
                val bundle = Bundle()
                try {
                    bundle.putString(
                        "wallet_Error_device",
                        "15002:" + Build.MANUFACTURER + Build.MODEL
                    )
                } catch (e: Exception) {
                    MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e)
                }

                bundle.putString(
                    "Exception_message",
                    "TAP_AND_PAY_NO_ACTIVE_WALLET: 15002"
                )
                bundle.putString("DEVICE_ID", Util.getAndroidId())
                logAnalyticsEvent(
                    "GoogleActiveWalletIdFailed",
                    "TransferFlowActivity",
                    bundle
                )
                showAlertDialog(
                    this,
                    "",
                    getString(R.string.error_card_adding_wallet_failed),
                    false
                )
                return
            }
            // On success 1022 asks the view model for the wallet's active dpan list, and 1023
            // starts the save-link step with the current dpan.
            if (requestCode == 1022) {
                nfcLogBundle.putString(
                    "nfc_process_flow",
                    "onActivityResult:TransferFlowActivity:GetActiveDpanListFromWallet call|"
                            + AppBaseActivity.lastErrorMessage
                )
                logAnalyticsEvent(
                    "NFC_TRANSFER_FLOW",
                    getString(R.string.Transfer_Flow_Activity),
                    nfcLogBundle
                )
                viewModel.getActiveDpanListFromWallet(this@TransferFlowActivity)
            } else if (requestCode == 1023) {
                nfcLogBundle.putString(
                    "nfc_process_flow",
                    ("onActivityResult:TransferFlowActivity:getSaveLinkToken call| "
                            + AppBaseActivity.lastErrorMessage)
                )
                logAnalyticsEvent(
                    "NFC_TRANSFER_FLOW",
                    getString(R.string.Transfer_Flow_Activity),
                    nfcLogBundle
                )
                viewModel.initiateSaveLink(this@TransferFlowActivity, dpan)
            }
            return
        }
        // For code 100 a registered user's dashboard is flagged for refresh and this activity
        // finishes; the extras below are still checked.
        if (requestCode == 100) {
            val currentIntent = Intent()
            refreshDashboardIfRegistered()
        }
        // Extras from a returning screen steer what happens next; a result without extras stops
        // here.
        if ((data != null) && data.extras != null) {
            // A fresh pending-card response starts a new instance of this screen with the
            // response, the fare media and, when present, the customer. This one then finishes, so
            // the flow restarts with its onCreate defaults.
            if (data.hasExtra("pendingcardResponse")) {
                pendingCardResponse = data.extras!!.getSerializable(
                    "pendingcardResponse"
                ) as PendingCardResponseDataModel?
                val loadAgain = Intent(this@TransferFlowActivity,
                    TransferFlowActivity::class.java)
                loadAgain.putExtra("pendingcardResponse", pendingCardResponse)
                loadAgain.putExtra("FareMedia", fareMedia)
                if (userInfo != null && userInfo!!.customer != null) loadAgain.putExtra(
                    "Customer",
                    userInfo!!.customer
                )
                startActivity(loadAgain)
                finish()
            } else if (data.hasExtra("return_to_home")) {
                // The returning screen asked to leave the flow, so the retry count is reset and
                // the user is signed in again.
                returnToHome()
            }
        }
    }

    /**
     * Back is ignored once a dpan is held, which keeps the user on the wallet step.
     */
    override fun onBackPressed() {
        if (dpan == null || dpan!!.isEmpty()) super.onBackPressed()
    }

    /**
     * Sets up, in order: binding and view model, stored retry count, button listeners, result
     * launchers, state from the Intent, action bar, NFC discovery and its card-number stream, then
     * the LiveData observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_flow)
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(
            TransferFlowVM::class
        )
        // Opens the window in which onNewIntent forwards NFC intents; the card consumer closes it
        // after building a request.
        isCreated = true
        nfcLogBundle = Bundle()
        // A stored -1 is read as 0, so a count of 2 saved by an earlier attempt gives one more
        // retry here.
        retryCount = if (sharedPreferences.getInt(
                "TRANSFER_SVC_RETRY_COUNT"
            ) == -1
        ) 0 else sharedPreferences.getInt(
            "TRANSFER_SVC_RETRY_COUNT"
        )
        // Leaving the wallet step goes through moveToDashboard, which picks sign-in or landing by
        // login type and dpan.
        binding.addCardToWalletBinding.returnHomeButton
            .setOnClickListener { v: View? -> moveToDashboard() }


        // Starts saving the card to the wallet. Without a dpan it logs and shows the default
        // error. A registered login asks the wallet for its dpan list, and any other login first
        // gets a token and then requests media details.
        binding.addCardToWalletBinding.saveToWalletButton.setOnClickListener { v: View? ->
            nfcLogBundle.putString(
                getString(R.string.Google_Save_to_phone),
                "Clicked"
            )
            showProgressDialog()
            // A missing dpan is logged as a logout event so the failure is traced before the error
            // dialog appears.
            if (dpan == null || dpan!!.isEmpty()) {
                nfcLogBundle.putString(
                    "nfc_process_flow",
                    "CID: " + AppBaseActivity.lastErrorMessage + " | DPAN : null"
                )
                logAnalyticsEvent(
                    "NFC_TRANSFER_FLOW",
                    getString(R.string.Transfer_Flow_Activity),
                    nfcLogBundle
                )
                logLogoutEvent("TransferFlow: DPAN empty", "TransferFlowActivity")
                showDefaultErrorDialog()
                return@setOnClickListener
            }

            if (MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                // Registered flow
                if (dpan != null && !dpan!!.isEmpty() && userInfo != null && userInfo!!.account != null && userInfo!!.account!!.mediaInstances != null && !userInfo!!.account!!.mediaInstances.isEmpty()) {
                    for (i in userInfo!!.account!!.mediaInstances.indices) {
                        if (userInfo!!.account!!.mediaInstances[i].dpan != null && dpan.equals(
                                userInfo!!.account!!.mediaInstances[i].dpan, ignoreCase = true)
                        ) {
                            if (userInfo!!.fareMedias != null && !userInfo!!.fareMedias.isEmpty()) {
                                userInfo!!.fareMedias.size
                            }
                            break
                        }
                    }
                }
                // The log line carries the correlation id and dpan before the wallet call, whose
                // result comes back to onActivityResult as code 1022.
                nfcLogBundle.putString(
                    "nfc_process_flow",
                    "GetActiveDpanListFromWallet call-CID: " + AppBaseActivity.lastErrorMessage + " | " + dpan + " | " + LoginTypeEnum.Registered.name
                )
                logAnalyticsEvent(
                    "NFC_TRANSFER_FLOW",
                    getString(R.string.Transfer_Flow_Activity),
                    nfcLogBundle
                )
                viewModel.getActiveDpanListFromWallet(this@TransferFlowActivity)
            } else {
                // Anonymous flow (B2C)
                saveCardStatus(dpan, CardTransferStatus.ANON_VC_SAVE_TO_WALLET_CLICKED.name)
                nfcLogBundle.putString(
                    "nfc_process_flow",
                    ("Anonymous_B2C_token | CID: "
                            + AppBaseActivity.lastErrorMessage
                            + " | " + dpan + " | " + LoginTypeEnum.VCAnonymous.name)
                )
                // Statuses are saved per dpan at each stage, clicked, initiated, then success or
                // failure, so the stored JSON holds the last stage reached.
                saveCardStatus(dpan, CardTransferStatus.ANON_VC_TOKEN_INITIATED.name)
                // The token flow calls back one of the two methods below.
                b2cTokenManager.startTokenFlow(this, dpan, object : B2cTokenCallbacks {
                    override fun onTokenReceived(token: String?) {
                        saveCardStatus(dpan, CardTransferStatus.ANON_VC_TOKEN_SUCCESS.name)
                        // The dpan is copied once so the request below uses one value throughout.
                        val currentDpan = dpan
                        viewModel.loaderStatus.setValue(LoaderStatus.SHOW_LOADER)
                        val card = GetMobileAppEligibleProductsForVirtualCard()
                        // The stored language "fr", in any case, selects FR_CA; any other value
                        // selects EN_CA.
                        if (viewModel.sharedPreferences.getString("languageselect")
                                .equals("fr", ignoreCase = true)
                        ) {
                            card.language = "FR_CA"
                        } else {
                            card.language = "EN_CA"
                        }
                        val mediaInputs = ArrayList<MediaInput>()
                        val input = MediaInput()
                        input.mediaType = "CRDNC"
                        input.dpan = currentDpan
                        mediaInputs.add(input)
                        card.mediaInputs = mediaInputs
                        // Media details are asked for this single dpan; success goes to
                        // TransferFlowCallback kind 0 and failure to kind 2.
                        viewModel.collectApiCall(
                            viewModel.remoteDataSource.atsDataSource.getMediaDetails(card),
                            TransferFlowCallback(viewModel, 0),
                            TransferFlowCallback(viewModel, 2),
                            CompletionCallback(23)
                        )
                    }

                    // A token failure is saved as a status, logged with the message and login
                    // type, and the user is sent on through moveToDashboard.
                    override fun onTokenError(errorMessage: String?) {
                        saveCardStatus(dpan, CardTransferStatus.ANON_VC_TOKEN_FAILURE.name)
                        nfcLogBundle.putString("nfc_process_flow", "Anonymous_B2CToken_Fail")
                        val dmDevice: ArrayList<String> = ArrayList()
                        dmDevice.add("tokenGenerationFailed for getAnonymousVcB2cToken")
                        dmDevice.add("errorMessage: " + errorMessage)
                        dmDevice.add("LOGIN_TYPE" + sharedPreferences.getString("login_type"))

                        FirebaseLog.logException(dmDevice, Exception("TransferFlowException"))
                        moveToDashboard()
                    }
                })
            }
        }
        // Opens the wallet app with no further state change.
        binding.addCardToWalletBinding.openWalletButton.setOnClickListener { view: View? ->
            Util.openGoogleWallet(
                this@TransferFlowActivity
            )
        }

        // Result launchers have to be registered before the activity starts, which is why this
        // happens inside onCreate.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TransferFlowResultCallback(this, 0)
        )
        // Without extras none of the fields below are set, and fareMedia and customer stay null.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("pendingcardResponse")) pendingCardResponse =
                intent.extras!!.getSerializable("pendingcardResponse") as PendingCardResponseDataModel?

            if (intent.extras!!.containsKey("FareMedia")) {
                // fareMedia is set even to null, but the view model's copy changes only for a
                // non-null card.
                val serializableExtra = intent.getSerializableExtra("FareMedia") as FareMedia?
                fareMedia = serializableExtra
                if (serializableExtra != null) {
                    viewModel.fareMedia = serializableExtra
                }
            }
            // Taken from the application inside the extras branch, so userInfo stays null when the
            // Intent had no extras.
            userInfo = BaseApplication.getAppContext().userInfoModelDO
            if (intent != null) {
                customer =
                    intent.getSerializableExtra("Customer") as Customer?
            }
            if (customer != null) {
                viewModel.customerModel = customer
                // Only a customer with a non-empty id marks the role as Registered; other
                // customers keep the default type 0.
                if (!customer!!.id.isEmpty()) {
                    customerType = Customer.TypeEnum.Registered.value
                    viewModel.role = customerType
                }
            }
        }

        screenName = javaClass.name
        setActionBarTitle(getString(R.string.convert_card))
        setActionBarDescription(getString(R.string.convert_card))

        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The shared NFC discovery instance is bound to this activity; onResume and onPause turn
        // its foreground dispatch on and off.
        val discovery = NFCDiscoveryImpl.getInstance()
        nfcDiscovery = discovery
        discovery.initialize(this@TransferFlowActivity)

        // Card reads are made on an io thread and delivered on the main thread, so the consumer
        // can touch views and start activities.
        val observable =
            CardNumberData.getCardNumberDataInstance().registerCardNumber().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val cardNumberConsumer = Consumer<CardNumberData> { icc ->
            val cardCode = "" + icc.cardNumber
            val isPrestoCard = icc.isPrestoCard
            val isSVCCard = icc.isPhysicalCard
            // A card reported as physical goes to the error activity with the SVC flag, and
            // nothing else happens for this read.
            if (isSVCCard) {
                val intent = Intent(
                    this@TransferFlowActivity, TransferErrorActivity::class.java
                )
                intent.putExtra(
                    "TRANSFER_FLOW_ERROR_SVC",
                    "TRANSFER_FLOW_ERROR_SVC"
                )
                    .putExtra("isSVCTransfered", true)
                startActivity(intent)
                return@Consumer
            }
            // Once the card is recognised the watchdog is stopped, whether or not it turns out to
            // be the expected one.
            if (isPrestoCard) {
                NFCWatchdogRefresher.stop()
                // The tapped card matches when the string form of Util.parseCentsInt of the
                // expected media id equals the card number, ignoring case.
                if (fareMedia != null && fareMedia!!.mediaId != null &&
                    Integer.toString(Util.parseCentsInt(fareMedia!!.mediaId))
                        .equals(cardCode, ignoreCase = true)
                ) {
                    // Details for the request are copied from the expected fare media, not read
                    // from the tapped card.
                    fareMediaDetail = FareMediaDetail()
                    fareMediaDetail!!.visibleID = fareMedia!!.visibleId
                    fareMediaDetail!!.mediaID = fareMedia!!.mediaId
                    fareMediaDetail!!.fareMediaType = fareMedia!!.type
                    fareMediaDetail!!.pin = fareMedia!!.pin
                    fareMediaDetail!!.language = fareMedia!!.language

                    // Building the request exchanges every pending command with the card; a null
                    // result means it already failed and showed the error screen, so nothing more
                    // is done.
                    responseRequest = buildTransferRequest()
                    if (responseRequest != null) {
                        // The access token is checked before the registered flow fetches user
                        // info.
                        validateAccessToken(object :
                            AccessTokenValidityCheckCallBack {
                            override fun onTokenValid() {
                                initiateRegisteredFlow()
                            }
                        }, "TransferFlowActivity", UserInfoCallType.Refresh_Token)
                        // Set only after a request was built, so a failed exchange still lets a
                        // later NFC intent through.
                        isCreated = false
                    }
                    return@Consumer
                }
                // A mismatched card falls through to here; anonymous users see the card's visible
                // id and others its nickname.
                runOnUiThread {
                    if (customerType == Customer.TypeEnum.Anonymous.value) {
                        if (fareMedia != null && !TextUtils.isEmpty(fareMedia!!.visibleId)) {
                            cardDisplayName = fareMedia!!.visibleId
                        }
                    } else {
                        if (fareMedia != null && !TextUtils.isEmpty(fareMedia!!.nickName)) {
                            cardDisplayName = fareMedia!!.nickName
                        }
                    }
                    if (cardDisplayName == null) cardDisplayName = " "
                    nfcLogBundle.putString(
                        "nfc_process_flow",
                        "INCORRECT_CARD | " + AppBaseActivity.lastErrorMessage
                    )
                    logAnalyticsEvent(
                        "NFC_TRANSFER_FLOW",
                        getString(R.string.Transfer_Flow_Activity),
                        nfcLogBundle
                    )
                    // The yes text reads as one sentence: incorrect card, then the display name,
                    // then the prompt to proceed.
                    showErrorDialog(
                        (getString(R.string.incorrect_card_tapped)
                                + cardDisplayName
                                + getString(R.string.to_proceed)),
                        getString(R.string.incorrect_card_tapped_message),
                        getString(R.string.close_label)
                    )
                }
            }
        }
        // A plain LambdaObserver is used so it can be kept and disposed in onDestroy.
        val observer = LambdaObserver<CardNumberData>(cardNumberConsumer, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(observer)
        cardNumberObserver = observer

        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TransferFlowResultCallback(this, 5)
        )
        // Each view-model stream has its own TransferFlowObserver kind, from 0 for errors up to 8
        // for the execute result.
        viewModel.mediaGetLiveData.observe(this, TransferFlowObserver(this, 1))
        viewModel.saveLinkLiveData.observe(this, TransferFlowObserver(this, 2))
        viewModel.getFromWalletLiveData.observe(this, TransferFlowObserver(this, 3))
        viewModel.walletErrorLiveData.observe(this, TransferFlowObserver(this, 4))
        viewModel.pendingProductsLiveData.observe(this, TransferFlowObserver(this, 5))
        viewModel.loaderStatus.observe(this, TransferFlowObserver(this, 6))
        viewModel.pendingCardLiveData.observe(this, TransferFlowObserver(this, 7))
        viewModel.errorLiveData.observe(this, TransferFlowObserver(this, 0))
        viewModel.transferExecuteResult.observe(this, TransferFlowObserver(this, 8))
    }

    /**
     * @param isRetryEnabled whether the error screen offers a retry
     */
    fun showErrorScreen(isRetryEnabled: Boolean) {
        // The analytics event is logged even when the error screen is then held back.
        logAnalyticsEvent(
            "NFC_TRANSFER_FLOW",
            getString(R.string.Transfer_Flow_Activity),
            nfcLogBundle
        )
        // While the add-to-wallet step is shown no error screen is opened. Otherwise progress is
        // cleared and the error activity is started with the customer, the fare media, the retry
        // choice and the error messages.
        if (!isAnonymousDisplayed) {
            if (!isFinishing) hideProgress()
            dismissProgressDialog()
            val intent = Intent(
                this@TransferFlowActivity, TransferErrorActivity::class.java
            )

            val tempCustomer = customer
            // The customer is forwarded only when it has an id; the error activity then gets no
            // Customer extra.
            if (tempCustomer != null && tempCustomer.id != null) intent.putExtra(
                "Customer",
                tempCustomer
            )
            intent.putExtra("FareMedia", fareMedia)

            intent.putExtra("isRetryEnabled", isRetryEnabled)
            intent.putExtra("TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE", errorCustomMessage)

            intent.putExtra("ERROR_INPUT_MESSAGE_EN", errorMessageEn)
            intent.putExtra("ERROR_INPUT_MESSAGE_FR", errorMessageFr)
            // Started through the launcher registered with kind 0, so its result comes back
            // through TransferFlowResultCallback.
            activityResultLauncher.launch(intent)
        }
    }


    /**
     * A registered user with user info signs in again. Without such a user, a held dpan marks the
     * anonymous transfer as activated and leaves for the landing screen. With neither, the missing
     * dpan is logged and the default error is shown.
     */
    fun moveToDashboard() {
        if (MergedAppHelpers.isLoginType(LoginTypeEnum.Registered) && userInfo != null) {
            signInSilently("", "", null, true, UserInfoCallType.Button_Click)
        } else if ((dpan != null) && !dpan!!.isEmpty()) {
            sharedPreferences.putBoolean(
                "isAnonymousTransferActivated",
                true
            )
            clearSessionAndGoToLanding()
        } else {
            logLogoutEvent("TransferFlow(moveToDashboard):DPAN Empty", "TransferFlowActivity")
            showDefaultErrorDialog()
        }
    }

    /**
     * Ignores a null or empty dpan, since it is the map key. Otherwise it updates the map and
     * writes the whole map as JSON under CONVERT_CARD_STATUS.
     */
    fun saveCardStatus(dpan: String?, cardStatus: String?) {
        if (dpan == null || dpan.isEmpty()) {
            return
        }
        cardStatusMap[dpan] = cardStatus
        // The map starts empty in each instance and is not read back first, so the saved JSON
        // holds only statuses recorded by this instance.
        val dpanStatuses = Gson().toJson(cardStatusMap)
        sharedPreferences.putString(
            "CONVERT_CARD_STATUS",
            dpanStatuses
        )
    }

    /********************* Progress implementation starts from here *********************/
    fun updateProgress(position: Int, subPosition: Int, totalSubPosition: Int) {
        // Each main step is worth about 16.67 percent; with sub-steps, 10 points are split evenly
        // among them and added to the step's share.
        var progress: Float
        // With no sub-steps, position 2 gives 3 × 16.666666, about 50.
        if (totalSubPosition == 0) {
            progress =
                (position + 1) * 16.666666f
        } else {
            // With position 2, sub-step 1 of 4, this is 10 / 4 × 2 = 5 plus 50, about 55.
            progress =
                (10.0 / totalSubPosition * (subPosition + 1) + (position + 1) * 16.666666f).toFloat()
        }
        // Progress is capped until the transfer completes
        if (progress > 95.0) progress =
            95.0f
        // Position 5 with no sub-steps would give about 100, so the value passed is 95.
        setProgress(progress)
    }

    /**
     * Makes the progress view visible on first use and animates to the given value; exceptions
     * from the view are caught.
     */
    fun setProgress(left: Float) {
        try {
            if (binding.transferPrestoCardBinding.progressView != null) {
                if (binding.transferPrestoCardBinding.progressView.visibility == View.INVISIBLE) {
                    binding.transferPrestoCardBinding.progressView.visibility = View.VISIBLE
                    binding.transferPrestoCardBinding.progressView.setProgressWithAnimation(left)
                } else {
                    //Need to set progress only
                    binding.transferPrestoCardBinding.progressView.setProgressWithAnimation(left)
                }
            }
        } catch (e: Exception) {
        }
    }

    /********************* Progress implementation end *********************/
    fun showAddToWalletFlow() {
        setProgress(2000.0f)
        // From here on showErrorScreen and retryTransfer do nothing for this instance.
        isAnonymousDisplayed = true
        // A registered login asks for a silent policy token, and its result goes to
        // TransferFlowResultCallback kind 4. Any other login switches the screen to the wallet
        // layout here.
        if (MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            acquireSilentPolicyToken(TransferFlowResultCallback(this, 4), false, "TransferFlowActivity")
        } else {
            // Up navigation is turned off along with the layout swap, so the transfer layout
            // cannot be reached again from this screen.
            if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            binding.addCardToWalletBinding.addCardToWalletLayout
                .visibility = View.VISIBLE
            binding.transferPrestoCardBinding.transferCardLayout
                .visibility = View.GONE
            setActionBarTitle(getString(R.string.add_card_to_google_pay))
            setActionBarDescription(getString(R.string.add_card_to_google_pay))
            // Recording the anonymous login type here makes later login-type checks take the
            // anonymous branches.
            sharedPreferences.putString(
                "login_type",
                LoginTypeEnum.VCAnonymous.name
            )
            saveCardStatus(dpan, CardTransferStatus.ANON_VC_SAVE_TO_WALLET_DISPLAY.name)
        }
    }

    /**
     * Injection is skipped while finishing; otherwise b2cTokenManager stays uninitialized.
     */
    override fun injectComponent(injectComponent: SystemComponent) {
        if (!isFinishing) {
            injectComponent.createTransferFlowComponent(
                TransferFlowModule()
            ).injectTransferFlow(this@TransferFlowActivity)
        }
    }

    /**
     * The card-number subscription is disposed here and the watchdog stopped, so NFC reads stop
     * reaching a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        //Unregistering observer
        if ((cardNumberObserver != null) && !(cardNumberObserver!!.isDisposed)) DisposableHelper.dispose(
            cardNumberObserver!!
        )

        // The composite is cleared and disposed only once, guarded by its own disposed state.
        if (!disposables.isDisposed) {
            disposables.clear()
            disposables.dispose()
        }

        NFCWatchdogRefresher.stop()
    }

    /**
     * NFC intents reach discovery only while it is enabled and no transfer request has been built
     * yet.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (nfcDiscovery!!.isEnabled && isCreated) nfcDiscovery!!.handleIntent(intent)
    }

    /**
     * Foreground dispatch is turned off when paused, matching its turning on in onResume.
     */
    override fun onPause() {
        super.onPause()
        if (nfcDiscovery != null) {
            if (nfcDiscovery!!.nfcAdapter != null) nfcDiscovery!!.nfcAdapter!!.disableForegroundDispatch(
                this
            )
        }
    }

    /**
     * Returning after an anonymous transfer was marked activated clears the flag and goes to the
     * landing screen; NFC foreground dispatch is then re-enabled.
     */
    override fun onResume() {
        super.onResume()
        if (sharedPreferences.getBoolean("isAnonymousTransferActivated")) {
            sharedPreferences.putBoolean(
                "isAnonymousTransferActivated",
                false
            )
            clearSessionAndGoToLanding()
        }
        if ((nfcDiscovery != null)) nfcDiscovery!!.enableForegroundDispatch(this@TransferFlowActivity)
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Builds the details for a follow-up request by taking the stage, account ids, card detail
         * and additional-frame flag from the execute response. The fare media and commands come
         * from the caller; account ids are copied only when present.
         */
        @JvmStatic
        fun buildConvertDetails(current_card: FareMediaDetail?, executeResponse: TransferFlowExecuteResponseModel, mTopUpCommandItems: ArrayList<TopUpCommand?>?): ConvertDetailsDTO {
            val convertDetails = ConvertDetailsDTO()
            convertDetails.setFareMediaDetails(current_card)
            convertDetails.setTopUpCommands(mTopUpCommandItems)
            convertDetails.stageID = executeResponse.convertDetails.stageID
            if (executeResponse.convertDetails.accountId != null) convertDetails.accountId =
                executeResponse.convertDetails.accountId
            if (executeResponse.convertDetails.crmReferenceId != null) convertDetails.crmReferenceId =
                executeResponse.convertDetails.crmReferenceId
            convertDetails.setCarddetailPriv(executeResponse.convertDetails.carddetailPriv)
            convertDetails.setIsAdditionalFrame(executeResponse.convertDetails.isAdditionalFrame)
            return convertDetails
        }

        /**
         * Copies id, command and extra parameters from the execute response's command at index and
         * attaches the card's response; index must be a valid position in that list.
         */
        @JvmStatic
        fun buildTopUpCommand(executeResponse: TransferFlowExecuteResponseModel, response: String?, index: Int): TopUpCommand {
            val topUpCommand = TopUpCommand()
            topUpCommand.id = executeResponse.convertDetails.topUpCommands[index].id
            topUpCommand.command = executeResponse.convertDetails.topUpCommands[index].command
            topUpCommand.response = response
            topUpCommand.additionalParams = (executeResponse.convertDetails.topUpCommands[index].additionalParams)
            return topUpCommand
        }
    }

    /**
     * Only registered users get the dashboard refresh flag and finish this screen; for others
     * nothing happens.
     */
    fun refreshDashboardIfRegistered() {
        if (MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            sharedPreferences.putBoolean(
                "IS_DASHBOARD_REFRESH_ENABLED",
                true
            )
            this@TransferFlowActivity.finish()
        }
    }

    /**
     * Sends each pending command to the card in order and pairs it with the card's reply. It
     * returns null when there is no pending response or when an exchange fails, and any failure
     * has already opened a retryable error screen.
     */
    fun buildTransferRequest(): TransferFlowResponseRequest? {
        val responseRequest = TransferFlowResponseRequest()
        val mTopUpCommandItems = ArrayList<TopUpCommand?>()
        if (pendingCardResponse != null) {
            for (i in 0 until pendingCardResponse!!.topUpCommands.size) {
                // transceive blocks until the card answers, so this loop holds the tag for all
                // commands.
                val response =
                    nfcDiscovery!!.transceive(pendingCardResponse!!.topUpCommands[i]?.command)
                // A null reply or NFC_TAG_LOST means the card left the reader; the loop stops at
                // the first such command and later commands are not sent.
                if (response == null || response.equals("NFC_TAG_LOST", ignoreCase = true)
                ) {
                    nfcLogBundle.putString(
                        "nfc_process_flow",
                        "NFC_TAG_LOST | " + AppBaseActivity.lastErrorMessage
                    )
                    showErrorScreen(true)
                    return null
                } else if (response.equals("NFC service died", ignoreCase = true)
                ) {
                    nfcLogBundle.putString(
                        "nfc_process_flow",
                        "NFC service died | " + AppBaseActivity.lastErrorMessage
                    )
                    showErrorScreen(true)
                    return null
                }

                // Id, command and parameters are copied only when present, so a missing field
                // stays at the new object's default.
                val commandItem = TopUpCommand()
                if ((pendingCardResponse!!.topUpCommands != null) && pendingCardResponse!!.topUpCommands[i]?.command != null) commandItem.command =
                    pendingCardResponse!!.topUpCommands[i]?.command
                commandItem.response = response
                if (pendingCardResponse!!.topUpCommands != null && pendingCardResponse!!.topUpCommands[i]?.additionalParams != null) commandItem.additionalParams =
                    pendingCardResponse!!.topUpCommands[i]?.additionalParams
                if (pendingCardResponse!!.topUpCommands != null && pendingCardResponse!!.topUpCommands[i]?.id != null) commandItem.id =
                    pendingCardResponse!!.topUpCommands[i]?.id
                mTopUpCommandItems.add(commandItem)
            }

            // The details get the copied fare media, the command replies and the user's account
            // ids when present.
            val convertDetails = ConvertDetailsDTO()
            convertDetails.setFareMediaDetails(fareMediaDetail)
            convertDetails.setTopUpCommands(mTopUpCommandItems)

            if (userInfo?.account != null && userInfo!!.account!!.accountId != null) convertDetails.accountId =
                userInfo!!.account!!.accountId
            if (userInfo?.account != null && userInfo!!.account!!.crmReferenceId != null) convertDetails.crmReferenceId = userInfo!!.account!!.crmReferenceId

            // The stage id and card detail come from the pending response so the server can match
            // this reply to its commands.
            convertDetails.stageID = pendingCardResponse!!.stageID
            if (pendingCardResponse!!.carddetailPriv != null) convertDetails.setCarddetailPriv(
                pendingCardResponse!!.carddetailPriv
            )
            // The card serial number is the expected card's media id, so nothing is set here when
            // fareMedia is null.
            if (fareMedia != null) responseRequest.setCardSerialNumber(fareMedia!!.mediaId)

            convertDetails.setSubscriptionList(buildSubscriptionList())
            responseRequest.convertDetails = convertDetails
            return responseRequest
        }
        // Reached only without a pending response, in which case no card commands run.
        return null
    }

    /**
     * Builds one subscription entry for each subscription on the current fare media. After a
     * user-info refresh it first switches fareMedia to the matching card from that info. Any
     * exception is logged with the trace of branches taken, and the entries built so far are
     * returned.
     */
    fun buildSubscriptionList(): ArrayList<FareMediaSubscriptionList> {
        val subscriptionLists = ArrayList<FareMediaSubscriptionList>()
        val debugList: MutableList<String?> = ArrayList()
        try {
            // The debug list records each branch taken, so a logged exception shows how far the
            // lookup got.
            debugList.add("isUserInfoUpdated->" + userInfoUpdated)
            run {
                // Registered users are searched through their customer's fare media and anonymous
                // users through their own list; both match on media id, ignoring case.
                if (userInfoUpdated && userInfo != null) {
                    debugList.add("userinfo not null")
                    if ((userInfo!!.customer != null) && userInfo!!.customer!!.fareMedias != null &&
                        userInfo!!.customer!!.fareMedias.size > 0 && fareMedia != null &&
                        !TextUtils.isEmpty(fareMedia!!.mediaId)
                    ) {
                        debugList.add("Registered user")
                        debugList.add(
                            "userInfoModelDO.getCustomer().getFareMedias() size ->" +
                                    userInfo!!.customer!!.fareMedias.size
                        )
                        for (tempCard in userInfo!!.customer!!.fareMedias) {
                            if ((!TextUtils.isEmpty(tempCard.mediaId)) && tempCard.mediaId.equals(
                                    fareMedia!!.mediaId, ignoreCase = true)
                            ) {
                                // Swapping to the card from fresh user info brings its latest
                                // subscription list; clearing the flag stops repeated swaps until
                                // the next refresh.
                                fareMedia = tempCard
                                userInfoUpdated = false
                                break
                            }
                        }
                    } else if (userInfo!!.fareMedias != null && userInfo!!.fareMedias.size > 0) {
                        debugList.add("Anonymous user")
                        for (tempFareMedia in userInfo!!.fareMedias) {
                            if ((!TextUtils.isEmpty(tempFareMedia.mediaId)) && tempFareMedia.mediaId.equals(
                                    fareMedia!!.mediaId, ignoreCase = true)
                            ) {
                                fareMedia = tempFareMedia
                                userInfoUpdated = false

                                break
                            }
                        }
                    }
                }
            }

            // With no fare media the list stays empty.
            if (fareMedia != null) {
                debugList.add("mFareMedia not null")
                if (fareMedia!!.subscriptionList != null &&
                    fareMedia!!.subscriptionList.size > 0
                ) {
                    // Each entry copies the product family and id when a product is present, the
                    // owner id only when that attribute exists, and always the start time and term
                    // position.
                    for (template in fareMedia!!.subscriptionList) {
                        val item = FareMediaSubscriptionList()
                        if ((template.product != null)) {
                            item.setProductFamily(template.product.productFamily)
                            item.setProductId(template.product.productId)
                            if (template.product.productAttibutes.containsKey("ProductOwnerId")) item.setProductOwnerId(
                                template.product.productAttibutes.get("ProductOwnerId"))
                        }
                        item.setStartDateTime(template.startDateTime)
                        item.setMDPTermPosition(template.mdpTermPosition)
                        subscriptionLists.add(item)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            MergedAppHelpers.logExceptionWithInfo(debugList, e)
        }
        return subscriptionLists
    }

    /**
     * Retry Transfer to card
     *
     * @param txnPhase phase of the transfer that failed
     */
    fun retryTransfer(txnPhase: String) {
        // The failed phase is logged with the old correlation id before a new one is made for the
        // retry.
        nfcLogBundle.putString(
            "nfc_process_flow",
            txnPhase + "|" + AppBaseActivity.lastErrorMessage
        )
        // A new UUID gives the next attempt its own correlation id; sendTransferRequest sends this
        // value with the request.
        AppBaseActivity.lastErrorMessage = UUID.randomUUID().toString()
        // After the add-to-wallet step is shown, a failure neither counts nor opens an error
        // screen.
        if (!isAnonymousDisplayed) {
            // The stored count is re-read rather than the field, so a count left by an earlier
            // instance still counts; a stored -1 is read as 0.
            retryCount = if (sharedPreferences.getInt(
                    "TRANSFER_SVC_RETRY_COUNT") == -1) 0 else
                    sharedPreferences.getInt("TRANSFER_SVC_RETRY_COUNT")
            // With a stored count of 2, it becomes 3, is saved, and retry is offered. At 3 the
            // error screen is shown without retry.
            if (retryCount < maxRetryCount) {
                retryCount++
                sharedPreferences.putInt(
                    retryCount,
                    "TRANSFER_SVC_RETRY_COUNT"
                )
                showErrorScreen(true)
            } else showErrorScreen(false)
        }
    }
}
