/*
 * Hosts the Compose sign-in screen and carries a B2C sign-in, made through MSAL, on to the landing
 * page. onCreate builds both view models from the injected factory and logs the TalroVo SDK
 * account out. It then creates an MSAL multi-account client for the B2cInteractor and subscribes
 * to the view model flows and RefreshDataViewModel LiveData. Claims from vm.events or
 * vm.secondaryEvents reach handleB2cClaims, which stores headers and role, and
 * refreshTicketingAccount then starts the account fetch that SignInDataHandler finishes. The
 * biometric opt-in lives under "IS_BIOMETRIC_LOGIN_ENABLED" and is rewritten from
 * biometricBuilder.authenticationStatus in onResume, onActivityResult and
 * BioMetricEnableDialogListener.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.biometric.BiometricBuilder
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.parseAccountDetails
import com.fenlenor.presto.android.consumerapp.common.util.saveAccessToken
import com.fenlenor.presto.android.consumerapp.dcSignIn.di.SignInModule
import com.fenlenor.presto.android.consumerapp.dcSignIn.viewModelFactory.SignInViewModelFactory
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.fenlenor.presto.android.consumerapp.signin.ui.SignInActivity as MigrationSignInActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

class SignInActivity : AppBaseActivity() {
    @Inject
    lateinit var factory: SignInViewModelFactory

    @Inject
    lateinit var appSharePreferences: AppSharePreferences

    /**
     * Assigned in onCreate; getViewModel returns it, so calling that earlier throws.
     */
    lateinit var vm: SignInViewModel
    /**
     * Created in onCreate around a WeakReference to this activity; onResume and the dialog
     * listener read its authenticationStatus, which relies on onCreate having run first.
     */
    lateinit var biometricBuilder: BiometricBuilder

    /**
     * Stays null until MSAL calls onCreated, and stays null for good if creation reports onError
     * instead.
     */
    var multiAccountClient: IMultipleAccountPublicClientApplication? = null

    /**
     * Request code for the security-settings screen opened by BioMetricEnableDialogListener;
     * onActivityResult acts only on this code.
     */
    val biometricRequestCode = 173

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult
     * before the activity is started; every launchSignInActivity result goes to
     * SignInResultHandler.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SignInResultHandler(this)
        )

    override fun injectComponent(component: SystemComponent) {
        // Injects through BaseApplication.component with a new SignInModule; the component
        // parameter is not used.
        BaseApplication.component?.createDcSignInComponent(SignInModule())
            ?.inject(this)
    }

    override fun getViewModel(): BaseViewModel {
        return vm
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Only the return from the security-settings screen is handled; any other request code
        // falls through with nothing done.
        if (requestCode == biometricRequestCode) {
            // 0: success, 1: hardware unavailable, 11: none enrolled, 12: no hardware
            when (biometricBuilder.authenticationStatus) {
                // Status 0 turns biometric sign-in on, while 1, 11 and 12 log the drop and turn it
                // off; any other status leaves the stored flag as it was.
                0 ->
                    sharedPreferences.putBoolean(
                        "IS_BIOMETRIC_LOGIN_ENABLED",
                        true
                    )
                11 -> {
                    logBiometricDrop("BIOMETRIC_ERROR_NONE_ENROLLED", "SignInActivity")
                    sharedPreferences.putBoolean(
                        "IS_BIOMETRIC_LOGIN_ENABLED",
                        false
                    )
                }

                1 -> {
                    logBiometricDrop("BIOMETRIC_ERROR_HW_UNAVAILABLE", "SignInActivity")
                    sharedPreferences.putBoolean(
                        "IS_BIOMETRIC_LOGIN_ENABLED",
                        false
                    )
                }

                12 -> {
                    logBiometricDrop("BIOMETRIC_ERROR_NO_HARDWARE", "SignInActivity")
                    sharedPreferences.putBoolean(
                        "IS_BIOMETRIC_LOGIN_ENABLED",
                        false
                    )
                }
            }
            // Runs for every status once the request code matches, so returning from settings
            // always leaves for the landing page.
            goToLandingPage()
        }
    }

    fun showMaxOtpPopup() {
        // Both callbacks do nothing; setCancelable(false) stops back or outside taps from closing
        // the popup.
        val maxOtpPopup = ConsumerAppDialog(this, object : ConsumerAppDialog.ConsumerAppDialogListener {
                override fun onYesClicked() {
                }

                override fun onNoClicked() {
                }
            }
        )
        // The failure text goes in the message slot and the max-attempts explanation in the yes
        // slot, so the button slots carry the body text.
        maxOtpPopup.messageText = getString(R.string.two_step_verification_failed)
        maxOtpPopup.yesText = getString(R.string.you_have_exceeded_the_max_number_of_attempts_please_try_again_later)
        maxOtpPopup.noText = getString(R.string.close_max_otp)
        maxOtpPopup.setCancelable(
            false
        )
        maxOtpPopup.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        val media = MediaInstanceHelper.currentInstance
        MediaInstanceHelper.reset()

        // Both view models come from the same factory, scoped to this activity.
        vm =
            ViewModelProvider(this, factory)[SignInViewModel::class]
        refreshDataViewModel =
            ViewModelProvider(this, factory)[RefreshDataViewModel::class]

        // The TalroVo SDK account is logged out on IO each time this screen is created. Any
        // exception is discarded so the sign-in screen still loads.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                BaseApplication.appContext.talroVoSDK?.accountUseCases?.accountLogout()
            } catch (ignored: java.lang.Exception) {
            }
        }

        // The interactor starts with no MSAL client; msalClient is set only later, in the
        // onCreated callback below.
        vm.b2cInteractor =
            B2cInteractor(
                this@SignInActivity,
                vm
            )

        biometricBuilder = BiometricBuilder(WeakReference(this@SignInActivity))

        supportActionBar?.hide()

        // "e_ticket_sign_in" goes through the biometric clear dialog, any other non-blank value
        // opens registration, and a null or blank extra does nothing; this runs before setContent.
        val redirectionType = intent?.getStringExtra("e_ticket_sign_in_sign_up_redirection")

        if (!redirectionType.isNullOrBlank()) {
            if (redirectionType == "e_ticket_sign_in") {
                showClearBiometricSignInDialog()
            } else {
                launchSignInActivity(
                    "register",
                    false
                )
            }
        }

        setContent {
            SignInComposeContent(this@SignInActivity).Screen()
        }
        // The extra defaults to false, so the popup appears only when a caller sets it.
        if (intent.getBooleanExtra("MAX_OTP_POPUP", false)) {
            showMaxOtpPopup()
        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Creation from R.raw.auth_config is asynchronous; onCreated stores the client on the
        // activity and the interactor, while onError only records to Crashlytics and leaves both
        // null.
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            this, R.raw.auth_config,
            object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                    multiAccountClient = application
                    vm.b2cInteractor?.msalClient = application
                }

                override fun onError(exception: MsalException) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            })

        // This and the other collectors run in lifecycleScope until the activity is destroyed, so
        // they keep collecting while it is in the background.
        lifecycleScope.launch {
            vm.mutablePhysicalCcLoginFlag.collect { value ->
                if (value) {
                    showSignInProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            }
        }

        lifecycleScope.launch {
            // A false value is ignored; true shows the registered-card alert and then clears the
            // sign-in state.
            vm.mutableRetryState.collect { retryState ->
                if (retryState) {
                    showAlertDialog(
                        this@SignInActivity,
                        getString(R.string.error_anonymous_vc_login_registered_card_title),
                        getString(R.string.error_anonymous_vc_login_registered_card_msg),
                        false
                    )
                    clearSignInState()
                }
            }
        }

        lifecycleScope.launch {
            // vm.events and vm.secondaryEvents both feed handleB2cClaims; null emissions are
            // skipped.
            vm.events.collect { b2cClaims ->
                b2cClaims?.let { handleB2cClaims(it) }
            }
        }

        lifecycleScope.launch {
            vm.secondaryEvents.collect { b2cClaims ->
                b2cClaims?.let { handleB2cClaims(it) }
            }
        }

        // Each message is saved on Default before the next is taken, so saves keep their order.
        lifecycleScope.launch {
            vm.messageState.collect { message ->
                withContext(Dispatchers.Default) {
                    saveAccessToken(
                        this@SignInActivity,
                        message
                    )
                }
            }
        }

        // SignInDataHandler types: 0 the account (then the customer lookup), 1 the customer (login
        // flags, registration or the biometric offer, landing), 2 the loader, 3 the error dialog.
        refreshDataViewModel.mediaDetails.observe(
            this
        ) { mediaDetails ->
            dismissProgressDialog()
            SignInDataHandler(this, 0)(mediaDetails)
        }

        refreshDataViewModel.customerData.observe(
            this
        ) { customerData ->
            dismissProgressDialog()
            vm.updateCustomerData(customerData)
            // vm receives the customer data before the handler runs, so the handler's steps see
            // the updated value.
            SignInDataHandler(this, 1)(customerData)
        }

        refreshDataViewModel.accountLoader.observe(this) { SignInDataHandler(this, 2)(it) }

        refreshDataViewModel.accountError.observe(this) { SignInDataHandler(this, 3)(it) }

        // Set when the account has no customer record yet. The latest customer data, if any, is
        // pushed to vm before leaving.
        refreshDataViewModel.accountData.observe(
            this
        ) {
            it?.let {
                refreshDataViewModel.customerData.value?.let { customerData ->
                    vm.updateCustomerData(customerData)
                }

                dismissProgressDialog()
                goToLandingPage()
            }
        }

        lifecycleScope.launch {
            // A false value does nothing; true goes to the landing page.
            vm.loginFlag.collect { loginFlag ->
                if (loginFlag) {
                    goToLandingPage()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Same drop handling as onActivityResult but with no status-0 branch, so resuming can only
        // turn biometric sign-in off, never on.
        when (biometricBuilder.authenticationStatus) {
            11 -> {
                logBiometricDrop("BIOMETRIC_ERROR_NONE_ENROLLED", "SignInActivity")
                sharedPreferences.putBoolean(
                    "IS_BIOMETRIC_LOGIN_ENABLED",
                    false
                )
            }

            1 -> {
                logBiometricDrop("BIOMETRIC_ERROR_HW_UNAVAILABLE", "SignInActivity")
                sharedPreferences.putBoolean(
                    "IS_BIOMETRIC_LOGIN_ENABLED",
                    false
                )
            }

            12 -> {
                logBiometricDrop("BIOMETRIC_ERROR_NO_HARDWARE", "SignInActivity")
                sharedPreferences.putBoolean(
                    "IS_BIOMETRIC_LOGIN_ENABLED",
                    false
                )
            }
        }

        // guestFlowState is true only when the hardware is available and the flag is stored true;
        // for example, available hardware with a false flag gives false.
        if (!biometricBuilder.isBiometricAvailable()) {
            vm.guestFlowState.value = false
        } else {
            val isBiometricEnable =
                sharedPreferences.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED")
            vm.guestFlowState.value = isBiometricEnable
        }

        // The flag is one-shot: it is cleared before the landing page opens, so a later resume
        // does not redirect again.
        if (sharedPreferences.getBoolean(
                "isAnonymousTransferActivated"
            )
        ) {
            sharedPreferences.putBoolean(
                "isAnonymousTransferActivated",
                false
            )
            Intent(this@SignInActivity, LandingPageActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK empties the back stack, and finish() ends this screen
                // as well.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(this)
                this@SignInActivity.finish()
            }
        }
    }

    /**
     * Used to determine what flow the b2cClaims is dealing with in the observer
     */
    fun handleB2cClaims(b2CClaims: B2CClaims?) {
        val role = b2CClaims?.role
        // Only the role "Registered" is acted on; any other non-empty role is just reported, and a
        // null or empty role goes to the fallback below.
        if (b2CClaims != null && role?.isNotEmpty() == true) {
            when (b2CClaims.role) {
                "Registered" -> {
                    // Password-reset return: the sign-in name is stored globally and biometric
                    // sign-in is turned off. The success dialog's yes button reopens sign-in as
                    // "Registered" with clearCacheDisabled true.
                    if (b2CClaims.forgotPassword == true) {
                        ConsumerAppEnvironment.b2CsignInName = b2CClaims.b2CsignInName
                        if (!isFinishing) {
                            appSharePreferences.putBoolean(
                                "IS_BIOMETRIC_LOGIN_ENABLED",
                                false
                            )
                            ConsumerAppDialog(
                                this@SignInActivity,
                                object : ConsumerAppDialog.ConsumerAppDialogListener {
                                    override fun onYesClicked() {
                                        sharedPreferences.putBoolean(
                                            "IS_BIOMETRIC_LOGIN_ENABLED",
                                            false
                                        )
                                        launchSignInActivity(
                                            "Registered",
                                            true
                                        )
                                    }

                                    override fun onNoClicked() {
                                    }
                                }
                            ).apply {
                                messageText = resources.getString(R.string.success)
                                yesText = resources.getString(R.string.str_password_has_changed)
                                noText = getString(R.string.btn_ok_label)
                                if (!isFinishing) {
                                    show()
                                }
                            }
                        }
                    } else if (b2CClaims.customerId != null) {
                        // Keep-me-signed-in context present: the name, headers and role are stored
                        // and the account refresh starts at once, without the token check used
                        // further down.
                        if (b2CClaims.contextKMSI != null) {
                            updateStoredUserName(
                                b2CClaims.b2CsignInName,
                                b2CClaims.contextKMSI
                            )
                            EncryptedPreferences.getInstance()
                                .saveHeaders(
                                    b2CClaims.customerId,
                                    b2CClaims.role,
                                    b2CClaims.b2CsignInName
                                )
                            appSharePreferences.putString("mUserRole", b2CClaims.role)
                            refreshTicketingAccount(b2CClaims)
                        } else if (b2CClaims.acr?.contains(
                                B2CConfiguration.policyNames[7],
                                ignoreCase = true
                            ) == true
                        ) {
                            // acr matches policyNames[7] case-insensitively: only a success
                            // message is shown, and no account is refreshed.
                            if (!isFinishing) {
                                showMessageDialog(
                                    resources.getString(R.string.success),
                                    resources.getString(R.string.str_legacy_success),
                                    false
                                )
                            }
                        } else {
                            if (b2CClaims.customerId == null) {
                                if (!isFinishing) {
                                    showMessageDialog(
                                        resources.getString(R.string.failure),
                                        resources.getString(R.string.str_account_not_found),
                                        false
                                    )
                                }
                            } else {
                                // Headers and role are saved first; the account refresh runs only
                                // inside the callback passed to validateAccessToken.
                                EncryptedPreferences.getInstance()
                                    .saveHeaders(
                                        b2CClaims.customerId,
                                        b2CClaims.role,
                                        b2CClaims.b2CsignInName
                                    )
                                appSharePreferences.putString("mUserRole", b2CClaims.role)

                                validateAccessToken(
                                    {
                                        refreshTicketingAccount(b2CClaims)
                                    },
                                    "LoginMenuActivity",
                                    UserInfoCallType.Refresh_Token
                                )
                            }
                        }
                    } else {
                        // Reached when there is no reset flag and no customerId.
                        showTechnicalError()
                    }
                }
                else -> {
                    // Both the try and the catch record the same message, so the report is sent
                    // even when dismissing the dialog throws.
                    try {
                        dismissProgressDialog()
                        FirebaseCrashlytics.getInstance().recordException(Exception("b2CClaims role is getting empty"))
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance()
                            .recordException(Exception("b2CClaims role is getting empty"))
                    }
                }
            }
        } else {
            // Role missing from the claims: fall back to the stored login type and report the case.
            try {
                var errorDetails = ""

                if (b2CClaims != null && b2CClaims.role != null && b2CClaims.role.isNotEmpty()) {
                    dismissProgressDialog()
                    errorDetails = "B2c claims not null, issue with B2C claim role finding "
                } else if (b2CClaims != null) {
                    // The missing role is replaced by the stored "login_type", which is also
                    // written to "mUserRole", and the passed claims object is changed in place.
                    errorDetails = "B2c claims is not empty, role is empty"
                    b2CClaims.role = appSharePreferences.getString("login_type")
                    appSharePreferences.putString("mUserRole", appSharePreferences.getString("login_type"))
                    if (b2CClaims.role != null && b2CClaims.role == "Registered") {
                        // Example: claims with an empty role, a stored "Registered", and
                        // customerId, sign-in name and contextKMSI all set take the same steps as
                        // the keep-me-signed-in path; if any one is null, the progress dialog is
                        // just dismissed.
                        if (b2CClaims.customerId == null || b2CClaims.b2CsignInName == null || b2CClaims.contextKMSI == null) {
                            dismissProgressDialog()
                            errorDetails = "B2c claims is not empty, Register:b2CClaims CustomerId/B2CsignInName/ContextKMSI is empty"
                        } else {
                            updateStoredUserName(
                                b2CClaims.b2CsignInName,
                                b2CClaims.contextKMSI
                            )
                            EncryptedPreferences.getInstance()
                                .saveHeaders(
                                    b2CClaims.customerId,
                                    b2CClaims.role,
                                    b2CClaims.b2CsignInName
                                )
                            appSharePreferences.putString("mUserRole", b2CClaims.role)
                            refreshTicketingAccount(b2CClaims)
                        }
                    } else {
                        dismissProgressDialog()
                        errorDetails = "B2c claims is not empty, SharePreferences not provide role"
                    }
                } else {
                    dismissProgressDialog()
                    errorDetails = "B2c claims and role , both are null"
                }
                // This runs on every path through the try, including the one that refreshes the
                // account, so each fallback pass sends one Crashlytics record.
                FirebaseCrashlytics.getInstance().recordException(Exception(errorDetails))
            } catch (e: Exception) {
                // Any exception in the fallback dismisses the progress dialog and records that
                // exception instead of errorDetails.
                dismissProgressDialog()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Refresh Ticketing Account information
     */
    fun refreshTicketingAccount(account: B2CClaims) {
        // A null ticketingAccountId shows the technical error and fetches nothing. A successful
        // fetch goes on through SignInDataHandler (account, then customer), which opens the
        // landing page.
        account.parseAccountDetails().ticketingAccountId?.let {
            // Results come back through the mediaDetails, customerData, accountLoader and
            // accountError observers set up in onCreate.
            refreshDataViewModel.refreshAccount(it)
        } ?: run {
            showTechnicalError()
        }
    }

    fun showTechnicalError() {
        // Confirming calls logoutB2C; the other button does nothing here, and the dialog cannot be
        // cancelled.
        ConsumerAppDialog(this@SignInActivity, object : ConsumerAppDialog.ConsumerAppDialogListener {
            override fun onYesClicked() {
                logoutB2C()
            }

            override fun onNoClicked() {
            }
        }).apply {
            // The default error text fills the yes slot, which acts as the body; show() is skipped
            // if the activity is finishing.
            val tvDefaultError = getString(R.string.default_error)
            tvDefaultError?.let { yesText = it }
            setCancelable(false)
            val tvDefaultOkLabel = getString(R.string.default_close)
            tvDefaultOkLabel?.let { noText = it }
            if (!this@SignInActivity.isFinishing) this.show()
        }
    }

    /**
     * Shown only when biometric sign-in is enabled; confirming clears it
     * before opening the sign-in screen.
     */
    fun showClearBiometricSignInDialog() {
        if (sharedPreferences.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED")) {
            ConsumerAppDialog(
                this@SignInActivity,
                object : ConsumerAppDialog.ConsumerAppDialogListener {
                    override fun onYesClicked() {
                        sharedPreferences.putBoolean(
                            "IS_BIOMETRIC_LOGIN_ENABLED",
                            false
                        )
                        launchSignInActivity(
                            "Registered",
                            true
                        )
                    }

                    override fun onNoClicked() {
                    }
                }
            ).apply {
                // The removal description fills the yes slot; pressing it turns the flag off and
                // opens sign-in with clearCacheDisabled true.
                val tvYes = getString(R.string.tv_remove_biometric_desc)
                tvYes?.let { yesText = it }
                val tvOkLabel = getString(R.string.btn_ok_label)
                tvOkLabel?.let { noText = it }
                val tvCancel = getString(R.string.btn_cancel_label)
                tvCancel?.let { extraText = it }
                if (!this@SignInActivity.isFinishing) this.show()
            }
        } else {
            // With biometric sign-in off, sign-in opens directly with clearCacheDisabled false.
            launchSignInActivity(
                "Registered",
                false
            )
        }
    }

    /**
     * Passes the login type and cache flag as "LOGIN_TYPE" and "CLEAR_CACHE_DISABLED" extras; the
     * result goes to SignInResultHandler through signInLauncher.
     */
    fun launchSignInActivity(loginType: String, clearCacheDisabled: Boolean) {
        val signInIntent = Intent(this@SignInActivity, MigrationSignInActivity::class.java)
        val bundle = Bundle()
        bundle.run {
            putString(
                "LOGIN_TYPE",
                loginType
            )
            putBoolean(
                "CLEAR_CACHE_DISABLED",
                clearCacheDisabled
            )
        }
        signInIntent.putExtras(bundle)
        signInLauncher.launch(signInIntent)
    }

    /**
     * MSAL account-load callback for biometric sign-in. It ignores the loaded account list and
     * signs in with the object id stored under "BIOMETRIC_LOGIN" and the value under "BIO_OBJECT".
     * Before that it logs an analytics event and marks the login type as "Registered".
     */
    class OpenBiometricLoginCallback(private val activity: SignInActivity) : IPublicClientApplication.LoadAccountsCallback {
        override fun onTaskCompleted(result: List<IAccount>) {
            // if the biometric login is setup, the OID which logged in last will be used.
            val objectId =
                activity.sharedPreferences.getString("BIOMETRIC_LOGIN")
            val bundle = Bundle()
            bundle.putString("signinType", "registered")
            bundle.putString("phoneLanguage", Locale.getDefault().language)
            activity.logAnalyticsEvent(
                activity.getString(R.string.biometric_sign_in), activity.screenName, bundle
            )
            activity.sharedPreferences.putString(
                "login_type",
                "Registered"
            )
            // The current opt-in is copied to "IS_BIOMETRIC_ENABLE_PREVIOUS_USER" before the new
            // sign-in starts.
            activity.sharedPreferences.putBoolean(
                "IS_BIOMETRIC_ENABLE_PREVIOUS_USER",
                activity.sharedPreferences.getBoolean(
                    "IS_BIOMETRIC_LOGIN_ENABLED"
                )
            )
            val viewModel = activity.vm
            // The !! requires a stored "BIOMETRIC_LOGIN" value and throws if getString returns
            // null.
            val biometricObjectId = objectId!!
            // The interactor's UI locale is set from the view model language before
            // loginWithEmailOrObjectId starts, so the sign-in flow uses that language.
            viewModel.b2cInteractor?.setUiLocale(
                viewModel.language.value
            )
            val bioObject: String = viewModel.appSharePreferences.getString("BIO_OBJECT")
            viewModel.b2cInteractor?.loginWithEmailOrObjectId(
                biometricObjectId, bioObject
            )
        }

        /**
         * A load failure only dismisses the progress dialog; no sign-in is attempted.
         */
        override fun onError(exception: MsalException) {
            activity.dismissProgressDialog()
        }
    }

    /**
     * Answers the biometric opt-in dialog. Each choice appends a line to the caller's debugLog and
     * writes the flag, and the choice plus authenticationStatus decide whether the flow ends at
     * the landing page or in security settings.
     */
    class BioMetricEnableDialogListener(
        private val activity: SignInActivity,
        private val debugLog: ArrayList<String>
    ) : ConsumerAppDialog.ConsumerAppDialogListener {
        override fun onYesClicked() {
            // The flag is set true first, so only status 11, 1 or 12 below turn it off again.
            activity.sharedPreferences.putBoolean(
                "IS_BIOMETRIC_LOGIN_ENABLED",
                true
            )

            debugLog.add("in popup IS_BIOMETRIC_LOGIN_ENABLED=true")

            // Status 0 keeps the flag and goes to the landing page. Any status other than 0, 1, 11
            // or 12 leaves the flag true and does not navigate.
            when (activity.biometricBuilder.authenticationStatus) {
                0 -> activity.goToLandingPage()

                11 -> {
                    try {
                        // Prompts the user to create credentials that your app accepts.
                        activity.logBiometricDrop("BIOMETRIC_ERROR_NONE_ENROLLED", "SignInActivity")
                        activity.sharedPreferences.putBoolean(
                            "IS_BIOMETRIC_LOGIN_ENABLED",
                            false
                        )

                        // Opening security settings for a result returns through onActivityResult
                        // with biometricRequestCode, which sets the flag again and then goes to
                        // the landing page.
                        val enrollIntent =
                            Intent("android.settings.SECURITY_SETTINGS")
                        activity.startActivityForResult(enrollIntent, activity.biometricRequestCode)
                    } catch (e: ActivityNotFoundException) {
                        LoggerImp.getInstance().e("BIOMETRIC_ERROR_NONE_ENROLLED:", e)
                        activity.goToLandingPage()
                    } catch (e: Exception) {
                        val errorLog = ArrayList<String>()
                        errorLog.add("biometricBuilder.authenticate()-> " + activity.biometricBuilder.authenticationStatus)
                        FirebaseLog.logException(errorLog, e)
                    }
                }

                1 -> {
                    activity.logBiometricDrop("BIOMETRIC_ERROR_HW_UNAVAILABLE", "SignInActivity")
                    activity.sharedPreferences.putBoolean(
                        "IS_BIOMETRIC_LOGIN_ENABLED",
                        false
                    )
                    activity.goToLandingPage()
                }

                12 -> {
                    activity.logBiometricDrop("BIOMETRIC_ERROR_NO_HARDWARE", "SignInActivity")
                    activity.sharedPreferences.putBoolean(
                        "IS_BIOMETRIC_LOGIN_ENABLED",
                        false
                    )
                    activity.goToLandingPage()
                }
            }
        }

        override fun onNoClicked() {

            // Declining turns biometric sign-in off and always goes to the landing page.
            activity.sharedPreferences.putBoolean(
                "IS_BIOMETRIC_LOGIN_ENABLED",
                false
            )

            debugLog.add("in popup IS_BIOMETRIC_LOGIN_ENABLED=false")

            activity.goToLandingPage()
        }
    }

}
