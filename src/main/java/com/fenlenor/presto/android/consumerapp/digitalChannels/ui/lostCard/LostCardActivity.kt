/*
 * Hosts the lost card Compose flow and seeds LostCardViewModel from the launching intent: the
 * virtual card flag, the funding and device PANs, and the drawer and lock flags. Google Pay
 * results arrive through paymentDataLauncher and are passed on to syncPurchase. A non-null
 * purchase sync response, seen while the activity is STARTED, calls initB2cApp. That method builds
 * a B2cInteractor and an MSAL client, then signs in silently, and a silent success hands off to
 * handleAcceptanceStatus. 3-D Secure details from the view model open a challenge screen through
 * startActivityLauncher2, whose results come back through that same launcher.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.LostCardNavHost
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui.GoogleChallengeRequestScreen
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ThreeDSChallengeDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di.LostCardModule
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractorCallbacks
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LostCardActivity : AppBaseActivity() {

    val logTag: String = "LostCardActivity"

    /**
     * Set only from the "isFromDrawer" and "isCardLocked" extras, and both are passed unchanged to
     * LostCardNavHost.
     */
    var fromDrawer = false
    var cardLocked = false

    lateinit var savedPan: String

    override fun getViewModel(): BaseViewModel = vm


    /**
     * Assigned in onCreate and again in initB2cApp, and it must be set before MainComposeScreen or
     * any collector reads it.
     */
    lateinit var vm: LostCardViewModel
    /**
     * Stays null until initB2cApp runs, so an earlier RESULT_CANCELED makes the
     * cancelCurrentLoginRequest call a no-op.
     */
    var b2cInteractor: B2cInteractor? = null

    @Inject
    lateinit var androidPayService: AndroidPayService
    /**
     * These are filled from the intent in onCreate, and a missing PAN extra is stored as an empty
     * string rather than null.
     */
    var virtualCardFunction: Boolean = false
    var fundingPan = ""
    var devicePan = ""

    override fun injectComponent(systemComponent: SystemComponent) {
        systemComponent.createLostCardComponent(LostCardModule())
            .inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        BaseApplication.getComponent()?.createLostCardComponent(LostCardModule())
            ?.inject(this)
        intent.getBooleanExtra("FUNCTIONALITY_VC", false).apply {
            virtualCardFunction = this
        }
        intent.getStringExtra("FPAN").apply {
            fundingPan = this ?: ""
        }

        intent.getStringExtra("DPAN").apply {
            devicePan = this ?: ""
        }
        fromDrawer = intent.getBooleanExtra("isFromDrawer", false)
        cardLocked = intent.getBooleanExtra("isCardLocked", false)
        // The factory is force-unwrapped, so it must be injected by this point or onCreate throws
        // a NullPointerException.
        vm = ViewModelProvider(this, viewModelFactory!!)[LostCardViewModel::class]
        // Seeding needs both the flag and a funding PAN. The start screen depends on the flag
        // alone, so with the flag set but no "FPAN" extra, the transfer screen opens without these
        // values.
        if (virtualCardFunction && fundingPan.isNotEmpty()) {
            vm.fpanState.value = fundingPan
            vm.getFromCardDetails(
                vm.sharePreferences.getString("PAN")
            )
            vm.dpanState.value = devicePan
            val index = MediaInstanceHelper.currentInstance
            // The card whose DPAN matches the "DPAN" extra, taken from MediaInstanceHelper's card
            // list, becomes the initial purchase result.
            val virtualCard = MediaInstanceHelper.findVirtualCardByDpan(
                vm.dpanState.value,
                MediaInstanceHelper.virtualCards
            )
            vm.purchaseResultState.value = virtualCard
        }
        setContent {
            MainComposeScreen()
        }
        // Re-initialise the B2C client silently once the product sync reports success
        lifecycleScope.launch {
            // Collection stops whenever the activity drops below STARTED and restarts when it
            // returns. collectLatest cancels handling of a state once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.purchaseSyncResponseStateFlow.collectLatest { state ->
                        if (state != null) {
                            // The sync response is reset to null before signing in. The collector
                            // skips null states, so this reset is meant to keep one response from
                            // starting the sign-in twice.
                            vm.purchaseSyncResponseFlow.value = null
                            initB2cApp(true, false)
                        }
                    }
                }
            }
        }


        vm.threeDSDetailsLiveData.observe(this) {
            // No transaction id is passed on this path, so the challenge intent carries a null
            // GOOGLE_3DS_TRANSACTION_ID.
            handleThreeDS(it, null)
        }
    }

    /** The lost card screens in the common screen parent; the start screen is chosen from the extras. */
    @Composable
    fun MainComposeScreen() {
        ThemedScreenParent {
            LostCardNavHost(
                this, vm,
                if (virtualCardFunction) Screens.TransferCardDetailsScreen(2, LostCardFlow.NEW_CARD_VC_FLOW) else Screens.LostCardScreen,
                fromDrawer, cardLocked
            )
        }
    }

    /**
     * Opens the 3-D Secure challenge when the details carry both a URL and data; its result comes
     * back to startActivityLauncher2.
     */
    fun handleThreeDS(details: ThreeDSChallengeDetails?, transactionId: String?) {
        // The method returns when details is null or either field is null or empty.
        if (details?.challengeURL.isNullOrEmpty() || details?.challengeData.isNullOrEmpty()) return
        startActivityLauncher2.launch(
            Intent(this, GoogleChallengeRequestScreen::class.java)
                .putExtra("GOOGLE_3DS_URL", details?.challengeURL)
                .putExtra("GOOGLE_3DS_REQUEST", details?.challengeData)
                .putExtra("GOOGLE_3DS_TRANSACTION_ID", transactionId)
        )
    }

    /**
     * isSilent decides two things: whether a progress dialog appears, and whether success goes to
     * handleAcceptanceStatus or to refreshToken(true, forceRefresh). forceRefresh matters only on
     * the non-silent path.
     */
    fun initB2cApp(isSilent: Boolean, forceRefresh: Boolean) {
        vm = ViewModelProvider(this, viewModelFactory!!)[LostCardViewModel::class]
        b2cInteractor = B2cInteractor(this, object : B2cInteractorCallbacks {

            override fun showLoading() {
                if (!isSilent) {
                    this@LostCardActivity.showProgressDialog()
                }
            }

            override fun onSignOut() {}

            override fun onDismiss() {

            }

            override fun onLogout() {}

            override fun onProfileUpdated(message: String?, b2CClaims: B2CClaims, account: IAccount) {

            }

            override fun onAuthenticated(b2CClaims: B2CClaims, account: IAccount?) {

                // On authentication, the policy name and the app-wide claims are always stored.
                // The subject is saved as "BIO_OBJECT" only when it is non-null and non-empty.
                val policyName = Util.getTrustFrameworkPolicy(account)
                sharedPreferences?.putString("PolicyName", policyName)
                b2CClaims.sub?.let {
                    if (it.isNotEmpty()) {
                        sharedPreferences?.putString("BIO_OBJECT", b2CClaims.sub)
                    }
                }
                BaseApplication.getAppContext().setB2CClaims(b2CClaims)

            }

            override fun onSuccess() {
                if (isSilent) {
                    vm.handleAcceptanceStatus()
                } else {
                    vm.refreshToken(true, forceRefresh)
                }
            }

            override fun hideLoading() {
                dismissProgressDialog()
            }

            override fun onShowError(error: String?) {
            }

            override fun saveAccessToken(accessToken: String) {
                // An empty token is ignored, so any token saved earlier stays in place.
                if (accessToken.isNotEmpty()) {
                    this@LostCardActivity.saveAccessToken(accessToken)
                }
            }
        })

        // The MSAL client is built from R.raw.auth_config, and this listener receives the result.
        // Silent login starts only in onCreated, once the client is attached to the interactor.
        PublicClientApplication.createMultipleAccountPublicClientApplication(this,
            R.raw.auth_config,
            object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                    this@LostCardActivity.msalApplication = application
                    b2cInteractor?.msalClient = application
                    b2cInteractor?.loginSilently("", false, false)
                }

                override fun onError(exception: MsalException) {
                    // A creation error is only logged. In that case the interactor gets no client
                    // and no sign-in follows.
                    Log.d(logTag, exception.message ?: "")
                }
            })

        // setUiLocale is called right after the client is requested, not from onCreated. Only "fr"
        // in any letter case is rewritten, for example "FR" becomes "fr-ca". Other values,
        // including null, are passed as they are.
        var appLanguage = sharedPreferences?.getString("languageselect")
        if (appLanguage.equals("fr", ignoreCase = true)) {
            appLanguage = "fr-ca"
        }
        b2cInteractor?.setUiLocale(appLanguage)
    }


    /** Reruns the silent sign-in that continues the purchase (retryApiCalling's retries). */
    fun callingApis() {
        // Uses the same silent, non-forced arguments as the sync collector.
        initB2cApp(true, false)
    }

    /** The purchase failed: the technical error alert, as the other purchase screens show it. */
    fun purchaseFailedDialogHandler() {
        showAlertDialog(this, getString(R.string.technical_error), getString(R.string.pushnotificationerror), false)
    }

    /**
     * RESULT_OK re-runs silent sign-in the same way the sync collector does. RESULT_CANCELED
     * aborts the pending login and dismisses 3DS as coming from biometric. Other result codes (the
     * hosted payment page's ticket, the 3DS challenge's answer) go to LostCardResultCallback 0.
     */
    val startActivityLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> {

                vm.purchaseSyncResponseFlow.value = null
                initB2cApp(true, false)

            }
            RESULT_CANCELED -> {
                // The pending login is cancelled before 3DS is dismissed.
                b2cInteractor?.cancelCurrentLoginRequest()
                vm.dismissThreeDS(fromBiometric = true)
            }
            else -> LostCardResultCallback(this, 0).onActivityResult(result)
        }
    }



    /**
     * On SUCCESS with a non-null result, the wallet data is parsed and synced for the current
     * account. The account id is null when there is no current account.
     */
    val paymentDataLauncher =
        registerForActivityResult(TaskResultContracts.GetPaymentDataResult()) { taskResult ->
            when (taskResult.status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    taskResult.result?.let {
                        vm.syncPurchase(vm.currentAccount?.accountId, false, "", AndroidPayService.parseVirtualCardWallet(it), null)
                    }
                }
                // RESULT_ERROR shows a billing card failure alert. Any other status code, such as
                // a user cancel, falls to the empty branch and is ignored.
                AutoResolveHelper.RESULT_ERROR -> AlertDialog.Builder(this)
                    .setTitle(R.string.scc_general_error)
                    .setMessage(R.string.scc_gwp_billing_card_failed)
                    .setPositiveButton(R.string.scc_l4l_button_retry) { _, _ -> }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
                else -> {}
            }
        }

}
