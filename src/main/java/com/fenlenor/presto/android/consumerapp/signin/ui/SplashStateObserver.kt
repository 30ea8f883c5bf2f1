/*
 * Reacts to LiveData results on the splash screen of SplashActivity, with one class serving five
 * result types picked by the integer kind given at construction: 0 for the virtual card media
 * response, 1 for service errors, 2 for token state, 3 for the content delivery versions response,
 * and any other value for a common status response. Each branch casts the incoming value to its
 * type and calls back into the activity and its splashViewModel, which hold most of the state it
 * reads. The kind 2 branch chains the next step itself. On a valid token for the version call, it
 * registers a kind 3 observer on dcVersionsLiveData and then starts the version request, so
 * versions reach handleVersionsResponse through that observer. The version error case of kind 1
 * feeds the same method with a locally loaded configuration.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.model.DCAppConfiguration
import com.fenlenor.presto.android.consumerapp.welratra.model.DcGetVersionsResponse
import com.fenlenor.presto.android.consumerapp.welratra.workers.WelraTraWorker
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.ConfigManager
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.TokenState
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashResponseHandler
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.BrandNewCustomerActivityStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum

/**
 * Observer for the LiveData results handled by [SplashActivity].
 * The `kind` tag selects which result type this instance handles.
 */
