/*
 * Supplies the shared base for app screens: analytics logging, progress and network-error dialogs,
 * API error routing, and the full sign-out sequence. onCreate starts building an MSAL
 * multiple-account client in the background and stores it in multipleAccountClient once ready. An
 * auth failure flows from handleApiError to handleAuthError, then logoutB2C, clearSession and
 * logoutAndNavigateToSignIn, each step calling the next. The progressDialog and errorDialog fields
 * are shared, so every show method first dismisses whatever dialog is still showing.
 * appSharedPreference and repo are lateinit and are never assigned in this class, so a subclass
 * must set them before any method that reads them runs.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.security.crypto.EncryptedSharedPreferences

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager
import com.fenlenor.presto.android.consumerapp.common.model.MyWidgetModel
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppNetworkErrorDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity
import com.fenlenor.presto.android.consumerapp.localnotification.LocalNotificationHandler
import com.fenlenor.presto.android.consumerapp.localnotification.LocalNotificationTracker
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.ApIUtil
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SelectGoStationActivity
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity
import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivity
import com.fenlenor.presto.android.consumerapp.widget.MyWidgetProvider
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Subclasses provide getViewModel so that the network-error dialogs can retry the failed request.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    /**
     * This resolves to "BaseActivity" for every subclass, not to the subclass's own name.
     */
    protected val tag = BaseActivity::class.java.simpleName
    /**
     * Holds the key-value store for session flags, widget id and login state. It must be assigned
     * before clearSession, logBiometricDrop, logoutAndNavigateToSignIn or handleAuthError run,
     * because reading an unset lateinit throws.
     */
    lateinit var appSharedPreference: AppSharePreferences
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var repo: RemoteDataSource
    /**
     * Set only by showNetworkDialog and showB2CNetworkDialog, and replaced on each call, so it
     * always refers to the most recent error dialog.
     */
    lateinit var errorDialog: ConsumerAppNetworkErrorDialog
    /**
     * Holds only the latest dialog. The show methods dismiss the previous one before replacing it,
     * so an older dialog is not left on screen.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * May return null. The retry path in the network dialogs then calls onUnauthorizedError
     * instead.
     */
    abstract fun getViewModel(): BaseViewModel?

    var multipleAccountClient: IMultipleAccountPublicClientApplication? = null

    /**
     * Runs the MSAL client setup once for each activity instance. The client arrives later through
     * a callback, not inside this call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Creation is asynchronous. Until onCreated fires, multipleAccountClient stays null and
        // logoutB2C does nothing. If onError fires, it stays null permanently.
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            this,
            R.raw.auth_config,
            object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                    multipleAccountClient = application
                }

                override fun onError(exception: MsalException) {
                    exception.message
                }
            })
        // Lays out content inside the system bars rather than behind them. A light status-bar
        // appearance switches the status icons to dark.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * Wipes the stored session state, resets the home-screen widget, closes any open web chat, and
     * ends by calling logoutAndNavigateToSignIn. Every logout path in this class reaches sign-in
     * through this method.
     */
    fun clearSession() {
        appSharedPreference.remove("locked_faremedia_id")
        appSharedPreference.remove("blocked_farecardmedia_id")
        appSharedPreference.remove("REDIRECTION_FROM_NOTIFICATION_KEY")
        appSharedPreference.remove("PendingResponse")
        appSharedPreference.remove("mUserRole")
        // These feature flags are reset to false rather than removed, so later reads see an
        // explicit false.
        appSharedPreference.putBoolean("disabledfunds", false)
        appSharedPreference.putBoolean("enabledfunds", false)
        appSharedPreference.putBoolean("disabledpass", false)
        appSharedPreference.putBoolean("enabledpass", false)
        appSharedPreference.putBoolean("disablemarkinout", false)
        appSharedPreference.putBoolean("disabletrxinout", false)
        appSharedPreference.putBoolean("enablemarkinout", false)
        appSharedPreference.putBoolean("enabletranxinout", false)
        appSharedPreference.putBoolean("epurse", false)
        appSharedPreference.putBoolean("pass", false)
        appSharedPreference.putBoolean("markinout", false)
        appSharedPreference.putBoolean("trxinout", false)
        appSharedPreference.putString("CONVERT_CARD_STATUS", "")
        appSharedPreference.putString("BRAND_NEW_CUSTOMER_STATUS", "")
        appSharedPreference.putString("BRAND_NEW_CUSTOMER_DATA", "")
        appSharedPreference.putString("DPAN_POPUP_SHOWN", "00000000")
        // Replaces the stored token with one holding an empty access token. saveAccessToken wraps
        // this JSON again with a fresh timestamp before handing it to KeyStoreEncryptionManager.
        val bean = SignInResponseDO()
        bean.accesstoken = ""
        saveAccessToken(Gson().toJson(bean))
        BaseApplication.getAppContext()
        // Clear all encrypted preferences
        val preferences = EncryptedPreferences.getInstance()
        // If the encrypted store was never created, prefs is null and this block is skipped,
        // leaving nothing to clear.
        val sharedPreferences: EncryptedSharedPreferences? = preferences.prefs
        if (sharedPreferences != null) {
            preferences.editor = sharedPreferences.edit()
            preferences.editor.apply()
            // clear() followed by apply() removes every entry in the encrypted store, not only the
            // session keys.
            preferences.editor.clear().apply()
        }
        // Drops the cached fare media list so the widget has nothing from the signed-out account
        // to show.
        MyWidgetModel.getInstance().setmFareMediaList(null)
        MyWidgetProvider()
        // A stored widget id of 0 is treated as meaning no widget is placed, so the reset is
        // skipped.
        if (appSharedPreference.getInt("widgetId") != 0) {
            MyWidgetProvider.showDefaultWidget(applicationContext, appSharedPreference.getInt("widgetId"))
        }
        // Finishes the web chat screen through its static instance, so it does not stay in the
        // back stack after logout.
        if (WebChatActivity.instance != null)
            WebChatActivity.instance?.finish()
        logoutAndNavigateToSignIn()
    }

    /**
     * Shows a non-cancelable, centered progress dialog styled with progressDialogTheme. Any
     * exception is swallowed, so a failure to show never reaches the caller.
     */
    open fun showProgressDialog() {
        try {
            // Dismissing first keeps a single dialog on screen. Without it, the old reference
            // would be overwritten while that dialog was still showing.
            dismissProgressDialog()

            // Exclude showing progress dialog for SplashActivity
            if (this !is SplashActivity) {
                // Create a new progress dialog instance
                progressDialog =
                    ProgressDialog(this, R.style.progressDialogTheme)
                progressDialog?.apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    window?.setGravity(Gravity.CENTER)
                    show()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Works like showProgressDialog but uses the progressDialogThemeSignIn style. It shares the
     * same progressDialog field, so either one replaces the other.
     */
    fun showSignInProgressDialog() {
        try {
            dismissProgressDialog()

            // Exclude showing progress dialog for SplashActivity
            if (this !is SplashActivity) {
                // Create a new progress dialog instance
                progressDialog =
                    ProgressDialog(this, R.style.progressDialogThemeSignIn)
                progressDialog?.apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    window?.setGravity(Gravity.CENTER)
                    show()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The reference is kept after dismissal. The isShowing check makes repeated calls, or a call
     * with no dialog, do nothing.
     */
    open fun dismissProgressDialog() {
        try {
            // Check if the dialog is visible
            if (progressDialog != null && progressDialog?.isShowing == true) {
                // Dismiss the progress dialog
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Logs to Firebase Analytics, the local notification tracker and the app logger. A
     * caller-supplied bundle is modified in place, gaining SCREEN_NAME and DEVICE_ID keys.
     */
    fun logAnalyticsEvent(eventName: String, screenName: String?, bundle: Bundle?) {
        var bundle = bundle
        // Passing null gets a fresh bundle, so the event still carries the device id.
        if (bundle == null) {
            bundle = Bundle()
        }

        // An empty screen name adds no SCREEN_NAME key, just as null does.
        if (screenName != null && screenName.isNotEmpty()) {
            bundle.putString(
                "SCREEN_NAME",
                screenName
            )
        }

        bundle.putString("DEVICE_ID", Util.getAndroidId())
        // Spaces become underscores for Firebase only, so "Top Up" is logged as "Top_Up". The
        // tracker on the next line still receives the original name with spaces.
        mFirebaseAnalytics.logEvent(eventName.replace(" ", "_"), bundle)
        LocalNotificationTracker.logClickEvent(eventName, bundle, mFirebaseAnalytics)
        LoggerImp.getInstance().log(bundle.toString())
    }

    /**
     * Same flow as logAnalyticsEvent, plus a fixed VERSION_NAME entry. A null eventName throws
     * NullPointerException at the !! below.
     */
    fun logScreenEvent(eventName: String?, screenName: String?, bundle: Bundle?) {
        var bundle = bundle
        if (bundle == null) {
            bundle = Bundle()
        }

        if (screenName != null && screenName.isNotEmpty()) {
            bundle.putString(
                "SCREEN_NAME",
                screenName
            )
        }
        bundle.putString(
            "VERSION_NAME",
            "3.0.9"
        )

        bundle.putString("DEVICE_ID", Util.getAndroidId())
        mFirebaseAnalytics.logEvent(eventName!!.replace(" ", "_"), bundle)
        LocalNotificationTracker.logClickEvent(eventName, bundle, mFirebaseAnalytics)
        LoggerImp.getInstance().log(bundle.toString())
    }

    /**
     * Records LOGOUT_EVENT with the exception message. logAnalyticsEvent then writes DEVICE_ID
     * again with the same value.
     */
    fun logLogoutEvent(exceptionMsg: String?, screenName: String?) {

        val bundle = Bundle()
        bundle.putString("Exception_message", exceptionMsg)
        bundle.putString("DEVICE_ID", Util.getAndroidId())
        logAnalyticsEvent("LOGOUT_EVENT", screenName, bundle)
    }

    /**
     * Logs BIOMETRIC_DROP only while biometric login is enabled. handleAuthError therefore calls
     * this before it turns the flag off.
     */
    fun logBiometricDrop(exceptionMsg: String, screenName: String) {
        if (appSharedPreference.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED")) {
            val bundle = Bundle()
            bundle.putString("Exception_message", exceptionMsg)

            val maskedId =
                BaseApplication.getAppContext().userInfoModelDO?.customer?.id
            // With no stored customer id, the let block is skipped and the event is logged without
            // a MASKED_ID key.
            maskedId?.let {
                // Keep the outer characters of the id and mask the middle part
                val maskedIdBuilder = StringBuilder()
                if (!TextUtils.isEmpty(it)) {
                    if (it.length > 2) {
                        // For a length above 2, this many characters are kept at each end, with a
                        // minimum of 1. For "ABCDEFGH": 8/2-1=3, endIndex=5, giving "ABC**FGH".
                        // For "ABC": 3/2-1=0 becomes 1, giving "A*C". For "ABCD": 1, giving
                        // "A**D".
                        val charsToMask = it.length / 2 - 1
                        val actualChars = if (charsToMask == 0) 1 else charsToMask
                        val chars = it.toCharArray()
                        val endIndex = it.length - actualChars
                        for (index in it.indices) {
                            if (index < actualChars || index >= endIndex) {
                                maskedIdBuilder.append(chars[index])
                            } else {
                                maskedIdBuilder.append('*')
                            }
                        }
                    } else if (it.length == 2) {
                        // A two-character id keeps its first character, so "AB" becomes "A*". A
                        // one-character id becomes just "*".
                        maskedIdBuilder.append(it.substring(0, 1))
                        maskedIdBuilder.append('*')
                    } else {
                        maskedIdBuilder.append('*')
                    }
                } else {
                    // An empty id is logged as "NA", which distinguishes it from a missing
                    // customer id, which adds no key at all.
                    maskedIdBuilder.append("NA")
                }

                bundle.putString("MASKED_ID", maskedIdBuilder.toString())
            }
            bundle.putString("DEVICE_ID", Util.getAndroidId())
            logAnalyticsEvent("BIOMETRIC_DROP", screenName, bundle)
        }
    }

    /**
     * Clears the locked-card state and notifications, marks the user as logged out, resets the
     * widget, and opens SignInActivity as a fresh task.
     */
    fun logoutAndNavigateToSignIn() {
        appSharedPreference.remove("locked_faremedia_id")
        appSharedPreference.remove("blocked_farecardmedia_id")
        // Stops the scheduled locked-card work and removes its last posted notification, so no
        // alert fires for a signed-out user.
        LocalNotificationHandler.cancelLockedCardWork()
        (BaseApplication.getAppContext()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancel(
            LocalNotificationHandler.lastNotificationId
        )
        // USER_LOGGED_IN_STATUS set to false marks the session as ended for any later reader of
        // this flag.
        appSharedPreference.putBoolean("is_first_time", false)
        appSharedPreference.putBoolean("USER_LOGGED_IN_STATUS", false)
        MyWidgetModel.getInstance().setmFareMediaList(null)
        MyWidgetProvider()
        if (appSharedPreference.getInt("widgetId") != 0) {
            MyWidgetProvider.showDefaultWidget(applicationContext, appSharedPreference.getInt("widgetId"))
        }
        val intent =
            Intent(applicationContext, SignInActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back from sign-in cannot return to a
        // signed-in screen.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
        finish()
    }

    /**
     * Removes every MSAL account and then clears the session. If the client was never created, the
     * safe call makes this a no-op and the session is not cleared.
     */
    fun logoutB2C() {
        multipleAccountClient?.getAccounts(object :
            IPublicClientApplication.LoadAccountsCallback {
            override fun onTaskCompleted(accounts: MutableList<IAccount>) {
                try {
                    accounts.toString()
                    // Each removeAccount call is asynchronous and its outcome is ignored.
                    // clearSession below runs without waiting for these callbacks.
                    for (account in accounts) {
                        multipleAccountClient?.removeAccount(
                            account,
                            object : IMultipleAccountPublicClientApplication.RemoveAccountCallback {
                                override fun onError(exception: MsalException) {
                                    // Error while removing account.

                                }

                                override fun onRemoved() {
                                    // Succesfully removed account.

                                }

                            })
                    }
                    // Whether removal succeeds or throws, clearSession runs, so the user always
                    // reaches sign-in once the account list has loaded.
                    accounts.clear()
                    appSharedPreference.remove("PolicyName")
                    clearSession()
                } catch (e: Exception) {
                    e.message
                    logLogoutEvent("B2C LogoutException:", e.message)
                    val bundle1 = Bundle()
                    bundle1.putString(
                        "Exception_message",
                        "B2C_LOGOUT-- " + e.message
                    )
                    logScreenEvent(
                        "handleB2CErrors",
                        "AppBaseActivity",
                        bundle1
                    )
                    clearSession()
                }
            }

            // If the account list cannot be loaded, the error code and message are logged and the
            // session is still cleared locally.
            override fun onError(exception: MsalException) {
                exception.message
                logLogoutEvent("B2C LogoutException:", exception.message)
                val bundle1 = Bundle()
                bundle1.putString(
                    "Exception_message",
                    "B2C_LOGOUT-- " + exception.errorCode + ":" + exception.message
                )
                logScreenEvent(
                    "handleB2CErrors",
                    "AppBaseActivity",
                    bundle1
                )
                clearSession()
            }
        })
    }

    /**
     * Routes each API error by its kind and by the concrete screen type. The same error can show a
     * dialog, show a snackbar, trigger logout, or do nothing depending on the screen.
     */
    fun handleApiError(error: DataError, listener: UnAuthorizedErrorListener?) {
        when (error) {
            // Example: NO_INTERNET shows a snackbar on PrestoCardsActivity, nothing on
            // LoginMenuActivity, and the retry dialog everywhere else. A finishing activity shows
            // nothing.
            DataError.Network.NO_INTERNET, DataError.Network.SERVER_ERROR, DataError.Network.RESOURCE_NOT_FOUND -> {
                if (!isFinishing) {
                    if (this !is PrestoCardsActivity) {
                        if (this !is LoginMenuActivity) {
                            showNetworkDialog(listener)
                        }
                    } else {
                        (this as AppBaseActivity).showNetworkErrorSnackbar()
                    }
                }
            }

            // An authentication error forces logout only on SplashActivity and is ignored on all
            // other screens.
            DataError.Network.AUTHENTICATION_ERROR -> {
                if (!isFinishing && this is SplashActivity) {
                    handleAuthError(error)
                }
            }

            // CLIENT_FORBIDDEN shows the retry dialog on the splash screen and the top snackbar
            // everywhere else.
            DataError.Network.CLIENT_FORBIDDEN -> {
                if (!isFinishing) {
                    if (this is SplashActivity) {
                        showNetworkDialog(listener)
                    } else {
                        showNetworkErrorSnackbar()
                    }
                }
            }

            // Timeouts and NETWORK_AUTHENTICATION_REQUIRED log the user out outside the splash
            // screen. On the splash screen they offer the retry dialog instead.
            DataError.Network.NETWORK_AUTHENTICATION_REQUIRED,
            DataError.Network.REQUEST_TIMEOUT,
                -> {
                if (!isFinishing) {
                    if (this !is SplashActivity) {
                        handleAuthError(error)
                    } else {
                        showNetworkDialog(listener)
                    }
                }
            }

            // Relies on a network dialog having already assigned errorDialog. Finishing closes the
            // screen after the retries run out.
            DataError.Network.MAX_RETRIES_EXCEEDED -> {
                errorDialog.dismiss()
                finish()
            }

            else -> {
                error.toString()
            }
        }
    }

    /**
     * Order matters. logBiometricDrop reads IS_BIOMETRIC_LOGIN_ENABLED before the next line sets
     * it to false. The unsubscribe call and logging happen before logoutB2C starts the session
     * teardown.
     */
    fun handleAuthError(e: DataError) {
        val errorMsg = "API error:$e"
        logBiometricDrop(errorMsg, "AppBaseActivity")
        appSharedPreference.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
        // The empty id makes observeCustomerData fall back to the stored customer id.
        observeCustomerData("")
        logLogoutEvent(e.toString(), "AppBaseActivity")
        logoutB2C()
    }


    /**
     * Subclasses can override showLoading and hideLoading to replace the default progress dialog.
     */
    open fun showLoading() {
        showProgressDialog()
    }

    open fun hideLoading() {
        dismissProgressDialog()
    }

    /**
     * Shows a non-cancelable retry dialog with the localized network error message. Does nothing
     * while the activity is finishing.
     */
    fun showNetworkDialog(listener: UnAuthorizedErrorListener?) {
        if (!isFinishing) {
            // isInitialized avoids reading an unset lateinit on the first call. A showing dialog
            // is dismissed before the field is replaced.
            if (::errorDialog.isInitialized && errorDialog.isShowing) {
                errorDialog.dismiss()
            }
            errorDialog = ConsumerAppNetworkErrorDialog(this)
            errorDialog.apply {
                this.listener = (object :
                    ConsumerAppNetworkErrorDialog.ConsumerNetworkErrorAppDialogListener {
                    // With a null listener, the dialog only closes. On the splash screen,
                    // onUnauthorizedError is called. Elsewhere the view model retries, and
                    // onUnauthorizedError runs only when getViewModel() returns null.
                    override fun onRefreshClicked() {
                        listener?.let { button ->
                            if (this@BaseActivity is SplashActivity) {
                                button.onUnauthorizedError()
                            } else {
                                getViewModel()?.retryApiCall()
                                    ?: button.onUnauthorizedError()
                            }
                        }
                        errorDialog.dismiss()
                    }

                    override fun onOfflineTicketClicked() {
                        errorDialog.dismiss()
                    }
                })
                // Get the localized message from resources
                val localizedMessage =
                    this@BaseActivity.resources.getString(R.string.network_error_msg)
                localizedMessage.let { msg ->
                    message = msg
                }
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Works like showNetworkDialog, but the listener is non-null and the activity must be an
     * AppBaseActivity, since the cast below throws on any other type.
     */
    fun showB2CNetworkDialog(listener: UnAuthorizedErrorListener) {
        if (!isFinishing) {
            // Dismiss the existing dialog if it is showing
            if (::errorDialog.isInitialized && errorDialog.isShowing) {
                errorDialog.dismiss()
            }
            errorDialog =
                ConsumerAppNetworkErrorDialog(this)
            errorDialog.apply {
                val currentActivity = this@BaseActivity as AppBaseActivity
                this.listener = (object :
                    ConsumerAppNetworkErrorDialog.ConsumerNetworkErrorAppDialogListener {
                    override fun onRefreshClicked() {
                        // Handle the refresh button click
                        listener.let { button ->
                            val isSplashActivity = currentActivity is SplashActivity
                            val isRegisterActivity = currentActivity is RegisterActivity
                            val isGoTripActivity = currentActivity is SelectGoStationActivity
                            // These three screens never retry through a view model and always call
                            // onUnauthorizedError.
                            if (isSplashActivity || isRegisterActivity || isGoTripActivity) {
                                button.onUnauthorizedError()
                            } else {
                                currentActivity.getViewModel()?.retryApiCall()
                                    ?: button.onUnauthorizedError()
                            }
                        }
                        errorDialog.dismiss()
                    }

                    override fun onOfflineTicketClicked() {
                        // Handle the offline ticket button click
                        errorDialog.dismiss()
                    }
                })

                // Get the localized message from resources
                val localizedMessage =
                    currentActivity.resources.getString(R.string.network_error_msg)
                localizedMessage?.let { msg ->
                    message = msg
                }

                setCancelable(false)
                show()
            }
        }
    }

    /**
     * A null token saves nothing. Otherwise the value is stored with the current time in
     * milliseconds, serialized through Gson.
     */
    fun saveAccessToken(accessToken: String?) {
        if (accessToken != null) {
            val responseTimeStamp: Long = System.currentTimeMillis()
            val signInResponseDO = SignInResponseDO()
            signInResponseDO.responseTimeStamp = responseTimeStamp
            signInResponseDO.accesstoken = accessToken
            // The JSON of a SignInResponseDO holding the timestamp and the given string is what
            // KeyStoreEncryptionManager receives.
            val strEncryptedToken = Gson().toJson(signInResponseDO)
            KeyStoreEncryptionManager.getInstance(this).saveB2cToken(strEncryptedToken)
        }
    }

    /**
     * Shows the home network error as a long snackbar pinned to the top of the screen, anchored to
     * the action bar's custom view.
     */
    fun showNetworkErrorSnackbar() {
        val font = ResourcesCompat.getFont(this, R.font.avenirnextltpro_demi)
        // The action bar must have a TextView as its custom view. A missing or different view
        // makes this cast throw.
        val textView = supportActionBar?.customView as TextView
        textView.typeface = font
        // Anchoring to the title view lets Snackbar find the parent layout it attaches to.
        val snackbar = Snackbar.make(
            textView, textView.resources.getText(R.string.home_network_error), Snackbar.LENGTH_LONG
        )
        val snackLayout = snackbar.view as Snackbar.SnackbarLayout
        // params is the same object as snackLayout.layoutParams, so the width set further down
        // survives when params is assigned back.
        val params = snackLayout.layoutParams as FrameLayout.LayoutParams
        params.layoutDirection = View.LAYOUT_DIRECTION_RTL
        params.gravity = Gravity.TOP
        params.topMargin = resources.getDimension(R.dimen.margin_23).toInt()
        snackLayout.setPadding(
            resources.getDimension(R.dimen.margin_50).toInt(),
            resources.getDimension(R.dimen.margin_7).toInt(),
            0,
            resources.getDimension(R.dimen.margin_7).toInt()
        )
        snackLayout.layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        // Set the background color of the Snackbar
        snackLayout.setBackgroundColor(resources.getColor(R.color.home_network_error_bg))
        // Reassigning the layout params applies the gravity, margin and width changes.
        snackLayout.layoutParams = params
        snackbar.show()
    }

    /**
     * Sends the notification unsubscribe request for this device and customer. The result is
     * ignored because all callbacks are empty.
     */
    fun observeCustomerData(customerId: String) {
        var customerId: String? = customerId
        // An empty argument falls back to the signed-in customer id held by the application.
        if (customerId.isNullOrEmpty()) {
            customerId =
                BaseApplication.getAppContext().userInfoModelDO?.customer?.id
        }
        // The id is the device id plus the customer id, for example "abc123-42". With no stored
        // customer, the suffix is the text "null".
        val notificationID = Util.getAndroidId() + "-" + customerId
        val notifyFlow =
            repo.notificationSource.unsubscribeForNotification(
                notificationID
            )
        // Runs on a new CoroutineScope using Dispatchers.IO, which is not bound to this activity's
        // lifecycle.
        ApIUtil.handleApiCall(
            notifyFlow,
            CoroutineScope(Dispatchers.IO),
            {},
            {},
            {},
            true
        )
    }


}
