/*
 * Base activity that the app's screens extend to share sign-in, token checks, error handling and
 * common UI. onCreate starts building the MSAL multiple-account client asynchronously, injects
 * dependencies, applies the saved language and connects RefreshDataViewModel's loader and error
 * LiveData to the progress and retry dialogs. Token checks read the stored B2C token through
 * KeyStoreEncryptionManager and compare its expiry with the clock. They then continue, refresh
 * through msalApplication with callback objects that receive this activity, or end in logoutB2C.
 * Error handlers turn network (CustomVolleyError) and MSAL failures into dialogs, snackbars,
 * analytics events or sign-out, often branching on the concrete subclass. Session data lives in
 * b2cClaims, userInfoModel and registerResponseModel, plus AppSharePreferences keys such as
 * mUserRole, PolicyName and IS_BIOMETRIC_LOGIN_ENABLED.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.belsavik.talrovo.sdk.models.account.LoginStatus
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary
import com.belsavik.talrovo.sdk.models.wallet.WalletContents
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.ADDContactlessCardSuccessActivity
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddContactlessCardMonerisScreenActicity
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.CantactlessCardCheckActivity
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanCreatePinActivity
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanSuccessActivity
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.authentication.model.B2cClaimsAccountDetails
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.base.listeners.OfflineClickListener
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppNetworkErrorDialog
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.parseAccountDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingActivity
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingModule
import com.fenlenor.presto.android.consumerapp.notification.request.CustomVolleyError
import com.fenlenor.presto.android.consumerapp.notification.viewinterface.RuntimePermissionContract
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.Save
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService
import com.fenlenor.presto.android.consumerapp.signin.ui.SignInActivity
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferFlowActivity
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkCardSuccessActivity
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn.AnonumousSignInGpayActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.Logger
import com.microsoft.identity.client.MultiTenantAccount
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalException
import java.io.IOException
import java.security.KeyStoreException
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import javax.inject.Inject

abstract class AppBaseActivity : BaseActivity<BaseViewModel>() {
    /**
     * Holds the dialog shown by showNetworkErrorDialogWithRetry, so a later call can dismiss the
     * one still on screen before it shows a new one. showNetworkErrorDialog doesn't use this
     * field.
     */
    var networkErrorDialog: ConsumerAppNetworkErrorDialog? = null
    /**
     * onCreate sets this to an empty UserInfoModelDO when it is null, and clearSessionState sets
     * it back to null.
     */
    var userInfoModel: UserInfoModelDO? = null
    /**
     * Claims of the signed-in B2C user. acquireSilentPolicyToken, buildAuthParams and the launch
     * path refill it from BaseApplication's copy when it is null. fetchUserInfo parses account
     * details from it with !!, so it must be set before that call.
     */
    @JvmField var b2cClaims: B2CClaims? = null
    /**
     * Screen name passed to logAnalyticsEvent by signIn and by the register-link case of
     * handleB2CError. Subclasses assign their own.
     */
    @JvmField var screenName = "BaseScreen"

    /**
     * Raw resource holding the MSAL configuration. It is set in onCreate and again in onResume,
     * and read when signInSilently or refreshB2CAccount has to create the client again.
     */
    var authConfigResId = 0

    /**
     * MSAL client. onCreate only requests it asynchronously through
     * MultipleAccountAppCreatedListener. Until it exists, signIn and acquireSilentPolicyToken
     * return without acting, signInSilently and refreshB2CAccount request it again, and the
     * methods that use it with !! throw.
     */
    @JvmField
    var msalApplication: IMultipleAccountPublicClientApplication? = null
    /**
     * Kept after the first call, so showFeatureUnavailableDialog shows at most one such dialog
     * while this field stays non-null.
     */
    var unavailableDialog: ConsumerAppDialog? = null

    @JvmField var registerResponseModel: RegisterCreateCustomerEnhancedResponseModel? = null

    var resultMap: Map<*, *>? = null

    /** The screen's content texts by resource entry name, as getStringForResource reads them. */
    @JvmField
    var claimsMap: Map<String, String?>? = null

    /** claimsMap under the name some screens use. */
    var contentMap: Map<String, String?>?
        get() = claimsMap
        set(value) { claimsMap = value }

    /**
     * Filled by the SignInComponent injection in onCreate.
     */
    @JvmField
    @Inject
    var signInRequestService: SignInRequestService? = null

    @JvmField
    @Inject
    var baseApplication: BaseApplication? = null

    /**
     * Injected in onCreate before any read; reading it earlier throws
     * UninitializedPropertyAccessException. It holds the login role, policy name, language,
     * onboarding and biometric flags that the methods below read and write.
     */
    @Inject
    lateinit var sharedPreferences: AppSharePreferences
    /**
     * The same preferences object, under the name some callers use.
     */
    val preferenceHelper: AppSharePreferences get() = sharedPreferences!!

    @JvmField
    @Inject
    var threadExecutors: MTPThreadExecutors? = null
    /**
     * validateAccessToken sets this just before it starts a refresh. While it is true, a second
     * check reports the token valid instead of starting another refresh.
     */
    var isRefreshing: Boolean = false

    /**
     * Registered in onCreate. Both launchers' callbacks discard the result.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    var runtimePermissionContract: RuntimePermissionContract? = null

    /**
     * validateAccessToken uses this to get a new token for the VCAnonymous login type from the
     * stored DPAN.
     */
    @Inject
    lateinit var anonymousTokenManager: AnonymousB2cTokenManager

    /**
     * onCreate needs this to build RefreshDataViewModel. Injection must happen first, or the !!
     * there throws.
     */
    @JvmField
    @Inject
    var viewModelFactory: ViewModelFactory? = null
    /**
     * Created in onCreate. Its accountLoader and accountError drive the progress and retry
     * dialogs, and fetchUserInfo observes its mediaDetails and customerData.
     */
    lateinit var refreshDataViewModel: RefreshDataViewModel

    /**
     * Each subclass injects its own dependencies here. onCreate calls it after the base injections
     * and before the language and view model setup.
     */
    abstract fun injectComponent(component: SystemComponent)

    /**
     * Numeric value of Customer.TypeEnum.Anonymous, for comparing with integer customer type codes
     * such as the one onUserTypeResolved receives.
     */
    @JvmField
    val anonymousCustomerType: Int = Customer.TypeEnum.Anonymous.value

    /**
     * Claim name that getB2CPolicyNameFromAccount and getPolicyNameFromAccount look up first in
     * the account claims.
     */
    val trustFrameworkPolicyKey: String = "trustFrameworkPolicy"

    /**
     * Claim name read as a fallback when the trustFrameworkPolicy claim is absent or null.
     */
    val acrClaimKey: String = "acr"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authConfigResId = R.raw.auth_config
        // Client creation is asynchronous and the listener receives this activity. msalApplication
        // can therefore still be null while the rest of onCreate and the first onResume run.
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            this, R.raw.auth_config, MultipleAccountAppCreatedListener(this)
        )

        // Injection runs here, after super.onCreate. It must come before the sharedPreferences
        // read in the locale block and the viewModelFactory use further down.
        val application = BaseApplication.get(this)
        BaseApplication.getComponent().injectBaseApplication(application)
        BaseApplication.getComponent().createSignInComponent(SignInModule()).inject(this)
        BaseApplication.getComponent().createNFCProcessingComponent(NFCProcessingModule())
        injectComponent(BaseApplication.getComponent())
        FirebaseAnalytics.getInstance(this)
        if (userInfoModel == null) {
            userInfoModel = UserInfoModelDO()
        }
        // Only themes that have an action bar get the custom title view. setActionBarTitle and
        // showSnackbar cast customView to TextView, so they depend on this layout.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowCustomEnabled(true)
            supportActionBar!!.setCustomView(R.layout.textview_action_bar)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_app_back)
            supportActionBar!!.setHomeActionContentDescription(getString(R.string.back_button_Accesibilty))
        }
        // Turns off MSAL logging of personal data and its logcat output.
        Logger.getInstance().apply {
            setEnablePII(false)
            setEnableLogcatLog(false)
        }
        // SplashActivity keeps the system locale. For every other screen, "languageselect"
        // (default "en") picks the locale. A value containing "-" is split on "-r", so "fr-rCA"
        // gives ["fr", "CA"] and Locale("fr", "CA"), while "fr" alone gives Locale("fr").
        if (this !is SplashActivity) {
            val languagePref = sharedPreferences!!.prefs.getString("languageselect", "en")!!
            val locale: Locale?
            if (languagePref.contains("-")) {
                val langArr = languagePref.split("-r".toRegex()).dropLastWhile { it.isEmpty() }
                locale = if (langArr.size == 2) {
                    Locale(langArr[0], langArr[1])
                } else {
                    Locale(langArr[0])
                }
            } else {
                locale = Locale(languagePref)
            }

            // The locale becomes the JVM default and is written into this activity's resources.
            // updateConfiguration receives a fresh Configuration that carries only the locale.
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why both launchers are created here in onCreate.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { _ -> }
        startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ -> }

        // Built with the injected factory, so the injection calls above have to run first.
        val refreshViewModel = ViewModelProvider(
            this,
            viewModelFactory!!
        )[RefreshDataViewModel::class.java]
        this.refreshDataViewModel = refreshViewModel
        // Shows the progress dialog only for SHOW_LOADER; any other status dismisses it.
        refreshViewModel.accountLoader.observe(this) { isLoading ->
            if (isLoading == LoaderStatus.SHOW_LOADER) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
        // Any non-null error opens the retry dialog, which also dismisses the progress dialog.
        refreshViewModel.accountError.observe(this) { error ->
            if (error != null) {
                showNetworkErrorDialogWithRetry()
            }
        }
    }

    /**
     * Dismisses the progress dialog so it does not outlive this activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
    }

    /**
     * The action bar's up button (android.R.id.home) finishes this activity; every other item goes
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item)
        }
        finish()
        return true
    }

    /**
     * snackbar is a companion field shared by all screens. A snackbar stored there is dismissed
     * when another screen starts, except when that screen is PrestoCardsActivity, where it stays.
     */
    override fun onStart() {
        super.onStart()
        if (this !is PrestoCardsActivity) {
            val currentSnackbar = snackbar
            if (currentSnackbar != null && currentSnackbar.isShown) {
                snackbar!!.dismiss()
            }
        }
    }

    /**
     * Does nothing if the given activity is finishing or destroyed, since a dialog can't be shown
     * on it. The positive button's FinishActivityClickListener receives the activity and
     * mShouldHideHeader.
     */
    fun showAlertDialog(
        context: Activity, title: String?,
        message: String?, mShouldHideHeader: Boolean
    ) {
        if (!context.isFinishing && !context.isDestroyed) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(android.R.string.yes, FinishActivityClickListener(context, mShouldHideHeader))
            builder.show()
        }
    }

    /**
     * Shows a non-cancelable network error dialog whose listener receives both the dialog and
     * offlineClickListener. Nothing is shown while this activity is finishing.
     */
    fun showNetworkErrorDialog(offlineClickListener: OfflineClickListener) {
        if (!isFinishing) {
            val dialog = ConsumerAppNetworkErrorDialog(this)
            dialog.listener = OfflineNetworkErrorDialogListener(dialog, offlineClickListener)
            val message = resources.getString(R.string.network_error_msg)
            if (message != null) {
                dialog.message = message
            }
            // The offline option is offered only when the TalroVo SDK reports a logged-in user and
            // wallet contents holding at least one active or inactive ticket. For example, empty
            // active with one inactive ticket gives true; both empty or null gives false. Any null
            // along the SDK call chain also gives false.
            val showOffline: Boolean
            if (BaseApplication.getAppContext() != null
                && BaseApplication.getAppContext().getTalroVoSDK() != null
                && BaseApplication.getAppContext().getTalroVoSDK()
                    .accountUseCases != null
                && BaseApplication.getAppContext().getTalroVoSDK()
                    .accountUseCases.getLoginStatus() != null
                && BaseApplication.getAppContext().getTalroVoSDK()
                    .accountUseCases.getLoginStatus().getResponse() != null
                && (BaseApplication.getAppContext().getTalroVoSDK()
                    .accountUseCases.getLoginStatus().getResponse() as LoginStatus).isLoggedIn
                && BaseApplication.getAppContext().getTalroVoSDK().walletUseCases != null
                && BaseApplication.getAppContext().getTalroVoSDK()
                    .walletUseCases.getWalletContents() != null
                && BaseApplication.getAppContext().getTalroVoSDK()
                    .walletUseCases.getWalletContents().getResponse() != null
            ) {
                val active: List<TicketSummary>? = (BaseApplication.getAppContext().getTalroVoSDK()
                    .walletUseCases.getWalletContents().getResponse() as WalletContents).active
                // !(active empty and inactive empty) is the same as active non-empty or inactive
                // non-empty.
                showOffline = !((active == null || (BaseApplication.getAppContext().getTalroVoSDK()
                    .walletUseCases.getWalletContents().getResponse() as WalletContents).active.isEmpty())
                        && ((BaseApplication.getAppContext().getTalroVoSDK().walletUseCases
                    .getWalletContents().getResponse() as WalletContents).inactive == null
                        || (BaseApplication.getAppContext().getTalroVoSDK().walletUseCases
                    .getWalletContents().getResponse() as WalletContents).inactive.isEmpty()))
            } else {
                showOffline = false
            }
            dialog.showOffline = showOffline
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * Dismisses the progress dialog first so it does not sit above the error. A retry dialog that
     * is still showing is dismissed and replaced, so networkErrorDialog tracks at most one dialog.
     */
    fun showNetworkErrorDialogWithRetry() {
        dismissProgressDialog()
        if (!isFinishing) {
            if (networkErrorDialog != null && networkErrorDialog!!.isShowing) {
                networkErrorDialog!!.dismiss()
                networkErrorDialog = null
            }
            val dialog = ConsumerAppNetworkErrorDialog(this)
            networkErrorDialog = dialog
            dialog.listener = DismissNetworkErrorDialogListener(this)
            val message = resources.getString(R.string.network_error_msg)
            if (message != null) {
                dialog.message = message
            }
            networkErrorDialog!!.setCancelable(false)
            networkErrorDialog!!.show()
        }
    }

    /**
     * Anchors the snackbar to the action bar's custom TextView, which needs the onCreate setup,
     * and also sets that TextView's typeface. The snackbar sits at the top with the margin_23
     * offset, full width, in RTL layout direction, on the network error colour. It is a local
     * snackbar, not the companion field, so onStart doesn't dismiss it.
     */
    fun showSnackbar(titleString: String?) {
        val typeface: Typeface =
            ResourcesCompat.getFont(this@AppBaseActivity, R.font.avenirnextltpro_demi)!!
        val textView: TextView = supportActionBar!!.customView as TextView
        textView.typeface = typeface
        val snackbar = Snackbar.make(textView, titleString ?: "", Snackbar.LENGTH_LONG)
        val subview = snackbar.view
        val snackbarlayout = subview as Snackbar.SnackbarLayout
        val params: FrameLayout.LayoutParams = snackbarlayout.getLayoutParams() as FrameLayout.LayoutParams
        params.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        params.gravity = Gravity.TOP
        params.topMargin = resources.getDimension(R.dimen.margin_23).toInt()

        snackbarlayout.setPadding(
            (resources.getDimension(R.dimen.margin_50)).toInt(),
            (resources.getDimension(R.dimen.margin_7)).toInt(), 0,
            (resources.getDimension(R.dimen.margin_7)).toInt()
        )
        snackbarlayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
        subview.setBackgroundColor(resources.getColor(R.color.home_network_error_bg))
        snackbarlayout.setLayoutParams(params)
        snackbar.show()
    }

    /**
     * Interactive sign-in with Prompt.LOGIN, which makes MSAL ask for credentials even when an
     * account is cached. A SignIn_Btn analytics event is logged first. Email, device ID and UI
     * locale are sent as query parameters, in the insertion order the LinkedHashMap keeps.
     */
    open fun signIn(emailAddress: String?) {
        if (msalApplication == null) return

        val bundle = Bundle()
        bundle.putString("signinType", "registered")
        bundle.putString("phoneLanguage", Locale.getDefault().language)
        logAnalyticsEvent(getString(R.string.SignIn_Btn), screenName, bundle)
        // uiLoc stays "en-us" only when sharedPreferences is null. A stored "fr" is sent as
        // "fr-ca"; any other stored value is sent unchanged.
        var uiLoc: String? = "en-us"
        if (sharedPreferences != null) {
            uiLoc = sharedPreferences!!.getString("languageselect")
            if (uiLoc.equals("fr", ignoreCase = true)) {
                uiLoc = "fr-ca"
            }
        }
        val extraQueryParameters: MutableMap<String?, String?>? = LinkedHashMap()
        extraQueryParameters!!["id_token_hint"] = "id_token"
        extraQueryParameters["Email"] = emailAddress
        extraQueryParameters["DeviceID"] = Util.getAndroidId()
        extraQueryParameters["ui_locales"] = uiLoc
        val extraQueryParams = ArrayList(extraQueryParameters.entries)
        // The authority is the first entry of B2CConfiguration.policyNames, and the scopes are all
        // entries of apiBaseUrls.
        val acquireTokenParameters = AcquireTokenParameters.Builder()
            .startAuthorizationFromActivity(this)
            .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[0]))
            .withScopes(
                listOf<String?>(
                    *B2CConfiguration.apiBaseUrls
                )
            )
            .withPrompt(Prompt.LOGIN)
            .withAuthorizationQueryStringParameters(extraQueryParams)
            .build()
        msalApplication!!.acquireToken(acquireTokenParameters)
    }

    /**
     * With remoteMFLoginSchemaProvider true, saves a non-empty userName through the encryption
     * manager. With false, deletes the RM_U_NAME key store entry if it exists. Errors on either
     * path are swallowed, so the caller gets no sign of failure.
     */
    fun updateStoredUserName(userName: String?, remoteMFLoginSchemaProvider: Boolean) {
        val encryptionManager =
            KeyStoreEncryptionManager.getInstance(baseApplication)
        if (remoteMFLoginSchemaProvider) {
            if (userName != null && userName.isNotEmpty()) {
                try {
                    encryptionManager.saveRmUserName(userName)
                } catch (e: Exception) {
                    e.message
                }
            }
        } else {
            try {
                val keyStore = encryptionManager.keyStore
                if (keyStore != null && keyStore.containsAlias("RM_U_NAME")) {
                    encryptionManager.keyStore.deleteEntry("RM_U_NAME")
                }
            } catch (ignore: KeyStoreException) {
                ignore.message
            }
        }
    }

    /**
     * The removal result goes to EmptyRemoveAccountCallback. Any exception, including one from a
     * null msalApplication, is swallowed.
     */
    fun removeAccount(account: IAccount) {
        try {
            msalApplication!!.removeAccount(
                account,
                EmptyRemoveAccountCallback()
            )
        } catch (ignore: Exception) {
            ignore.toString()
        }
    }

    /**
     * Loads MSAL accounts and hands them to LoadAccountsSilentCallback along with the chosen
     * policy. When the client isn't ready yet, the method only starts creating it and returns, and
     * this call's arguments are not kept.
     */
    fun refreshB2CAccount(
        username: String?,
        UserInfoCallBack: UserInfoCallBack?,
        from: UserInfoCallType,
        type: String?
    ) {
        if (msalApplication == null) {
            PublicClientApplication.createMultipleAccountPublicClientApplication(
                this, authConfigResId,
                MultipleAccountAppCreatedWithRefreshListener(this)
            )
            return
        }
        // A non-empty type overrides the stored mUserRole. A stored PolicyName takes precedence;
        // otherwise a Registered role picks policyNames[0] and any other role picks
        // policyNames[1].
        val userRole = if (type == null || type.isEmpty()) sharedPreferences!!
            .getString("mUserRole") else type
        var policyName = sharedPreferences!!.getString("PolicyName")
        if (policyName == null || policyName.isEmpty()) {
            policyName = if (userRole!!.equals(Customer.TypeEnum.Registered.name)) {
                B2CConfiguration.policyNames[0]
            } else {
                B2CConfiguration.policyNames[1]
            }
        }
        msalApplication!!.getAccounts(
            LoadAccountsSilentCallback(
                this,
                policyName,
                username,
                UserInfoCallBack,
                from
            )
        )
    }

    /**
     * Reads the ticketing account id from b2cClaims, so b2cClaims must be set or the !! throws.
     * Observers are attached before refreshAccount so they receive its results. Each call attaches
     * new observer instances tied to this activity's lifecycle.
     */
    fun fetchUserInfo(
        emailId: String?, fromWhere: String?, UserInfoCallBack: UserInfoCallBack?,
        hideHeader: Boolean, from: UserInfoCallType?, type: String?
    ) {
        val accountDetails: B2cClaimsAccountDetails = b2cClaims!!.parseAccountDetails()
        refreshDataViewModel.mediaDetails.observe(
            this, AccountRefreshObserver(
                this, fromWhere, hideHeader, from, UserInfoCallBack
            )
        )
        refreshDataViewModel.customerData.observe(
            this, CustomerLookupObserver(
                this, accountDetails, hideHeader, UserInfoCallBack, fromWhere
            )
        )
        refreshDataViewModel.refreshAccount(accountDetails.getTicketingAccountId())
    }

    /**
     * Decides where the app goes on launch. Unless fromScreen is true, it first clears this
     * activity's session fields. When is_first_time is set, it reads the stored token (the guest
     * access token for a PIN change, otherwise the B2C token) and lets navigateOnLaunchWithToken
     * decide.
     */
    fun navigateOnLaunch(fromScreen: Boolean, isChangePIN: Boolean) {
        if (!fromScreen) {
            clearSessionState()
        }

        if (sharedPreferences!!.getBoolean("is_first_time")) {
            val encryptionManager =
                KeyStoreEncryptionManager.getInstance(baseApplication)
            var tokenResponse = ""
            try {
                if (isChangePIN) {
                    tokenResponse = encryptionManager.readGuestAccessToken()
                } else {
                    tokenResponse = encryptionManager.readB2cToken()
                }
            } catch (e: IOException) {
                Log.getStackTraceString(e)
                navigateOnLaunchWithToken(tokenResponse, fromScreen)
                return
            }
            navigateOnLaunchWithToken(tokenResponse, fromScreen)
        } else {
            // Any ONBAORDING_SCREENS value other than 1 goes to onboarding: the dcSignIn
            // SignInActivity when AppConfig enables DC, otherwise MTPOnBoardingActivity. The
            // new-task and clear-task flags empty the back stack, and this activity finishes. A
            // value of 1 signs the user out to sign-in.
            if (sharedPreferences!!.getInt("ONBAORDING_SCREENS") != 1) {
                if (AppConfig.config.isDCEnabled) {
                    val intentOnBoarding = Intent(
                        applicationContext,
                        com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity::class.java
                    )
                    intentOnBoarding.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intentOnBoarding)
                    finish()
                } else {
                    val intentOnBoarding = Intent(
                        applicationContext,
                        MTPOnBoardingActivity::class.java
                    )
                    intentOnBoarding.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intentOnBoarding)
                    finish()
                }
            } else {
                logoutAndNavigateToSignIn()
            }
        }
    }

    /**
     * Parses the stored token JSON. The session counts as usable until responseTimeStamp (read as
     * epoch milliseconds) plus the parsed expiresin seconds, minus 300 when expiresin is above
     * 300. For example, 3600 becomes 3300, so a token stamped now stays usable for 55 minutes,
     * while 200 stays 200. A null parse result leaves both values at 0.
     */
    private fun navigateOnLaunchWithToken(tokenResponse: String, fromScreen: Boolean) {
        val gson = Gson()
        val signInRespDO =
            gson.fromJson<SignInResponseDO?>(tokenResponse, SignInResponseDO::class.java)
        var timestamp: Long = 0
        var timeinsecs = 0
        timestamp = if (signInRespDO != null) signInRespDO.responseTimeStamp else timestamp
        timeinsecs = if (signInRespDO != null) (
                if ((Util.parseCentsInt(signInRespDO.expiresin) > 300)
                ) (Util.parseCentsInt(signInRespDO.expiresin) - 300)
                else Util.parseCentsInt(
                    signInRespDO.expiresin
                )
                ) else timeinsecs
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timestamp)
        calendar.add(Calendar.SECOND, 1292400)
        val offlineLoginTime = Calendar.getInstance()
        offlineLoginTime.setTimeInMillis(timestamp)
        offlineLoginTime.add(Calendar.SECOND, timeinsecs)

        val currDate = Calendar.getInstance()
        // Still inside the window: clears the session fields, then follows the same
        // ONBAORDING_SCREENS choice as navigateOnLaunch. Here a value of 1 refreshes the user info
        // instead of signing out.
        if (offlineLoginTime.after(currDate)) {
            clearSessionState()
            if (sharedPreferences!!.getInt("ONBAORDING_SCREENS") != 1) {
                if (AppConfig.config.isDCEnabled) {
                    val intentOnBoarding = Intent(
                        applicationContext,
                        SignInActivity::class.java
                    )
                    intentOnBoarding.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intentOnBoarding)
                } else {
                    val intentOnBoarding = Intent(
                        applicationContext,
                        MTPOnBoardingActivity::class.java
                    )
                    intentOnBoarding.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intentOnBoarding)
                }
            } else {
                // This runs fetchUserInfo with no callback. The claims cleared above are taken again
                // from the application's copy.
                b2cClaims = BaseApplication.getAppContext().getB2CClaims()
                fetchUserInfo(null, "launch", null, true, UserInfoCallType.TC_PP, "")
            }
        } else {
            // Once the window has passed, the user is signed out and sent to sign-in.
            logoutAndNavigateToSignIn()
        }
    }

    /**
     * Checks the stored B2C access token before a protected call. Login types other than
     * Registered, Anonymous and VCAnonymous skip the check and are reported valid. Expiry is
     * compared with now plus 10 minutes: a token expiring in 15 minutes is valid, one expiring in
     * 5 minutes needs renewal. Every failure path logs usersList and ends in logoutB2C.
     */
    fun validateAccessToken(
        UserInfoCallBack: AccessTokenValidityCheckCallBack,
        emailAddress: String?,
        callType: UserInfoCallType
    ) {
        val loginTypeEnum = LoginTypeEnum.Registered
        if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(loginTypeEnum)
            && !com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Anonymous)
            && !com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)
        ) {
            UserInfoCallBack.onTokenValid()
            return
        }
        val encryptionManager = KeyStoreEncryptionManager.getInstance(this)
        val usersList = ArrayList<String>()
        try {
            // usersList collects the steps reached, so the logged exception shows where the check
            // stopped.
            val tokenResponse = encryptionManager.readB2cToken()
            if (!TextUtils.isEmpty(tokenResponse)) {
                usersList.add("tokenResponse not null")
                val gson = Gson()
                val signInRespDO =
                    gson.fromJson<SignInResponseDO?>(tokenResponse, SignInResponseDO::class.java)
                if (null != signInRespDO && !TextUtils.isEmpty(signInRespDO.getAccesstoken())) {
                    usersList.add("signInResponseDO JsonParsing completed")
                    // An empty decoded payload gives no expiry to compare, so the user is signed
                    // out.
                    val claims = Util.decodeJwtPayload(signInRespDO.getAccesstoken())
                    if (TextUtils.isEmpty(claims)) {
                        usersList.add("timestamp:" + Util.getUnixTimeSeconds())
                        usersList.add("claimsStr Null or empty-getDecodedJwt issue")
                        usersList.add("LOGIN_TYPE" + sharedPreferences!!.getString("login_type"))
                        FirebaseLog.getInstance()
                        FirebaseLog.logException(usersList, Exception("UserLogoutException"))
                        logLogoutEvent("B2C claim decode issue", "AppBaseActivity")
                        logoutB2C()
                        return
                    }
                    val accClaims =
                        gson.fromJson(JsonParser.parseString(claims) as JsonObject, B2CClaims::class.java)
                    // tokenExpiry is in seconds; multiplying by 1000 gives the milliseconds
                    // Calendar expects.
                    val timeInMillis = accClaims.tokenExpiry.toLong() * 1000
                    val expiryDate = Calendar.getInstance()
                    expiryDate.setTimeInMillis(timeInMillis)
                    val expiryTime = expiryDate.getTime()
                    val currentDate = Calendar.getInstance()
                    // 10 * 60 * 1000 ms is a 10-minute margin, so a token counts as expired 10
                    // minutes early.
                    currentDate.add(Calendar.MILLISECOND, 10 * 60 * 1000)
                    val currDate = currentDate.time
                    usersList.add("expiryDate: $expiryTime")
                    usersList.add("currentDateAddedMin: $currDate")
                    if (expiryTime.after(currDate)) {
                        UserInfoCallBack.onTokenValid()
                    } else if (Util.isLoginTypeMatch(
                            LoginTypeEnum.getValue(loginTypeEnum.name)
                        ) || Util.isLoginTypeMatch(
                            LoginTypeEnum.getValue(LoginTypeEnum.Anonymous.name)
                        )
                    ) {
                        // Role comes from the token claims, or else from the application's stored
                        // claims. It becomes refreshB2CAccount's type argument, which overrides
                        // mUserRole there.
                        val role =
                            if (accClaims.role != null) accClaims.role else Util.getRoleFromClaims(BaseApplication.getAppContext().b2CClaims)
                        usersList.add("role: $role")
                        // If a refresh is already running or there is no MSAL client, the token is
                        // reported valid so the caller isn't blocked. Otherwise
                        // UserInfoValidityCallback wraps the caller's callback for the refresh
                        // result.
                        if (!isRefreshing && msalApplication != null) {
                            isRefreshing = true
                            usersList.add("call to refreshB2CAccount")
                            refreshB2CAccount(
                                emailAddress,
                                UserInfoValidityCallback(this, UserInfoCallBack),
                                callType, role
                            )
                        } else {
                            UserInfoCallBack.onTokenValid()
                        }
                    } else if (Util.isLoginTypeMatch(
                            LoginTypeEnum.getValue(
                                LoginTypeEnum.VCAnonymous.name
                            )
                        ) && (!sharedPreferences!!.getString("CONVERT_CARD_STATUS").isEmpty()
                                || !sharedPreferences!!.getString("BRAND_NEW_CUSTOMER_STATUS").isEmpty())
                    ) {
                        // VCAnonymous users with a conversion or brand-new status get a status map
                        // from the CONVERT_CARD_STATUS entry. The BrandNewCustomer map replaces it
                        // when BRAND_NEW_CUSTOMER_STATUS is also set. The map's keys are DPAN
                        // strings.
                        var dPanMap: Map<*, *> = LinkedHashMap<Any, Any>()
                        if (!sharedPreferences!!.getString("CONVERT_CARD_STATUS")
                                .isEmpty()
                        ) {
                            dPanMap =
                                Util.getStoredStatusMap(LoginTypeEnum.VCAnonymous.name)
                        }
                        if (!sharedPreferences!!.getString("BRAND_NEW_CUSTOMER_STATUS")
                                .isEmpty()
                        ) {
                            dPanMap =
                                Util.getStoredStatusMap(LoginTypeEnum.BrandNewCustomer.name)
                        }
                        var dpan = ""
                        if (!dPanMap.isEmpty() && !dPanMap.keys.isEmpty()) {
                            // the last stored key is the DPAN in use
                            for (mapDpan in dPanMap.keys) {
                                dpan = mapDpan as String
                            }
                        }
                        // The token flow's outcome goes to AnonymousTokenCallback, together with
                        // the caller's callback and usersList.
                        if (!dpan.isEmpty()) {
                            anonymousTokenManager.startTokenFlow(
                                this,
                                dpan,
                                AnonymousTokenCallback(this, UserInfoCallBack, usersList)
                            )
                        } else {
                            usersList.add("DPAN not found in AppSharePreferences")
                            usersList.add("LOGIN_TYPE" + sharedPreferences!!.getString("login_type"))
                            FirebaseLog.getInstance()
                            FirebaseLog.logException(usersList, Exception("UserLogoutException"))
                            logLogoutEvent(
                                "Anonymous: DPAN empty & not able to generate token",
                                "AppBaseActivity"
                            )
                            logoutB2C()
                        }
                    } else {
                        usersList.add("in else condition of user detection")
                        usersList.add("LOGIN_TYPE" + sharedPreferences!!.getString("login_type"))
                        FirebaseLog.getInstance()
                        FirebaseLog.logException(usersList, Exception("UserLogoutException"))
                        logLogoutEvent("user type not found", "AppBaseActivity")
                        logoutB2C()
                    }
                } else {
                    usersList.add("signInResponseDO JSON parsing error")
                    if (TextUtils.isEmpty(signInRespDO!!.getAccesstoken())) {
                        usersList.add("Accesstoken null or empty")
                    }
                    FirebaseLog.getInstance()
                    FirebaseLog.logException(usersList, Exception("UserLogoutException"))
                    logLogoutEvent("signInResponseDO parsing error", "AppBaseActivity")
                    logoutB2C()
                }
            } else {
                usersList.add("tokenResponse is null")
                FirebaseLog.getInstance()
                FirebaseLog.logException(usersList, Exception("UserLogoutException"))
                logLogoutEvent("Null tokenResponse", "AppBaseActivity")
                logoutB2C()
            }
        } catch (e: Exception) {
            Log.getStackTraceString(e)
            usersList.add("UserLogoutException")
            FirebaseLog.getInstance()
            FirebaseLog.logException(usersList, e)
            logLogoutEvent(
                "Exception :" + e.message,
                "AppBaseActivity"
            )
            logoutB2C()
        }
    }

    /**
     * Maps an error code to a string resource id. Dashes become underscores and the parts are
     * joined with "_". For an ErrorCode string value P, errorCode "12-3" and subError "A" look up
     * "P_12_3_A". When no such resource exists (getIdentifier returns 0) or any exception occurs,
     * the technicalerror id is returned.
     */
    fun getErrorMessageId(errorCode: String, subError: String): Int {
        return try {
            val code: String = errorCode.replace("-", "_")
            val resource = getString(R.string.ErrorCode) + "_" + code + "_" + subError
            val resourceID = resources.getIdentifier(resource, "string", packageName)
            if (resourceID == 0) resources.getIdentifier(
                "technicalerror",
                "string",
                packageName
            ) else resourceID
        } catch (exception: Exception) {
            resources.getIdentifier("technicalerror", "string", packageName)
        }
    }

    /**
     * Despite its name, this is an interactive token request on policyNames[6];
     * Prompt.WHEN_REQUIRED lets MSAL show UI only when needed. It does nothing without an MSAL
     * client. The result goes to InteractiveAuthCallback with type, the caller's callback and
     * remoteMFLoginSchemaProvider.
     */
    fun acquireSilentPolicyToken(
        UserInfoCallBack: UserInfoCallBack?,
        remoteMFLoginSchemaProvider: Boolean,
        type: String?
    ) {
        var emailAddress: String = ""
        if (msalApplication == null) {
            return
        }

        // buildAuthParams reads b2cClaims for the objectId parameter, so the claims are taken from
        // the application first.
        if (b2cClaims == null) b2cClaims = BaseApplication.getAppContext().getB2CClaims()
        BaseApplication.getAppContext()
        val prefs = EncryptedPreferences.getInstance()
        // A failed read of mEmail leaves emailAddress blank instead of stopping the request.
        try {
            val username: String? = prefs.getString("mEmail")
            if (username != null && username.isNotEmpty()) {
                emailAddress = username
            }
        } catch (e: Exception) {
        }
        val extraQueryParamsList: ArrayList<MutableMap.MutableEntry<String?, String?>> = buildAuthParams(
            emailAddress,
            "fetchSilentPolicyToken"
        )

        val builder = AcquireTokenParameters.Builder()
            .startAuthorizationFromActivity(this)
            .fromAuthority(B2CConfiguration.buildPolicyUrl(B2CConfiguration.policyNames[6]))
            .withScopes(
                listOf<String?>(
                    *B2CConfiguration.apiBaseUrls
                )
            )
            .withPrompt(Prompt.WHEN_REQUIRED)
            .withAuthorizationQueryStringParameters(extraQueryParamsList)
        // Session fields are cleared only after the query parameters have been built from
        // b2cClaims, so InteractiveAuthCallback starts from empty session fields.
        clearSessionState()
        val param = builder.withCallback(
            InteractiveAuthCallback(
                this,
                type,
                UserInfoCallBack,
                remoteMFLoginSchemaProvider
            )
        ).build()
        msalApplication!!.acquireToken(param)
    }

    /**
     * Builds a SilentTokenAuthCallback with fixed arguments (empty email, "launch", no user
     * callback, header hidden) plus the given policy name.
     */
    fun createSilentAuthCallback(
        policyName: String?,
    ): SilentAuthenticationCallback {
        return SilentTokenAuthCallback(
            this,
            "",
            "launch",
            null,
            true,
            policyName
        )
    }

    /**
     * Returns the account's trustFrameworkPolicy claim, or its acr claim when that key is present
     * with a null value. Without an account or that key, it reads the field this.b2cClaims's
     * trustframeworkpolicy, then the acr of the b2cClaims parameter, which shadows the field.
     * Errors are logged and the value found so far is returned.
     */
    fun getB2CPolicyNameFromAccount(b2cClaims: B2CClaims?, account: IAccount?): String? {
        val policyKey =
            trustFrameworkPolicyKey
        val usersList = ArrayList<String>()
        usersList.add("getB2CPolicyNameFromAccount - Starting execution")
        var claims: String? = ""
        if (account != null) {
            var hasPolicyClaim = false
            try {
                if (account.claims != null && account.claims.containsKey(policyKey)) {
                    hasPolicyClaim = true
                    claims = account.claims[policyKey] as String?
                }
            } catch (e: Exception) {
                com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(usersList, e)
                return claims
            }
            if (hasPolicyClaim) {
                if (claims == null) {
                    usersList.add("getB2CPolicyNameFromAccount - trustframeworkpolicy is null")
                    try {
                        val acrClaimKey = acrClaimKey
                        claims = account.claims[acrClaimKey] as String?
                        usersList.add("getB2CPolicyNameFromAccount - acr policy$claims")
                    } catch (e: Exception) {
                        try {
                            usersList.add("getB2CPolicyNameFromAccount - acr policy exception ")
                            FirebaseLog.getInstance()
                            FirebaseLog.logException(usersList, e)
                        } catch (e2: Exception) {
                            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(usersList, e2)
                        }
                    }
                }
                return claims
            }
        }
        // Reached when there is no account or its claims lack the policy key. A null parameter
        // makes the !! throw, which is logged, and the initial value is returned.
        try {
            usersList.add("getB2CPolicyNameFromAccount - account is null or claims doesnot have frameworkpolicy")
            if (this.b2cClaims != null && this.b2cClaims!!.trustframeworkpolicy != null) {
                claims = this.b2cClaims!!.trustframeworkpolicy
                usersList.add("getB2CPolicyNameFromAccount - account is null  frameworkpolicy$claims")
            } else if (b2cClaims!!.acr != null) {
                claims = b2cClaims.acr
                usersList.add("getB2CPolicyNameFromAccount - account is null  frameworkpolicy$claims")
            } else {
                usersList.add("getB2CPolicyNameFromAccount - account is null  claims is null acr is null ")
            }
        } catch (e: Exception) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(usersList, e)
        }
        return claims
    }

    /**
     * Same lookup as getB2CPolicyNameFromAccount, but with no fallback to b2cClaims. When the
     * account lacks the policy claim, it walks the MultiTenantAccount tenant profiles, taking each
     * profile's policy claim or else its acr, and stops at the first non-empty one. If none is
     * found, it tries the account's own acr. A null account returns the initial value.
     */
    fun getPolicyNameFromAccount(account: IAccount?): String? {
        var claims: String? = ""
        val usersList = ArrayList<String>()
        if (account != null) {
            val acrClaimKey = acrClaimKey
            val policyKey =
                trustFrameworkPolicyKey
            if (account.claims != null && account.claims.containsKey(policyKey)) {
                usersList.add("account claims not null and trustFrameworkPolicy exists")
                try {
                    claims = account.claims[policyKey] as String?
                } catch (e: Exception) {
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(usersList, e)
                }
                if (claims == null) {
                    try {
                        claims = account.claims[acrClaimKey] as String?
                    } catch (e: Exception) {
                        usersList.add("account claims not null and trustFrameworkPolicy exists and issue in casting acr")
                        FirebaseLog.getInstance()
                        FirebaseLog.logException(usersList, e)
                    }
                }
            } else {
                usersList.add("account claims  null and trustFrameworkPolicy doesnot exists")
                try {
                    // The cast fails for accounts that are not MultiTenantAccount. The outer catch
                    // logs that, and the method returns whatever claims holds.
                    val tenantProfiles = (account as MultiTenantAccount).tenantProfiles
                    if (tenantProfiles != null && tenantProfiles.size > 0) {
                        for (profile in tenantProfiles.values) {
                            val policy = profile.claims[policyKey] as String?
                            if (policy == null) {
                                try {
                                    claims = profile.claims[acrClaimKey] as String?
                                } catch (e: Exception) {
                                    claims = policy
                                    throw e
                                }
                            } else {
                                claims = policy
                            }
                            if (!claims.isNullOrEmpty()) {
                                break
                            }
                        }
                    }

                    if (claims.isNullOrEmpty()) {
                        try {
                            claims = account.claims[acrClaimKey] as String?
                        } catch (e: Exception) {
                            usersList.add("account claims  null and trustFrameworkPolicy doesnot exists excpetion in parsing acr")
                            FirebaseLog.getInstance()
                            FirebaseLog.logException(usersList, e)
                        }
                    }
                    usersList.add("account claims  null and trustFrameworkPolicy doesnot exists and fetched from the Multi Tenanct claims ")
                    return claims
                } catch (e: Exception) {
                    usersList.add("account claims  null and trustFrameworkPolicy doesnot exists and fetched from the Multi Tenanct claims casting excpetion")
                    FirebaseLog.getInstance()
                    FirebaseLog.logException(usersList, e)
                }
            }
        }
        return claims
    }

    /**
     * Routes a failed request first by HTTP status, then by the cause's message. 403 shows the
     * network dialog, or the snackbar on PrestoCardsActivity. 400 and 511 show the dialog on
     * SplashActivity; on other screens they turn off biometric login and sign out. 401 always
     * turns off biometric login but signs out only on SplashActivity; elsewhere it falls through
     * to the message checks.
     */
    fun handleVolleyError(
        throwable: Throwable?,
        unAuthorizedErrorListener: UnAuthorizedErrorListener
    ) {
        val usersList = ArrayList<String>()
        if (throwable != null && throwable.cause != null && throwable.cause is CustomVolleyError) {
            val customVolleyError = throwable.cause as CustomVolleyError?
            if (customVolleyError != null) {
                try {
                    val errorResponse = customVolleyError.errorResponse
                    if (errorResponse != null) {
                        val statusCode = errorResponse.statusCode
                        usersList.add("statusCode: $statusCode")

                        // No dialog or snackbar is shown while this activity is finishing; the
                        // status cases then return without acting.
                        if (statusCode == 403) {
                            if (!isFinishing) {
                                if (this !is PrestoCardsActivity) {
                                    showNetworkDialog(unAuthorizedErrorListener)
                                    return
                                }
                                showNetworkErrorSnackbar()
                                return
                            }
                            return
                        }
                        if (statusCode == 400 || statusCode == 511) {
                            if (!isFinishing) {
                                if (this is SplashActivity) {
                                    showNetworkDialog(unAuthorizedErrorListener)
                                    return
                                }
                                logBiometricDrop(
                                    "API error:$statusCode",
                                    "AppBaseActivity"
                                )
                                sharedPreferences!!.putBoolean(
                                    "IS_BIOMETRIC_LOGIN_ENABLED",
                                    false
                                )
                                logLogoutEvent(statusCode.toString(), "AppBaseActivity")
                                observeCustomerData("")
                                logoutB2C()
                                return
                            }
                            return
                        }
                        if (statusCode == 401) {
                            logBiometricDrop("API Error:$statusCode", "AppBaseActivity")
                            sharedPreferences!!.putBoolean(
                                "IS_BIOMETRIC_LOGIN_ENABLED",
                                false
                            )
                            if (!isFinishing && this is SplashActivity) {
                                observeCustomerData("")
                                logLogoutEvent(statusCode.toString(), "AppBaseActivity")
                                logoutB2C()
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.message
                    FirebaseLog.getInstance()
                    FirebaseLog.logException(usersList, e)
                }
            }
        }
        try {
            if (throwable != null && throwable.cause != null && throwable.cause!!.message != null) {
                usersList.add("errorCause: " + throwable.cause!!.message)
                val errorCause = throwable.cause!!.message

                // The cause message decides the rest. The access-denied JSON message returns
                // without any UI. The five listed error names show the snackbar on
                // PrestoCardsActivity, the dialog on other screens, and nothing on the dcSignIn
                // SignInActivity. AuthErr turns off biometric login and signs out, first calling
                // observeCustomerData("") for Registered users.
                when (errorCause) {
                    "{\"Message\":\"Access denied or invalid token\"}" -> {
                        return
                    }

                    "ServerConflictErr", "OfflineErr", "InternalErr", "ItemNotFoundErr", "ServerErr" -> {
                        if (!isFinishing) {
                            if (this is PrestoCardsActivity) {
                                showNetworkErrorSnackbar()
                                return
                            }
                            if (this !is com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity) {
                                showNetworkDialog(unAuthorizedErrorListener)
                                return
                            }
                        }
                        return
                    }

                    "AuthErr" -> {
                        logLogoutEvent(
                            "AuthErr",
                            "AppBaseActivity"
                        )
                        if (sharedPreferences!!.getString("mUserRole")
                                .equals(
                                    Customer.TypeEnum.Registered.name,
                                    ignoreCase = true
                                )
                        ) {
                            observeCustomerData("")
                        }
                        logBiometricDrop(
                            "API Error:AuthErr",
                            "AppBaseActivity"
                        )
                        sharedPreferences!!.putBoolean(
                            "IS_BIOMETRIC_LOGIN_ENABLED",
                            false
                        )
                        logoutB2C()
                        return
                    }
                }
                // Any other message shows the network dialog, or the snackbar on
                // PrestoCardsActivity.
                if (!isFinishing) {
                    if (this !is PrestoCardsActivity) {
                        showNetworkDialog(unAuthorizedErrorListener)
                    } else {
                        showNetworkErrorSnackbar()
                    }
                }
                throwable.toString()
            } else {
                // A cause without a message, or no cause at all, gets the same generic
                // dialog-or-snackbar handling.
                usersList.add("Exception_message: null data")
                if (!isFinishing) {
                    if (this !is PrestoCardsActivity) {
                        showNetworkDialog(unAuthorizedErrorListener)
                    } else {
                        showNetworkErrorSnackbar()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(usersList, e)
        }
    }

    /**
     * Handles MSAL errors by errorCode, logging most cases to analytics along with the device ID.
     * Without an errorCode, only the message is checked: two of the listed B2C codes sign out and
     * go to sign-in, and the third is only logged.
     */
    fun handleB2CError(
        e: MsalException, hideHeader: Boolean,
        unAuthorizedErrorListener: UnAuthorizedErrorListener
    ) {
        val loginUsersList = ArrayList<String>()
        val logoutBundle = Bundle()
        if (e.errorCode != null) {
            val statusCode = e.errorCode
            loginUsersList.add("statusCode: $statusCode")
            try {
                when (statusCode) {
                    "{\"Message\":\"Access denied or invalid token\"}" -> {
                        logoutBundle.putString("Exception_message", statusCode)
                        logoutBundle.putString("DEVICE_ID", Util.getAndroidId())
                        logAnalyticsEvent("handleB2CErrors", "AppBaseActivity", logoutBundle)
                        // Retries a silent sign-in with RETRY_FROM_ERROR and no user callback.
                        signInSilently(
                            "",
                            "",
                            null,
                            true,
                            UserInfoCallType.RETRY_FROM_ERROR
                        )
                    }
                    "The authorization server returned an invalid response." -> {
                        // With hideHeader, the error is shown through the success message dialog.
                        // Otherwise the register-link event is logged under screenName and
                        // RegisterActivity opens, marked as coming from sign-in.
                        if (hideHeader) {
                            showMessageDialog(
                                resources.getString(R.string.success),
                                resources.getString(R.string.str_legacy_success),
                                false
                            )
                        } else {
                            logoutBundle.putString("RegisterLink_Clicked", "Clicked from HTML")
                            logoutBundle.putString("DEVICE_ID", Util.getAndroidId())
                            logAnalyticsEvent(
                                getString(R.string.Register_Lnk), screenName,
                                logoutBundle
                            )
                            val intent =
                                Intent(this, RegisterActivity::class.java)
                            intent.putExtra("isFromSignIn", true)
                            intent.putExtra("fromScreen", "signin")
                            startActivity(intent)
                        }
                    }
                    "service_not_available" -> {
                        logoutBundle.putString("Exception_message", statusCode)
                        logoutBundle.putString("DEVICE_ID", Util.getAndroidId())
                        logAnalyticsEvent("handleB2CErrors", "AppBaseActivity", logoutBundle)
                        // SplashActivity shows the network dialog; other screens sign out and go
                        // to sign-in.
                        if (!isFinishing) {
                            if (this is SplashActivity) {
                                showNetworkDialog(unAuthorizedErrorListener)
                            } else {
                                logoutAndNavigateToSignIn()
                            }
                        }
                    }
                    "user_mismatch", "multiple_matching_tokens_detected", "device_network_not_available" -> {
                        // Shows the network dialog unless finishing; the analytics event is logged
                        // either way.
                        if (!isFinishing) {
                            showNetworkDialog(unAuthorizedErrorListener)
                        }
                        logoutBundle.putString("Exception_message", statusCode)
                        logoutBundle.putString("DEVICE_ID", Util.getAndroidId())
                        logAnalyticsEvent("handleB2CErrors", "AppBaseActivity", logoutBundle)
                    }
                    "invalid_grant" -> {
                        logoutBundle.putString("Exception_message", statusCode)
                        logoutBundle.putString("DEVICE_ID", Util.getAndroidId())
                        logAnalyticsEvent("handleB2CErrors", "AppBaseActivity", logoutBundle)
                        // Shows the non-cancelable session expiry dialog, whose buttons
                        // InvalidGrantDialogListener handles.
                        val dialog =
                            ConsumerAppDialog(this, InvalidGrantDialogListener(this))
                        getString(R.string.session_error)?.let { dialog.yesText = it }
                        getString(R.string.session_expiry_header)?.let { dialog.messageText = it }
                        getString(R.string.ok_label)?.let { dialog.noText = it }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    "access_denied" -> {
                        logoutBundle.putString("Exception_message", statusCode)
                        logoutBundle.putString("DEVICE_ID", Util.getAndroidId())
                        logAnalyticsEvent("handleB2CErrors", "AppBaseActivity", logoutBundle)
                        // Signs out only on SplashActivity; on other screens the error is just
                        // logged.
                        if (!isFinishing && this is SplashActivity) {
                            logLogoutEvent(
                                "B2C Error: access_denied",
                                "AppBaseActivity"
                            )
                            logoutB2C()
                        }
                    }
                    "Redirect url scheme not SSL protected" -> {
                        // This error message opens AnonumousSignInGpayActivity.
                        startActivity(Intent(this, AnonumousSignInGpayActivity::class.java))
                    }
                    "invalid_request" -> {
                        if (!isFinishing) {
                            if (this !is PrestoCardsActivity) {
                                showNetworkDialog(unAuthorizedErrorListener)
                            } else {
                                showNetworkErrorSnackbar()
                            }
                        }
                    }
                    else -> {
                        // Unknown codes: SplashActivity and the dcSignIn SignInActivity sign out
                        // to sign-in. The listed card, purchase, register, transfer and unlink
                        // screens show the session expiry dialog with UserTypeDialogListener. Any
                        // other screen only logs the event.
                        logoutBundle.putString("Exception_message", statusCode + " : " + e.message)
                        logoutBundle.putString("DEVICE_ID", Util.getAndroidId())
                        logAnalyticsEvent("handleB2CErrors", "AppBaseActivity", logoutBundle)
                        if (this is SplashActivity || this is com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity) {
                            logoutAndNavigateToSignIn()
                        } else if (this is ADDContactlessCardSuccessActivity || this is CantactlessCardCheckActivity || this is VcPurchaseFlowActivity || this is VcRegisterActivity ||
                            this is ManageVCFundsActivity || this is WeldeVanCreatePinActivity || this is WeldeVanSuccessActivity || this is PrestoCardsActivity || this is RegisterActivity
                            || this is TransferFlowActivity || this is UnlinkCardSuccessActivity || this is AddContactlessCardMonerisScreenActicity
                        ) {
                            logLogoutEvent(
                                "B2C error: Default case:" + statusCode,
                                "AppBaseActivity"
                            )
                            val dialog = ConsumerAppDialog(
                                this,
                                UserTypeDialogListener(this)
                            )
                            getString(R.string.session_error)?.let { dialog.yesText = it }
                            getString(R.string.session_expiry_header)?.let { dialog.messageText = it }
                            getString(R.string.ok_label)?.let { dialog.noText = it }
                            dialog.setCancelable(false)
                            dialog.show()
                        }
                    }
                }
            } catch (exception: Exception) {
                // A failure while handling is logged together with loginUsersList. If that logging
                // also fails, the basic analytics event is sent instead.
                try {
                    logoutBundle.putString("Exception_message", "bundle exception  $exception")
                    logoutBundle.putString("DEVICE_ID", Util.getAndroidId())
                    logAnalyticsEvent(
                        "handleB2CErrors",
                        "Exception" + exception.message,
                        logoutBundle
                    )
                    FirebaseLog.getInstance()
                    FirebaseLog.logException(loginUsersList, exception)
                } catch (e2: Exception) {
                    exception.message
                    logoutBundle.putString("DEVICE_ID", Util.getAndroidId())
                    logAnalyticsEvent("handleB2CErrors", "AppBaseActivity", logoutBundle)
                    FirebaseLog.getInstance()
                    FirebaseLog.logException(loginUsersList, exception)
                }
            }
        } else {
            val message = e.message
            // requireNonNull throws NullPointerException when the message is null, so such an
            // error stops here.
            Objects.requireNonNull(message)
            if (message!!.contains("AADB2C90027")
                || e.message!!.contains("AADB2C90091")
            ) {
                logoutBundle.putString("Exception_message", e.message)
                logAnalyticsEvent("handleB2CErrors", "AppBaseActivity", logoutBundle)
                logoutAndNavigateToSignIn()
                return
            }
            if (e.message!!.contains("AADB2C90118")) {
                logoutBundle.putString("Exception_message", "AADB2C90118")
                logAnalyticsEvent("handleB2CErrors", "AppBaseActivity", logoutBundle)
            }
        }
    }

    /**
     * True only when accessibility is on and touch exploration is enabled, which is the state a
     * screen reader turns on. Subclasses may override it.
     */
    open val isTalkBackEnabled: Boolean
        get() {
            val am = getSystemService("accessibility") as AccessibilityManager
            return am.isEnabled && am.isTouchExplorationEnabled
        }

    /**
     * Adds device fields and logs an analytics event named actionName with an empty screen name.
     * DeviceOS joins the release string with the name of the first Build.VERSION_CODES field,
     * found by reflection, whose value equals SDK_INT; "null" is appended when none matches.
     * EventName gets the "_MCO" suffix.
     */
    fun logMonerisEvent(loginLogoutBundle: Bundle, actionName: String) {
        loginLogoutBundle.putString("DEVICE_ID", Util.getAndroidId())
        loginLogoutBundle.putString(
            "DeviceOS",
            Build.VERSION.RELEASE + " " + Build.VERSION_CODES::class.java.fields.firstOrNull { it.getInt(null) == Build.VERSION.SDK_INT }?.name
        )
        loginLogoutBundle.putString(
            "DeviceName",
            Build.MANUFACTURER + " " + Build.MODEL
        )
        loginLogoutBundle.putString("ScreenName", "MONERIS")
        loginLogoutBundle.putString("EventName", actionName + "_MCO")
        logAnalyticsEvent(actionName, "", loginLogoutBundle)
    }

    /**
     * Drops the claims and user data this activity holds, so the next flow reads them afresh.
     */
    fun clearSessionState() {
        b2cClaims = null
        userInfoModel = null
        registerResponseModel = null
    }

    /**
     * Dismisses the progress dialog, then starts LandingPageActivity as a new task over a cleared
     * back stack and finishes this activity. goToLandingPage does the same without dismissing the
     * dialog.
     */
    fun clearSessionAndGoToLanding() {
        dismissProgressDialog()
        val intentOnBoarding = Intent(applicationContext, LandingPageActivity::class.java)
        intentOnBoarding.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intentOnBoarding)
        finish()
    }

    fun goToLandingPage() {
        val intentOnBoarding = Intent(applicationContext, LandingPageActivity::class.java)
        intentOnBoarding.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intentOnBoarding)
        finish()
    }

    /**
     * Called once the customer type is known. Clears the tutorial-skip and dismissed-notification
     * flags. A Registered customer with an id is stored as PREVIOUS_USER_LOGIN_ID and passed to
     * observeCustomerData. Then, for either type, a Registered login with biometric login enabled
     * gets clearSession. Registered without biometrics, Anonymous and VCAnonymous get logoutB2C;
     * other login types get neither.
     */
    fun onUserTypeResolved(customerType: Int, customer: Customer?) {
        sharedPreferences!!.remove("IS_TRANSFER_TUTORIAL_SKIPPED")
        sharedPreferences!!.remove("IS_PURCHASE_TUTORIAL_SKIPPED")
        sharedPreferences!!.remove("DismissedNotificationID1")
        sharedPreferences!!.remove("DismissedNotificationID2")

        if (customerType == Customer.TypeEnum.Registered.value) {
            if (customer != null) {
                if (customer.id != null) {
                    sharedPreferences!!.putString(
                        "PREVIOUS_USER_LOGIN_ID",
                        customer.id
                    )
                    observeCustomerData(customer.id)
                }
            }
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)
                || com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Anonymous)
                || com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)
            ) {
                if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                    if (sharedPreferences!!.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED")) {
                        clearSession()
                    } else {
                        logoutB2C()
                    }
                } else {
                    logoutB2C()
                }
            }
        } else {
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)
                || com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Anonymous)
                || com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)
            ) {
                if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                    if (sharedPreferences!!.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED")) {
                        clearSession()
                    } else {
                        logoutB2C()
                    }
                } else {
                    logoutB2C()
                }
            }
        }
    }

    /**
     * authConfigResId is set again so a client created from here uses that config.
     * hasAcceptedTerms is a one-shot shared flag: the first resume that sees it clears it and
     * starts a silent sign-in. On PrestoCardsActivity and SplashActivity the flag is cleared
     * without signing in.
     */
    override fun onResume() {
        super.onResume()
        authConfigResId = R.raw.auth_config
        if (ConsumerAppConstants.hasAcceptedTerms) {
            ConsumerAppConstants.hasAcceptedTerms = false
            if (this !is PrestoCardsActivity && this !is SplashActivity) {
                signInSilently("", screenName, null, true, UserInfoCallType.On_Resume)
            }
        }
        // The dashboard refresh flag is likewise used once, for Registered logins only, and
        // triggers a silent sign-in typed as a button click.
        if (sharedPreferences!!.getBoolean("IS_DASHBOARD_REFRESH_ENABLED")
            && com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)
        ) {
            sharedPreferences!!.putBoolean(
                "IS_DASHBOARD_REFRESH_ENABLED",
                false
            )
            signInSilently("", "", null, true, UserInfoCallType.Button_Click)
        }
    }

    /**
     * Loads MSAL accounts and hands them, with the chosen policy and these arguments, to
     * LoadB2CAccountsCallback. The policy is the stored PolicyName, or else policyNames[0] for a
     * Registered mUserRole and policyNames[1] for any other role. Without a client, the method
     * only starts creating one and returns.
     */
    fun signInSilently(
        emailId: String?,
        fromWhere: String?,
        UserInfoCallBack: UserInfoCallBack?,
        hideHeader: Boolean,
        from: UserInfoCallType
    ) {
        if (msalApplication == null) {
            PublicClientApplication.createMultipleAccountPublicClientApplication(
                this, authConfigResId, MultipleAccountAppCreatedWithRefreshListener(this)
            )
            return
        }
        val userRole = sharedPreferences!!.getString("mUserRole")
        var policyName = sharedPreferences!!.getString("PolicyName")
        if (policyName == null || policyName.isEmpty()) {
            policyName = if (userRole.equals(Customer.TypeEnum.Registered.name)) {
                B2CConfiguration.policyNames[0]
            } else {
                B2CConfiguration.policyNames[1]
            }
        }
        msalApplication!!.getAccounts(
            LoadB2CAccountsCallback(
                this,
                policyName!!,
                emailId,
                fromWhere,
                UserInfoCallBack, hideHeader, from
            )
        )
    }

    /**
     * Loads all accounts for ClearOtherAccountsCallback along with the account to keep. It throws
     * if the MSAL client isn't ready.
     */
    fun signInWithAccount(account: IAccount) {
        msalApplication!!.getAccounts(ClearOtherAccountsCallback(this, account))
    }

    /**
     * getAccounts is asynchronous, so the preference updates below happen before
     * TenantAccountLoadCallback runs. With biometric login, role and login type are set to
     * Registered. Otherwise the login type is blanked and the first-time and logged-in flags are
     * set to false.
     */
    fun clearSignInState() {
        msalApplication!!.getAccounts(TenantAccountLoadCallback(this))
        if (sharedPreferences!!.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED")) {
            val loginType = LoginTypeEnum.Registered
            sharedPreferences!!.putString("mUserRole", loginType.name)
            sharedPreferences!!.putString("login_type", loginType.name)
        } else {
            sharedPreferences!!.putString("login_type", "")
            sharedPreferences!!.putBoolean("is_first_time", false)
            sharedPreferences!!.putBoolean("USER_LOGGED_IN_STATUS", false)
        }
    }

    /**
     * Needs the custom TextView set up in onCreate. Auto-sizing ranges from 8 to 30 in steps of 2;
     * unit 2 is TypedValue.COMPLEX_UNIT_SP.
     */
    open fun setActionBarTitle(title: String) {
        if (supportActionBar != null) {
            (supportActionBar!!.customView as TextView).text = title
            (supportActionBar!!.customView as TextView).gravity =
                Gravity.CENTER_VERTICAL
            (supportActionBar!!.customView as TextView).setAutoSizeTextTypeUniformWithConfiguration(
                8,
                30,
                2, 2
            )
        }
    }

    fun setActionBarDescription(description: String?) {
        if (supportActionBar != null && supportActionBar!!.customView != null) {
            (supportActionBar!!.customView as TextView).contentDescription = description
        }
    }

    /**
     * Builds the query parameters for B2C token requests: email, DeviceID, ui_locales and
     * objectId, in that order. objectId is b2cClaims.sub. A null claims object, null sub or empty
     * sub is logged to FirebaseLog with device data. The EMPTY_OBJECTID analytics event is sent on
     * every call, with an empty bundle when the claims were already set and sub was non-empty.
     */
    fun buildAuthParams(
        userEmailId: String?,
        fromWhere: String?
    ): ArrayList<MutableMap.MutableEntry<String?, String?>> {
        val loginLogoutBundle = Bundle()
        val usersList = ArrayList<String>()
        usersList.add("timestamp:" + Util.getUnixTimeSeconds())
        usersList.add("deviceID:" + Util.getAndroidId())
        val phoneManufacturer = Build.MANUFACTURER
        val phoneModel = Build.MODEL
        val osVersion = Build.VERSION.SDK_INT
        usersList.add("device+sdk:" + phoneManufacturer + ":" + phoneModel + ":" + osVersion)

        // Same locale rule as signIn: a stored "fr" becomes "fr-ca".
        var uiLoc: String? = "en-us"
        if (sharedPreferences != null) {
            uiLoc = sharedPreferences!!.getString("languageselect")
            if (uiLoc.equals("fr", ignoreCase = true)) {
                uiLoc = "fr-ca"
            }
        }
        // A null field is refilled from the application's claims, and the reset is noted in the
        // analytics bundle.
        if (b2cClaims == null) {
            b2cClaims = BaseApplication.getAppContext().getB2CClaims()
            loginLogoutBundle.putString(
                "B2C_DATA_EMPTY_OBJECTID",
                "B2CCLAIM_reset:" + Util.getAndroidId()
            )
            usersList.add("B2CCLAIM_reset")
        } else {
            usersList.add("B2CCLAIM_received")
        }
        val extraQueryParamsMap: MutableMap<String?, String?> = LinkedHashMap()
        extraQueryParamsMap["email"] = userEmailId
        extraQueryParamsMap["DeviceID"] = Util.getAndroidId()
        extraQueryParamsMap["ui_locales"] = uiLoc
        if (b2cClaims != null && !TextUtils.isEmpty(b2cClaims!!.sub)) {
            extraQueryParamsMap["objectId"] = b2cClaims!!.sub
        } else {
            // Without a sub, the claims are rebuilt from the stored access token. A payload that
            // decodes to nothing leaves b2cClaims null, which is reported below.
            HashMap<String, String>()
            val claimsStr = Util.decodeJwtPayload(ConsumerAppEnvironment.getStoredAccessToken())
            b2cClaims = Gson().fromJson<B2CClaims>(claimsStr, B2CClaims::class.java)
            extraQueryParamsMap["objectId"] =
                b2cClaims?.sub
        }

        if (b2cClaims == null) {
            loginLogoutBundle.putString(
                "DATA_EMPTY_OBJECTID",
                "b2cclaim is null:Sub-Null" + Util.getAndroidId() + ":" + phoneModel + ":" + osVersion + ":" + fromWhere
            )
            usersList.add("b2cclaim is null")
            FirebaseLog.getInstance()
            FirebaseLog.logException(usersList, Exception("EMPTY_OBJECTID"))
        } else if (b2cClaims!!.sub == null) {
            loginLogoutBundle.putString(
                "DATA_EMPTY_OBJECTID",
                "objectId is null:Sub-Null" + Util.getAndroidId() + ":" + phoneModel + ":" + osVersion + ":" + fromWhere
            )
            usersList.add("objectId is null")
            FirebaseLog.getInstance()
            FirebaseLog.logException(usersList, Exception("EMPTY_OBJECTID"))
        } else if (b2cClaims!!.sub.isEmpty()) {
            loginLogoutBundle.putString(
                "DATA_EMPTY_OBJECTID",
                "objectId is empty:" + b2cClaims!!.sub + ":" + Util.getAndroidId() + ":" + phoneModel + ":" + osVersion + ":" + fromWhere
            )
            usersList.add("objectId is empty")
            FirebaseLog.getInstance()
            FirebaseLog.logException(usersList, Exception("EMPTY_OBJECTID"))
        }
        logAnalyticsEvent(
            "EMPTY_OBJECTID",
            "AppBaseActivity",
            loginLogoutBundle
        )

        return ArrayList(extraQueryParamsMap.entries)
    }

    /**
     * Picks a logo drawable and spoken description from the tenant name; several spellings map to
     * the same logo. A null or unknown name gets the default logo and leaves the content
     * description as it was.
     */
    fun setTransitLogo(tenantLogoImageView: ImageView, tenantName: String?) {
        if (tenantName == null) {
            tenantLogoImageView.setImageResource(R.drawable.ic_presto_logo_landing_page)
            return
        }
        when (tenantName) {
            "Toronto Transit Commission (TTC)", "Toronto Transit Commission" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_ttc_transit)
                tenantLogoImageView.setContentDescription("Toronto Transit Commission")
            }

            "Hamilton Street Railway (HSR)", "Hamilton Street Railway", "Hamilton Adult Monthly Pass" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_hamilton_transit)
                tenantLogoImageView.setContentDescription("Hamilton Street Railway (HSR)")
            }

            "York Region Transit/Viva (YRT/Viva)", "York Region Transit" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_york_region_transit)
                tenantLogoImageView.setContentDescription("York Region Transit")
            }

            "Durham Region Transit (DRT)", "Durham Region Transit", "Durham Adult Monthly Pass" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_durham_transit)
                tenantLogoImageView.setContentDescription("Durham Region Transit")
            }

            "Burlington Transit" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_burlington_transit)
                tenantLogoImageView.setContentDescription("Burlington Transit")
            }

            "GO Transit", "Go Transit" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_go_transit)
                tenantLogoImageView.setContentDescription("GO Transit")
            }

            "OC Transpo" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_oct_transit)
                tenantLogoImageView.setContentDescription("OC Transpo")
            }

            "FR OC Transpo" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_oct_transit)
                tenantLogoImageView.setContentDescription("FR OC Transpo")
            }

            "Oakville Transit" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_oakville_transit)
                tenantLogoImageView.setContentDescription("Oakville Transit")
            }

            "MiWay", "Mississauga Transit" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_mi_way_transit)
                tenantLogoImageView.setContentDescription("Mississauga Transit")
            }

            "Brampton Transit" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_brampton_transit)
                tenantLogoImageView.setContentDescription("Brampton Transit")
            }

            "Union Pearson Express" -> {
                tenantLogoImageView.setImageResource(R.drawable.ic_upexpress_black)
                tenantLogoImageView.setContentDescription("Union Pearson Express")
            }

            else -> tenantLogoImageView.setImageResource(R.drawable.ic_presto_logo_landing_page)
        }
    }

    /**
     * Plain dialog showing the default error text; the positive button's RetryClickListener
     * receives this activity.
     */
    fun showDefaultErrorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage(getString(R.string.default_error))
        builder.setPositiveButton(android.R.string.yes, RetryClickListener(this))
        builder.show()
    }

    /**
     * Shows a non-cancelable dialog with title as messageText, the body as yesText and an OK
     * label; ClearEnvironmentDialogListener receives isForChangedPwd. When no activity is found,
     * or it is finishing, a NULL_DATA event with the texts is logged instead. Exceptions are
     * logged, not thrown.
     */
    fun showMessageDialog(title: String?, mBodyText: String?, isForChangedPwd: Boolean) {
        val usersList = ArrayList<String>()
        usersList.add("Title=>$title")
        usersList.add("message=>$mBodyText")
        usersList.add("isPasswordChanged=>$isForChangedPwd")
        try {
            if (Util.findActivity(this) != null
                && !Util.findActivity(this)!!.isFinishing
            ) {
                usersList.add("execute If Condition")
                val dialog =
                    ConsumerAppDialog(
                        this,
                        ClearEnvironmentDialogListener(
                            this,
                            isForChangedPwd
                        )
                    )
                if (title != null) dialog.messageText = title
                if (mBodyText != null) dialog.yesText = mBodyText
                resources.getString(R.string.ok_label)?.let { dialog.noText = it }
                dialog.setCancelable(false)
                dialog.show()
            } else {
                usersList.add("execute else Condition")
                val bundle = Bundle()
                bundle.putString(
                    "Exception_message",
                    "Title:" + title + "|msg:" + mBodyText + "|dID:" + Util.getAndroidId() + "|" + Util.getUnixTimeSeconds()
                )
                logAnalyticsEvent(
                    "NULL_DATA",
                    "AppBaseActivity",
                    bundle
                )
            }
        } catch (ignore: Exception) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(usersList, ignore)
        }
    }

    /**
     * While unavailableDialog is non-null, further calls do nothing, so the dialog is built and
     * shown at most once per stored instance.
     */
    fun showFeatureUnavailableDialog() {
        if (unavailableDialog == null) {
            val dialog =
                ConsumerAppDialog(
                    this,
                    DialogDismissListener(this)
                )
            unavailableDialog = dialog
            getString(R.string.str_feature_unavailable_msg)?.let { dialog.yesText = it }
            getString(R.string.label_unavailable)?.let { unavailableDialog!!.messageText = it }
            getString(R.string.close_label)?.let { unavailableDialog!!.noText = it }
            unavailableDialog!!.setCancelable(false)
            unavailableDialog!!.show()
        }
    }

    /**
     * Casts this to Save for SilentPolicyTokenDialogListener, so only a Save activity may call
     * this; anywhere else the cast throws ClassCastException. The dialog is built either way but
     * shown only when this activity is not finishing.
     */
    fun showConfirmDialog(mBodyText: String?, message: String?, primaryContact: String?) {
        val dialog =
            ConsumerAppDialog(
                this,
                SilentPolicyTokenDialogListener(this as Save, primaryContact)
            )
        if (mBodyText != null) {
            dialog.messageText = mBodyText
        }
        if (message != null) {
            dialog.yesText = message
        }
        resources.getString(R.string.ok_label)?.let { dialog.noText = it }
        dialog.setCancelable(false)
        if (!isFinishing) dialog.show()
    }

    companion object {
        @JvmField
        var lastErrorMessage: String? = null

        /**
         * Shared by all screens; onStart dismisses it when another screen starts.
         */
        @JvmField
        var snackbar: Snackbar? = null

        /**
         * elapsedRealtime value of the last accepted tap.
         */
        @JvmField
        var lastClickTime: Long = 0

        // guards against repeated taps within 1.5 seconds
        @JvmStatic
        val isClickAllowed: Boolean
            get() {
                // Example: last accepted tap at 10,000 ms. A tap at 11,000 ms is 1,000 ms later,
                // so it is rejected and lastClickTime stays put. A tap at 11,600 ms is 1,600 ms
                // later, so it is accepted and becomes the new lastClickTime. Because reading the
                // property has this side effect, read it only once per tap.
                val SPLIT_TIME_MILLIS: Long = 1500
                if (SystemClock.elapsedRealtime() - lastClickTime < SPLIT_TIME_MILLIS) {
                    return false
                }
                lastClickTime = SystemClock.elapsedRealtime()
                return true
            }

        /**
         * Hides the soft keyboard for the activity's focused view. With no activity or no focused
         * view, it does nothing.
         */
        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            if (activity != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view = activity.currentFocus
                view?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
            }
        }
    }
}