class SplashStateObserver(
    private val activity: SplashActivity,
    private val kind: Int,
) : Observer<Any?> {
    /**
     * Casts t with a nullable cast, so null reaches the branch as null, while a value of another
     * type throws ClassCastException; branches 0 to 2 check for null before using it.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // Virtual card media response
                val data = t as GetVirtualCardMediaGetResponse?
                if (data != null && data.mediaList != null && data.mediaList.size > 0 && (data.mediaList[0] as VirtualCardMediaInfo).mediaProfile != null) {
                    // Only a response whose first media entry has a profile gets here, and that
                    // first entry alone decides: a registered card stops the flow with a dialog,
                    // an unregistered one goes on to the login type checks.
                    if ((data.mediaList[0] as VirtualCardMediaInfo).mediaProfile.registered) {
                        // If the card status is anonymous and it is already registered then we should stop user
                        // from proceeding. We should display a message
                        val registeredCardTitle: String = activity.getString(R.string.error_anonymous_vc_login_registered_card_title)
                        val registeredCardMessage: String = activity.getString(R.string.error_anonymous_vc_login_registered_card_msg)
                        // Skips the dialog when the activity is finishing or destroyed, since a
                        // dialog needs a live window; the flow then simply stops here.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            AlertDialog.Builder(activity)
                                .setTitle(registeredCardTitle)
                                .setMessage(registeredCardMessage)
                                .setPositiveButton(android.R.string.yes, SplashRetryClickListener(activity))
                                .show()
                        }
                    } else {
                        // The loop below keeps overwriting lastKey, so it ends as the key seen
                        // last in the map's iteration order, and stays empty for an empty map.
                        val statusMap = Util.getStoredStatusMap(activity.preferenceHelper.getString("login_type"))
                        // The last stored key is the one that is checked
                        var lastKey = ""
                        if (!statusMap.isEmpty() && !statusMap.keys.isEmpty()) {
                            for (key in statusMap.keys) {
                                lastKey = key as String
                            }
                        }
                        // The token check and confirmation email run only when the login type is
                        // BrandNewCustomer, or when it is VCAnonymous and the last stored status
                        // equals BRAND_NEW_TOKEN_INITIATED, ignoring case. Every other combination
                        // takes the transfer path.
                        if (!activity.preferenceHelper.getString("login_type")
                                .equals(LoginTypeEnum.BrandNewCustomer.name, ignoreCase = true) &&
                            (!activity.preferenceHelper.getString("login_type")
                                .equals(LoginTypeEnum.VCAnonymous.name, ignoreCase = true) ||
                                    TextUtils.isEmpty(lastKey) ||
                                    statusMap.size <= 0 ||
                                    statusMap[lastKey] == null ||
                                    !(statusMap[lastKey] as String).equals(
                                        BrandNewCustomerActivityStatus.BRAND_NEW_TOKEN_INITIATED.toString(),
                                        ignoreCase = true
                                    ))
                        ) {
                            // Example: login_type "VCAnonymous" with a last status of
                            // "brand_new_token_initiated" skips this branch, but the same login
                            // type with an empty map, or any other login type such as "Other",
                            // lands here. The flag and the card info are both written before the
                            // session is cleared.
                            activity.preferenceHelper.putBoolean("isAnonymousTransferActivated", true)
                            Util.saveVirtualCardUserInfo(data)
                            activity.clearSessionAndGoToLanding()
                        } else {
                            // sendEmail is deferred into the validity callback, so it runs only
                            // when validateAccessToken invokes that callback.
                            activity.validateAccessToken(
                                AccessTokenValidityCheckCallBack { activity.splashViewModel.sendEmail() },
                                "SplashActivity",
                                UserInfoCallType.Refresh_Token
                            )
                        }
                    }
                }
            }
            1 -> {
                // Service error
                val errorMap = t as ErrorMap<*, *>?
                if ((errorMap != null) && (errorMap.key === Service.MEDIA_GET)) {
                    // A media lookup failure offers a retry that starts the launch checks again
                    // from the version call, as the token-error retry does.
                    activity.showNetworkErrorDialog(
                        OnNetWorkErrorListener {
                            activity.onCallGetVersionInitInform(false)
                        }
                    )
                } else if ((errorMap != null) && (errorMap.key === Service.SAVE_EMAIL)) {
                    // A failed email save does not block the flow: the brand new customer status
                    // is still saved when a media response is held and dpan is non-empty, as in
                    // the default branch.
                    if (activity.splashViewModel.mediaResponseLiveData.value != null
                        && (!activity.splashViewModel.dpan.isEmpty())
                    ) {
                        activity.saveBrandNewCustomerStatus(
                            activity.splashViewModel.dpan,
                            activity.splashViewModel.mediaResponseLiveData.value as GetVirtualCardMediaGetResponse
                        )
                    }
                } else if ((errorMap != null) && errorMap.key === Service.DC_GET_VERSION) {
                    // On a version-check error, use the configuration from ConfigManager
                    val appConfig: DCAppConfiguration = ConfigManager.loadAppConfig(activity)
                    // The fallback response carries the loaded configuration with null as its
                    // second argument and goes through the same handler as a server response, so
                    // launch continues without the server answer.
                    activity.handleVersionsResponse(
                        DcGetVersionsResponse(appConfig, null)
                    )
                }
            }
            2 -> {
                // Token state
                val tokenState = t as TokenState?
                if (tokenState is TokenState.TokenValid) {
                    // Only a valid token for CALL_GET_VERSION leads anywhere; valid tokens for
                    // other services are ignored.
                    if (tokenState.service === Service.CALL_GET_VERSION) {
                        if (AppConfig.config.isDCEnabled) {
                            val constraints = Constraints.Builder()
                                .setRequiresBatteryNotLow(true)
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                            val workRequest = OneTimeWorkRequest.Builder(WelraTraWorker::class.java)
                                .setConstraints(constraints)
                                .addTag("ContentDownloaderTag")
                                .build()
                            // Unique work named ContentDownloaderTag with KEEP leaves an already
                            // enqueued or running download in place; the constraints hold it until
                            // the battery is not low and a network is connected.
                            WorkManager.getInstance(activity).enqueueUniqueWork(
                                "ContentDownloaderTag", ExistingWorkPolicy.KEEP, workRequest
                            )
                        }
                        activity.splashViewModel.dcVersionsLiveData.observe(
                            activity, SplashStateObserver(activity, 3)
                        )
                        // "connectivity" is the connectivity service name, so the cast yields the
                        // ConnectivityManager.
                        val manager = activity.getSystemService("connectivity") as ConnectivityManager
                        val activeNetwork: Network? = manager.activeNetwork
                        if (activeNetwork != null) {
                            val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                            // The request is sent only when the active network reports both
                            // internet access and validation; no active network, null capabilities
                            // or a missing capability all fall through to the error dialog.
                            if (networkCapabilities != null
                                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            ) {
                                val model: SplashViewModel = activity.splashViewModel
                                // Passes the CDN versions call, SplashResponseHandler instances
                                // with kinds 2 and 3, and an empty final lambda.
                                model.collectApiCall(
                                    model.dataSource.cdnDataSource.getDcGetVersion(),
                                    SplashResponseHandler(model, 2),
                                    SplashResponseHandler(model, 3),
                                    {}
                                )
                                // Returning keeps the network error dialog below from also showing
                                // after the request has started.
                                return
                            }
                        }
                        // This retry passes true, while the token error and media error retries
                        // pass false.
                        activity.showNetworkErrorDialog(
                            OnNetWorkErrorListener {
                                // showing network error popup
                                activity.onCallGetVersionInitInform(true)
                            }
                        )
                    }
                } else if (tokenState is TokenState.Error) {
                    // Any token error offers a retry from the version call; other TokenState
                    // values do nothing.
                    activity.showNetworkErrorDialog(
                        OnNetWorkErrorListener {
                            activity.onCallGetVersionInitInform(
                                false
                            )
                        }
                    )
                }
            }
            3 -> {
                // Content delivery versions response
                val dcGetVersionsResponse = t as DcGetVersionsResponse?
                activity.handleVersionsResponse(dcGetVersionsResponse)
            }
            else -> {
                // Common status response
                val statusModel = t as CommonStatusModel?
                if (activity.splashViewModel.mediaResponseLiveData.value != null
                    && (!activity.splashViewModel.dpan.isEmpty())
                ) {
                    // Runs for every common status response, but saves only when the view model
                    // holds a media response and a non-empty dpan.
                    activity.saveBrandNewCustomerStatus(
                        activity.splashViewModel.dpan,
                        activity.splashViewModel.mediaResponseLiveData.value as GetVirtualCardMediaGetResponse
                    )
                }
            }
        }
    }
}
