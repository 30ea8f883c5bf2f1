/*
 * Runs the app's launch screen: it sets up the locale and splash animation, starts background
 * startup tasks, and reacts to the view model's live data and to the app-version response.
 * handleVersionsResponse caches the returned configuration, then opens maintenance, resumes a
 * brand-new-customer card flow, or checks the installed version against the minimum. After that,
 * checkTermsAndPrivacy chooses between the terms, privacy, sign-in and account-processing paths.
 * loadB2cAccounts fills the shared accounts list from the MSAL client in b2cApp, which
 * SplashB2cAppCreatedListener sets, and then asks the view model for the version call.
 * acquireB2cTokenSilently later searches that list for a policy, and most of its failure paths end
 * in logoutB2C.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.model.DCAppConfiguration
import com.fenlenor.presto.android.consumerapp.welratra.model.DcGetVersionsResponse
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySplashBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.ConfigManager
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashResponseHandler
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewModel
import com.fenlenor.presto.android.consumerapp.transferflow.enums.CardTransferStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.B2cTokenCallbacks
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import java.io.File
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

class SplashActivity : AppBaseActivity() {

    /**
     * Installed version in dotted form, compared part by part with the minimum supported version
     * in checkAppVersionAndUpdates. The comparison only runs when both have the same number of
     * parts, so this two-part default is only ever compared with a two-part minimum.
     */
    var appVersion: String = "1.0"

    /**
     * Set in onCreate from splashViewFactory; the observers and the listener classes reach the
     * view model through this field, so it must not be read before onCreate has run.
     */
    lateinit var splashViewModel: SplashViewModel

    /**
     * Null until SplashB2cAppCreatedListener.onCreated stores the MSAL client. loadB2cAccounts and
     * checkTermsAndPrivacy log and take their fallback path while it is null, and
     * acquireB2cTokenSilently dereferences it with !!, which throws into that method's catch
     * block.
     */
    var b2cApp: IMultipleAccountPublicClientApplication? = null

    @Inject
    lateinit var virtualCardDataSource: VirtualCardDataSource


    /**
     * Must be injected by injectComponent before onCreate builds the view model with it; being
     * lateinit, reading it while unset throws.
     */
    @Inject
    lateinit var splashViewFactory: SplashViewFactory
    override fun getViewModel(): BaseViewModel {
        return splashViewModel
    }

    override fun injectComponent(component: SystemComponent) {
        // Injection is skipped for a finishing activity, so the lateinit fields then stay unset.
        // The sign-in component is built from BaseApplication's component, not from the parameter.
        if (!isFinishing) BaseApplication.getComponent().createSignInComponent(SignInModule())
            .inject(this)
    }

    /**
     * Replaced wholesale by loadB2cAccounts whenever MSAL returns at least one account, and left
     * unchanged on an empty result; acquireB2cTokenSilently searches it for the account whose
     * policy matches.
     */
    val accounts: ArrayList<IAccount?> = arrayListOf()
    /**
     * Shared bundle that checkTermsAndPrivacy and the empty-accounts branch of loadB2cAccounts
     * both add keys to, so an event logged from it also carries keys set by earlier steps.
     */
    val errorBundle = Bundle()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashViewModel =
            ViewModelProvider(this, splashViewFactory).get(SplashViewModel::class.java)


        // Startup task 2 starts before the API-level check, so it runs even when the activity
        // finishes straight away below.
        Thread(SplashStartupTask(this, 2)).start()

        // From Android 10 the layout and locale are always set up. On older versions a repeated
        // launch marks the terms as accepted and closes the splash instead. finish() does not
        // return from onCreate, so the later task and observers are still registered in that case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            initLayoutAndLocale()
        } else {
            if (BaseApplication.getAppContext().isAppNewLaunch()) {
                initLayoutAndLocale()
            } else {
                ConsumerAppConstants.hasAcceptedTerms = true
                finish()
            }
        }

        Thread(SplashStartupTask(this, 3)).start()
        // The same observer class is registered four times and told apart only by the code passed
        // with each live data: 0 for media details, 4 for email status, 1 for errors and 2 for
        // token state.
        splashViewModel.mediaResponseLiveData.observe(this, SplashStateObserver(this, 0))
        splashViewModel.emailStatusLiveData.observe(this, SplashStateObserver(this, 4))
        splashViewModel.errorsView.observe(this, SplashStateObserver(this, 1))
        splashViewModel.mutableTokenState.observe(this, SplashStateObserver(this, 2))

    }


    /**
     * Does nothing for a null or empty dpan. Otherwise, once validateAccessToken reports a valid
     * token, it requests media details for that one card, as a single CRDNC media input carrying
     * the dpan. The call is collected with SplashResponseHandler codes 0 and 1.
     */
    fun refreshTokenForDpan(dpan: String?) {
        if (dpan?.isNotEmpty() == true) {
            validateAccessToken(object : AccessTokenValidityCheckCallBack {
                override fun onTokenValid() {
                    val model = splashViewModel
                    if (dpan.isNullOrEmpty()) {
                        return
                    }
                    // The comparison ignores case, so a stored "FR" or "fr" gives FR_CA, while
                    // "en", an empty value or anything else gives EN_CA.
                    val language =
                        if (preferenceHelper.getString("languageselect").equals("fr", ignoreCase = true)) "FR_CA" else "EN_CA"
                    val request = GetMobileAppEligibleProductsForVirtualCard()
                    request.language = language
                    val mediaInputs = ArrayList<MediaInput>()
                    val mediaInput = MediaInput()
                    mediaInput.mediaType = "CRDNC"
                    mediaInput.dpan = dpan
                    mediaInputs.add(mediaInput)
                    request.mediaInputs = mediaInputs
                    model.collectApiCall(
                        model.dataSource.atsDataSource.getMediaDetails(request),
                        SplashResponseHandler(model, 0),
                        SplashResponseHandler(model, 1),
                        { }
                    )
                }
            }, "SplashActivity", UserInfoCallType.Refresh_Token)
        }
    }

    /**
     * Continues a signed-in session for the given policy. If the policy is one of the first four
     * sign-up policy names, stored claims are used instead of MSAL. Parsed claims continue through
     * proceedAfterSignIn, while missing or unreadable claims turn biometric login off, log the
     * drop and sign out. Any other policy needs a cached account with the same policy, which gets
     * a silent token request whose result goes to createSilentAuthCallback(source). With no
     * matching account, or on any exception, the user is signed out.
     */
    fun acquireB2cTokenSilently(policy: String, source: String, logList: ArrayList<String?>) {
        try {
            val mssaPolicies = B2CConfiguration.signUpPolicyNames
            // Indexes exactly four entries; a shorter policy list throws
            // IndexOutOfBoundsException, which the outer catch turns into a logout.
            for (i in 0 until 4) {
                if (mssaPolicies[i].equals(policy, ignoreCase = true)) {
                    try {
                        HashMap<String, Any>()
                        // The claims JSON is read from secure storage. A missing value makes Gson
                        // return null and malformed JSON throws, and both end in the same logout
                        // path.
                        b2cClaims = Gson().fromJson(
                            Util.readSecureValue(ConsumerAppEnvironment.getClaimsKey()),
                            B2CClaims::class.java
                        )
                        if (b2cClaims != null) {
                            proceedAfterSignIn(null, true, "launch")
                            return
                        }
                        logBiometricDrop("B2CTokenCall: Claims is null for MSSA policy", "SplashActivity")
                        preferenceHelper.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
                        logLogoutEvent("B2CTokenCall: Claims is null for MSSA policy", "SplashActivity")
                        logoutB2C()
                        return
                    } catch (e: Exception) {
                        logBiometricDrop("B2CTokenCall: Claims is null for MSSA policy", "SplashActivity")
                        preferenceHelper.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
                        logLogoutEvent("B2CTokenCall: Claims is null for MSSA policy", "SplashActivity")
                        logoutB2C()
                        return
                    }
                }
            }
            for (account in accounts) {
                if (policy.equals(getPolicyNameFromAccount(account), ignoreCase = true)) {
                    // The authority is built from the policy and the scopes come from apiBaseUrls.
                    // The request is asynchronous, so this method returns before the token
                    // arrives.
                    val builder = AcquireTokenSilentParameters.Builder()
                        .fromAuthority(B2CConfiguration.buildPolicyUrl(policy))
                        .withScopes(Arrays.asList(*B2CConfiguration.apiBaseUrls))
                        .forAccount(account)
                    val type = UserInfoCallType.Button_Click
                    val parameters = builder.withCallback(createSilentAuthCallback(source)).build()
                    b2cApp!!.acquireTokenSilentAsync(parameters)
                    return
                }
            }
            logBiometricDrop("B2CTokenCall: Active account not found", "SplashActivity")
            preferenceHelper.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
            logLogoutEvent("B2CTokenCall: Active account not found", "SplashActivity")
            logoutB2C()
        } catch (e: Exception) {
            FirebaseLog.getInstance()
            FirebaseLog.logException(logList, e)
            logLogoutEvent("Exception: " + e.message, "SplashActivity")
            logoutB2C()
        }
    }

    /**
     * Goes on from claims already held as a silent sign-in would: the user info is fetched for the
     * claims' role.
     */
    fun proceedAfterSignIn(callback: UserInfoCallBack?, refresh: Boolean, eventName: String) {
        // role is null when no claims are held, and is passed on to fetchUserInfo as it is.
        fetchUserInfo("", eventName, callback, refresh, null, b2cClaims?.role)
    }

    /**
     * Resumes an unfinished anonymous card conversion using the last dpan in the VCAnonymous
     * status map. When that dpan's status is neither ANON_VC_LOGIN nor BRAND_NEW_CUSTOMER_LOGIN,
     * an anonymous token is fetched first and refreshTokenForDpan runs only on success; a token
     * error sets isAnonymousTransferActivated and clears the session. For either of those two
     * statuses the dpan is refreshed at once. No dpan, or any exception, logs and signs out.
     */
    fun resumeConvertCardFlow(logList: ArrayList<String?>) {
        try {
            // Added before any step can fail, so an exception caught below is logged with this
            // context.
            logList.add("Error while converting HashMap from SharePref")
            val statusMap = Util.getStoredStatusMap(LoginTypeEnum.VCAnonymous.name)
            val dpan: String? = statusMap.keys.lastOrNull()
            if (!dpan.isNullOrEmpty()) {
                // The cast throws when the stored status is null or not a string, which lands in
                // the catch and signs out.
                val status = statusMap[dpan] as String
                if (status != CardTransferStatus.ANON_VC_LOGIN.name
                    && status != CardTransferStatus.BRAND_NEW_CUSTOMER_LOGIN.name
                ) {
                    anonymousTokenManager.startTokenFlow(this,
                        dpan,
                        object : B2cTokenCallbacks {
                            override fun onTokenReceived(token: String?) {
                                refreshTokenForDpan(dpan)
                            }

                            override fun onTokenError(error: String?) {
                                preferenceHelper.putBoolean("isAnonymousTransferActivated", true)
                                clearSessionAndGoToLanding()
                            }
                        })
                    return
                }
                refreshTokenForDpan(dpan)
                return
            }
            logLogoutEvent("ConvertCard Resume Process: DPAN not found", "SplashActivity")
            logoutB2C()
        } catch (e: Exception) {
            FirebaseLog.getInstance()
            FirebaseLog.logException(logList, e)
            logLogoutEvent("Exception: " + e.message, "SplashActivity")
            logoutB2C()
        }
    }

    /**
     * Sets the content view and stores the two accepted signing hashes that checkSignature
     * compares against. It then works out the app language, applies it as the default locale and
     * plays the splash animation, and only then launches startup task 0 on its own thread.
     */
    fun initLayoutAndLocale() {
        val splashBinding: ActivitySplashBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.activity_splash,
                null,
                false,
                null
            )
        val view = splashBinding.root
        setContentView(view)
        // screenName is the label later passed with the update-dialog analytics events.
        screenName = getString(R.string.screen_splash)
        // Signing certificate hashes accepted by checkSignature
        ConsumerAppConstants.sessionToken = "uM0KHYczyyjCulP7q1d83n4icUM="
        ConsumerAppConstants.languageCode = "fmfiQXP5xkSPN7HTJ6lfHKFRrHo="

        // Get device locale
        val deviceLocale = Resources.getSystem().configuration.locales[0]
        var deviceLang = deviceLocale.language
        val countryLang = deviceLocale.country
        // Only Taiwan keeps a region: a device language of zh with country TW becomes zh-rTW,
        // while zh with any other country stays zh.
        if (deviceLang.equals("zh", ignoreCase = true) && countryLang.equals(
                "TW",
                ignoreCase = true
            )
        ) deviceLang += "-r$countryLang"

        // Lang initialization
        var appLanguage =
            preferenceHelper.prefs.getString("USER_SELECTED_APP_LANGUAGE", "")

        // A stored choice wins. Only when none is stored is the device language resolved and
        // saved, so later launches reuse it even if the device language changes.
        if (appLanguage == null || appLanguage.isEmpty()) {
            appLanguage = if (deviceLang != null) {
                SplashViewModel.resolveLanguageCode(deviceLang).also {
                    preferenceHelper.putString(
                        "USER_SELECTED_APP_LANGUAGE",
                        it
                    )
                }
            } else {
                "en"
            }
        }

        // The code is resolved again even when it came from storage. languageselect therefore
        // always holds a resolved code, while device_lang is narrowed to fr or en.
        val transformedLang = SplashViewModel.resolveLanguageCode(appLanguage)

        if ("fr" == transformedLang) {
            preferenceHelper.putString("device_lang", transformedLang)
        } else {
            preferenceHelper.putString("device_lang", "en")
        }
        preferenceHelper.putString("languageselect", transformedLang)

        // set the locale
        val local: Locale = if (transformedLang.contains("-")) {
            val arr = transformedLang.split("-r")
            if (arr.size == 2) Locale(arr[0], arr[1]) else Locale(arr[0])
        } else {
            Locale(transformedLang)
        }

        // Setting both the JVM default and the resources configuration makes later string lookups
        // use this language, such as the animation description below; the layout itself was
        // inflated before this point.
        Locale.setDefault(local)
        var config = Configuration(resources.configuration)
        config.setLocale(local)
        resources.updateConfiguration(config, resources.displayMetrics)

        val imageView = findViewById<LottieAnimationView>(R.id.animate)!!
        imageView.contentDescription =
            resources.getString(R.string.splash_animation_desc)
        imageView.scaleX = 1.2f
        imageView.scaleY = 1.2f
        imageView.setImageAssetsFolder("images/")
        imageView.setAnimation("splashdata.json")// your json file name
        imageView.playAnimation()

        // Task 0 starts only after the layout and locale are set, and only on the paths that call
        // this method.
        Thread(SplashStartupTask(this, 0), "SplashInitThread").start()
    }

    /**
     * Opens this package's page in the Play Store app, or falls back to the web page through
     * BackendHost.url when no app handles market links. The splash finishes after either launch.
     * If the fallback also finds no handler, the exception escapes and finish is not reached.
     */
    private fun openPlayStore() {
        val appPackageName: String = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(BackendHost.url("https://play.google.com/store/apps/details?id=$appPackageName"))
                )
            )
        }
        finish()
    }

    /**
     * Routes the launch by consent and sign-in state, in this order. Unaccepted terms open the
     * terms screen, and unaccepted privacy opens the privacy screen, both with From=Splash and the
     * splash finishing behind them. A missing MSAL client or a logged-out user goes to sign-in.
     * Only a logged-in user with a client reaches startup task 5 on a background thread.
     */
    fun checkTermsAndPrivacy() {
        if (preferenceHelper.getBoolean("is_TermsAndConditions_accepted")) {
            if (preferenceHelper.getBoolean("is_PrivacyPolicy_accepted")) {

                if (b2cApp == null) {
                    errorBundle.putString(
                        "Exception_message",
                        "B2CApp_INSTANCE-- processAfterloadAccounts : b2cApp is null. Account Not Signed In"
                    )
                    logScreenEvent(
                        "handleB2CErrors",
                        "SplashActivity",
                        errorBundle
                    )
                    logoutAndNavigateToSignIn()
                } else {
                    val isLoggedIn =
                        preferenceHelper.getBoolean("USER_LOGGED_IN_STATUS")
                    if (!isLoggedIn) {
                        logoutAndNavigateToSignIn()
                    } else {
                        Thread(SplashStartupTask(this, 5), "AccountsProcessThread").start()
                    }
                }
            } else {
                startActivity(
                    Intent(
                        this,
                        PrivacyPolicyComposeActivity::class.java
                    ).putExtra(
                        "From",
                        "Splash"
                    )
                )
                finish()
            }
        } else {
            // Unaccepted terms also clear privacy acceptance, so after the terms screen the
            // privacy screen must be accepted again.
            preferenceHelper.putBoolean("is_PrivacyPolicy_accepted", false)
            startActivity(
                Intent(
                    this,
                    TermsAndConditionsComposeActivity::class.java
                ).putExtra(
                    "From",
                    "Splash"
                )
            )
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun checkSignature(context: Context):Boolean{
            var isDebugBuild = false
            try {
                val info: PackageInfo =
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNATURES
                    )
                for (signature in info.signatures!!) {
                    val md: MessageDigest = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    val tmp =
                        String(Base64.encode(md.digest(), Base64.NO_WRAP))
                    if (tmp.equals(ConsumerAppConstants.sessionToken, ignoreCase = true) || tmp.equals(
                            ConsumerAppConstants.languageCode,
                            ignoreCase = true
                        )
                    ) {
                        isDebugBuild = true
                        break
                    }
                }
            } catch (e: java.lang.Exception) {
                isDebugBuild = false
                val s = e.message
            }
            return isDebugBuild
        }

        @JvmField
        val defaultCode : Int = 0

        @JvmStatic
        fun parseIntSafe(intStr :String) :Int{
            val firstRp1 = try {
                intStr.toInt()
            } catch (e: Exception) {
                Log.getStackTraceString(e)
                defaultCode
            }
            return firstRp1
        }

        @JvmStatic
        fun openPlayStore(splashActivity: SplashActivity) {
            splashActivity.openPlayStore()
        }
    }

    /**
     * Loads the MSAL accounts and then requests the version call on every path except a null
     * b2cApp, where it only logs and nothing continues. The flag passed to refreshToken is true
     * when accounts exist, on a first launch, or when a guest access token is stored. It is false
     * when no token is stored, when reading the token fails, or when MSAL reports an error.
     */
    fun loadB2cAccounts() {
        if (b2cApp == null) {
            // This local bundle shadows the shared errorBundle, so the logged event carries only
            // this message.
            val errorBundle = Bundle()
            errorBundle.putString(
                "Exception_message",
                "B2CApp_INSTANCE-- loadAccounts : b2cApp is null. Account Not Signed In"
            )
            logScreenEvent(
                "handleB2CErrors",
                "SplashActivity",
                errorBundle
            )
            return
        }
        (b2cApp as IMultipleAccountPublicClientApplication).getAccounts(object :
            IPublicClientApplication.LoadAccountsCallback {
            override fun onTaskCompleted(result: List<IAccount>?) {
                // Any non-empty result replaces the cached accounts before the version call runs
                // with true.
                if (result != null && result.isNotEmpty()) {
                    accounts.clear()
                    accounts.addAll(result)
                    splashViewModel.refreshToken(Service.CALL_GET_VERSION, true)
                } else {
                    errorBundle.putString("B2CAccount_Size", "0")
                    // With no accounts, a first launch still passes true; otherwise only a
                    // non-empty stored guest access token keeps the flag true.
                    if (preferenceHelper.getBoolean("is_first_time")) {
                        splashViewModel.refreshToken(Service.CALL_GET_VERSION, true)
                    } else {
                        var keyStoreEncryptionManager =
                            KeyStoreEncryptionManager.getInstance(
                                baseApplication
                            )
                        try {
                            keyStoreEncryptionManager.readGuestAccessToken()
                            if (keyStoreEncryptionManager.readGuestAccessToken().isNotEmpty()) {
                                splashViewModel.refreshToken(Service.CALL_GET_VERSION, true)
                            } else {
                                splashViewModel.refreshToken(Service.CALL_GET_VERSION, false)
                            }
                        } catch (exception: java.lang.Exception) {
                            splashViewModel.refreshToken(Service.CALL_GET_VERSION, false)
                            val bundle: Bundle?
                            bundle = Bundle()
                            bundle.putString("Exception load account", exception.message)
                            logScreenEvent(
                                "splashError",
                                "SplashActivity",
                                bundle
                            )
                            val flagString: ArrayList<String?> = java.util.ArrayList<String?>()
                            flagString.add("Exception load account")
                            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(flagString, exception)
                        }
                    }
                }
            }

            // MSAL errors are logged as an analytics event with the device id and the exception
            // text, and the version call still runs with false.
            override fun onError(exception: MsalException?) {
                val bundle = Bundle()
                bundle.putString("deviceId", Util.getAndroidId())
                if (exception != null) {
                    try {
                        bundle.putString(
                            "B2CAccount_onError",
                            "handling on error $exception"
                        )
                    } catch (e: Exception) {
                        logAnalyticsEvent(
                            "B2CAccount_onError",
                            "exception",
                            bundle
                        )
                    }
                }
                logAnalyticsEvent(
                    "B2CAccount_onError",
                    "MsalException",
                    bundle
                )
                if (exception != null && exception.message != null) {
                    exception.message
                }
                splashViewModel.refreshToken(Service.CALL_GET_VERSION, false)
            }
        })
    }


    /**
     * Resumes an unfinished brand-new-customer card flow. It requires login_type to be
     * BrandNewCustomer in any letter case and a non-empty BRAND_NEW_CUSTOMER_STATUS, then takes
     * the last dpan in the BrandNewCustomer status map. Unlike resumeConvertCardFlow, it always
     * fetches an anonymous token first, refreshing the dpan only on success and clearing the
     * session on error. A missing login type or dpan, or any exception, logs and signs out.
     */
    fun resumeBrandNewCustomer() {
        val arrayList: ArrayList<String?> = arrayListOf()
        try {
            // The stored values are collected up front, so they travel with the exception log if
            // anything below throws.
            arrayList.add("LOGIN_TYPE=> " + preferenceHelper.getString("login_type"))
            arrayList.add("BRAND_NEW_CUSTOMER_STATUS=> " + preferenceHelper.getString(
                "BRAND_NEW_CUSTOMER_STATUS"))
            arrayList.add("BRAND_NEW_CUSTOMER_DATA=> " + preferenceHelper.getString(
                "BRAND_NEW_CUSTOMER_DATA"))
            if (!TextUtils.isEmpty(preferenceHelper.getString("login_type"))
                && preferenceHelper.getString("login_type").equals(
                    LoginTypeEnum.BrandNewCustomer.name, ignoreCase = true) && preferenceHelper.getString(
                    "BRAND_NEW_CUSTOMER_STATUS").isNotEmpty()) {
                arrayList.add("Error while converting HashMap from SharePref")
                var dpan: String? = Util.getStoredStatusMap(
                    LoginTypeEnum.BrandNewCustomer.name
                )
                    .keys
                    .lastOrNull()
                if (!dpan.isNullOrEmpty()) {
                    anonymousTokenManager.startTokenFlow(this,
                        dpan,
                        object : B2cTokenCallbacks {
                            override fun onTokenReceived(token: String?) {
                                refreshTokenForDpan(dpan)
                            }

                            override fun onTokenError(error: String?) {
                                preferenceHelper.putBoolean("isAnonymousTransferActivated", true)
                                clearSessionAndGoToLanding()
                            }
                        })
                } else {
                    logLogoutEvent(
                        "BrandNewCust Resume Flow: DPAN not found",
                        "AppBaseActivity"
                    )
                    logoutB2C()

                }
            } else {
                logLogoutEvent(
                    "Resume flow: Not found login type",
                    "AppBaseActivity"
                )
                logoutB2C()
            }

        } catch (e: Exception) {
            FirebaseLog.getInstance()
            FirebaseLog.logException(arrayList, e)
            logLogoutEvent(
                "Exception: " + e.message,
                "AppBaseActivity"
            )
            logoutB2C()
        }
    }

    /**
     * Goes straight to checkTermsAndPrivacy when the installed version is at least the minimum
     * supported one; otherwise the update flags decide. The comparison only runs for equal part
     * counts of two or three, comparing parts numerically from the left. Minimum 5.2.0 and
     * installed 5.10.1 pass because 10 > 2. Minimum 5.2 against installed 5.2.1 skips the
     * comparison because the counts differ. An empty minimum, or a version below it, falls through
     * to the flags.
     */
    fun checkAppVersionAndUpdates(appConfiguration: DCAppConfiguration) {
        if (!TextUtils.isEmpty(appConfiguration.mINAndroidSupportedAppVersion)) {
            val appVersionArray: Array<String> =
                appConfiguration.mINAndroidSupportedAppVersion!!
                    .split("\\.".toRegex()).toTypedArray()
            val presentVersionArray: Array<String> =
                appVersion.split("\\.".toRegex()).toTypedArray()
            if (appVersionArray.size == presentVersionArray.size) {
                if (appVersionArray.size == 2) {
                    if (parseIntSafe(presentVersionArray[0]) > parseIntSafe(appVersionArray[0]) ||
                        (parseIntSafe(presentVersionArray[0]) == parseIntSafe(appVersionArray[0])
                                && parseIntSafe(presentVersionArray[1]) >= parseIntSafe(
                            appVersionArray[1]
                        ))
                    ) {
                        checkTermsAndPrivacy()
                        return
                    }
                } else if (appVersionArray.size == 3) {
                    if (parseIntSafe(presentVersionArray[0]) > parseIntSafe(appVersionArray[0]) ||
                        (parseIntSafe(presentVersionArray[0]) == parseIntSafe(appVersionArray[0])
                                && (parseIntSafe(presentVersionArray[1]) > parseIntSafe(
                            appVersionArray[1]
                        ) ||
                                (parseIntSafe(presentVersionArray[1]) == parseIntSafe(appVersionArray[1])
                                        && parseIntSafe(presentVersionArray[2]) >= parseIntSafe(
                                    appVersionArray[2]
                                ))))
                    ) {
                        checkTermsAndPrivacy()
                        return
                    }
                }
            }
        }
        // The mandatory flag is checked before the optional one, so it wins when both are set. Its
        // dialog cannot be cancelled, and neither button leads on to checkTermsAndPrivacy: one
        // opens the Play Store, the other finishes the splash.
        if (java.lang.Boolean.TRUE == appConfiguration.androidMandatoryUpdate) {
            val dialog = ConsumerAppDialog(this, object : ConsumerAppDialog.ConsumerAppDialogListener {

                override fun onNoClicked() {
                    finish()
                }

                override fun onYesClicked() {
                    openPlayStore()

                }

            })
            dialog.yesText = getString(R.string.updates_available_msg)
            dialog.messageText = getString(R.string.updates_available_label)
            dialog.noText = getString(R.string.ok_label)
            dialog.extraText = getString(R.string.no_thanks_label)
            dialog.setCancelable(false)
            dialog.show()
        } else if (java.lang.Boolean.TRUE == appConfiguration.androidOptionalUpdate) {
            val dialog = ConsumerAppDialog(this, object : ConsumerAppDialog.ConsumerAppDialogListener {
                override fun onNoClicked() {
                    logAnalyticsEvent(getString(R.string.Close_UpdateAvailable_Btn), screenName, null)
                    checkTermsAndPrivacy()
                }

                override fun onYesClicked() {
                    logAnalyticsEvent(getString(R.string.OK_UpdateAvailable_Btn), screenName, null)
                    openPlayStore()
                }

            })
            dialog.yesText = getString(R.string.updates_available_2_msg)
            dialog.messageText = getString(R.string.updates_available_label)
            dialog.noText = getString(R.string.ok_label)
            dialog.extraText = getString(R.string.close_label)
            dialog.setCancelable(false)
            dialog.show()
        } else {
            // With neither flag set the flow continues, even when the version was below the
            // minimum.
            checkTermsAndPrivacy()
        }


    }

    /**
     * Restarts the version call with the given flag.
     */
    fun onCallGetVersionInitInform(checkExistingToken: Boolean) {
        splashViewModel.refreshToken(Service.CALL_GET_VERSION, checkExistingToken)
    }

    /**
     * Processes the get-versions reply; a null response does nothing. The data is cached as JSON
     * in DCAppConfig.json and in ConfigManager, and four flags are then read through
     * ConfigManager.loadAppConfig into MediaInstanceHelper and preferences. Maintenance mode opens
     * the maintenance screen and finishes. Otherwise startup task 4 starts, a stored
     * BrandNewCustomer login type resumes that flow, and any other type goes to the version check.
     * Any exception is swallowed, which leaves the splash without a next screen.
     */
    fun handleVersionsResponse(response: DcGetVersionsResponse?) {

        try {
            if (response != null) {
                try {
                    val context = BaseApplication.getAppContext()
                    // The file write and the in-memory cache share one try, so a failed write also
                    // skips setting cachedAppConfig.
                    if (response != null && response.data != null) {
                        val json : String = Gson().toJson(response.data)
                        val destFile = File(context.filesDir, "DCAppConfig.json")
                        destFile.writeText(json)
                        ConfigManager.cachedAppConfig = response.data
                    }
                } catch (e: Exception) {
                    e.toString()
                }
                var isGoogleReCaptchaEnabled = false
                var isQueryEnabled = false
                // Both flags share one try, so a failure reading the first leaves both false.
                try {
                    isGoogleReCaptchaEnabled =
                        java.lang.Boolean.TRUE == ConfigManager.loadAppConfig(this)
                            .isGoogleReCAPTCHAEnabled
                    isQueryEnabled = java.lang.Boolean.TRUE ==
                            ConfigManager.loadAppConfig(this).isQueryEnabled
                } catch (e: Exception) {
                    e.toString()
                }
                var isThreeDSVerificationEnabled = false
                var loginTracked = false
                try {
                    isThreeDSVerificationEnabled =
                        java.lang.Boolean.TRUE == ConfigManager.loadAppConfig(this)
                            .googlePayThreeDSecureEnabled
                    loginTracked = java.lang.Boolean.TRUE ==
                            ConfigManager.loadAppConfig(this).googlePayEnabled
                } catch (e: Exception) {
                    e.toString()
                }
                // These are set from config flags with other names: shouldRefresh from the
                // reCAPTCHA flag, transferEnabled from the 3-D Secure flag and loginTracked from
                // googlePayEnabled.
                MediaInstanceHelper.shouldRefresh = isGoogleReCaptchaEnabled
                MediaInstanceHelper.transferEnabled = isThreeDSVerificationEnabled
                MediaInstanceHelper.loginTracked = loginTracked
                preferenceHelper.putBoolean("is_query_enabled", isQueryEnabled)
                // The flags above are written even when the response has no data; only the
                // navigation below needs it.
                if (response.data == null) {
                    return
                }
                if (java.lang.Boolean.TRUE == response.data!!.isMaintenanceModeEnabled) {
                    startActivity(Intent(this, Maintennace::class.java))
                    this.finish()
                } else {
                    Thread(SplashStartupTask(this, 4), "CrashLogThread").start()
                    val loginType: String? = preferenceHelper.getString("login_type")
                    if (loginType != null && loginType.equals(
                            LoginTypeEnum.BrandNewCustomer.name,
                            true
                        )
                    ) {
                        resumeBrandNewCustomer()
                    } else {
                        checkAppVersionAndUpdates(response.data!!)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.toString()
        }

    }

    /**
     * Logs custom_forground each time the splash leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        logAnalyticsEvent("custom_forground", "SplashActivity", null)

    }

    /**
     * Records a brand-new customer for the given id. A one-entry JSON map from id to
     * BRAND_NEW_CUSTOMER_LOGIN overwrites both CONVERT_CARD_STATUS and BRAND_NEW_CUSTOMER_STATUS,
     * so earlier entries are lost; for id 42 both hold {"42":"BRAND_NEW_CUSTOMER_LOGIN"}. The card
     * user info is saved before the session is cleared and the landing screen opened.
     */
    fun saveBrandNewCustomerStatus(id: String, data : GetVirtualCardMediaGetResponse) {
        val newMap : MutableMap<String, String> = LinkedHashMap()
        newMap[id] = CardTransferStatus.BRAND_NEW_CUSTOMER_LOGIN.name
        val statusMap = Gson().toJson(newMap)
        preferenceHelper.putString("CONVERT_CARD_STATUS", statusMap)
        preferenceHelper.putString("BRAND_NEW_CUSTOMER_STATUS", statusMap)
        Util.saveVirtualCardUserInfo(data)
        clearSessionAndGoToLanding()
    }
}
