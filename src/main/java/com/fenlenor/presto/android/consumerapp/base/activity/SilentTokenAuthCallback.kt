/*
 * Handles the result of a silent B2C token request. On success it saves the token, parses the
 * claims and settles the user role from the claims or the stored preference. A registered user
 * then gets saved headers and a user-info fetch, while an anonymous card user with a subject claim
 * gets a media details request built from the card's media id. On error it logs the exception and
 * hands it to the activity's B2C error handling with an UnauthorizedErrorHandler. A weakly held
 * set of activities ensures the success observers are attached only once per activity.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.listeners.OfflineClickListener
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences
import com.fenlenor.presto.android.consumerapp.common.util.MediaInstanceComparator
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalException
import java.util.Collections

/**
 * activity and userRole are public so that UnauthorizedErrorHandler can read them when a silent
 * request fails.
 */
open class SilentTokenAuthCallback(
    val activity: AppBaseActivity,
    private val tag: String?,
    private val eventname: String?,
    private val callback: UserInfoCallBack?,
    private val refresh: Boolean,
    val userRole: String?
) : SilentAuthenticationCallback {
    /**
     * Holds the account from the latest successful result; it stays null until onSuccess runs.
     */
    var account: IAccount? = null
    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        val accessToken = authenticationResult.accessToken
        // The token is saved before the claims are parsed, so it is kept even when parsing throws.
        activity.saveAccessToken(accessToken)
        account = authenticationResult.account
        // A parse failure, including a null account, is swallowed. b2cClaims then keeps its
        // previous value, which may be null, and the role falls back to the stored preference.
        try {
            activity.b2cClaims = Util.parseB2CClaims(
                authenticationResult.accessToken, account!!.claims
            )
            LoggerImp.getInstance()
            Gson().toJson(activity.b2cClaims)
            BaseApplication.getAppContext().b2CClaims = activity.b2cClaims
        } catch (e: java.lang.Exception) {
            e.message
        }
        // The role comes from the claims when they carry a non-empty role, otherwise from the
        // stored mUserRole. For example, claims with role "" and a stored "Registered" give
        // "Registered". The result is written back to mUserRole.
        var role: String? = null
        role = if (activity.b2cClaims != null) {
            if (activity.b2cClaims!!.role != null && !activity.b2cClaims!!.role.isEmpty()) {
                activity.b2cClaims!!.role
            } else {
                activity.preferenceHelper.getString("mUserRole")
            }
        } else {
            activity.preferenceHelper.getString("mUserRole")
        }
        activity.preferenceHelper.putString("mUserRole", role)
        // Headers are saved only when both the customer id and the sign-in name are present; the
        // user-info fetch runs either way.
        if (role == Customer.TypeEnum.Registered.name) {
            if (activity.b2cClaims != null && activity.b2cClaims!!.customerId != null && activity.b2cClaims!!.b2CsignInName != null) {
                EncryptedPreferences.getInstance().saveHeaders(
                    activity.b2cClaims!!.customerId,
                    role,
                    activity.b2cClaims!!.b2CsignInName
                )
            }
            activity.preferenceHelper.putString("mUserRole", role)
            activity.preferenceHelper.putString(
                "login_type",
                LoginTypeEnum.Registered.name
            )
            // The call type is null here, unlike the RETRY_FROM_ERROR passed when
            // UnauthorizedErrorHandler retries.
            activity.fetchUserInfo(
                tag,
                eventname,
                callback,
                refresh,
                null,
                role
            )
        } else if (activity.b2cClaims != null && role == Customer.TypeEnum.Anonymous.name) {
            if (activity.b2cClaims!!.sub != null) {
                // A single CRDNC media entry is built from the claims' media id; its version
                // number and media instance id are not set here.
                val dpan: String = activity.b2cClaims!!.mediaId
                val dpans: MutableList<MediaInstances> = ArrayList<MediaInstances>()
                val instances = MediaInstances()
                instances.dpan = dpan
                instances.mediaType = "CRDNC"
                dpans.add(instances)
                // The observers are added once per activity, so later successes do not stack them.
                val firstSuccess = observedActivities.add(activity)
                if (firstSuccess) activity.refreshDataViewModel.accountLoader.observe(activity) {
                    when (it) {
                        LoaderStatus.SHOW_LOADER -> {
                        }
                        LoaderStatus.HIDE_LOADER -> {
                        }
                        else -> {}
                    }
                }
                // Observing with the activity as lifecycle owner lets LiveData drop these
                // observers when the activity is destroyed, and the weak set then lets the
                // activity be collected.
                if (firstSuccess) activity.refreshDataViewModel.accountError.observe(activity) {
                    // An account error carries only the service and the error kind: it shows the
                    // network dialog, where both buttons show the need-internet message.
                    run {
                        activity.showNetworkErrorDialog(
                            object : OfflineClickListener {
                                override fun onRetryClick() {
                                    activity.showMessageDialog(
                                        null,
                                        activity.resources.getString(R.string.need_internet),
                                        true
                                    )
                                }

                                override fun onCancelClick() {
                                    activity.showMessageDialog(
                                        null,
                                        activity.resources.getString(R.string.need_internet),
                                        true
                                    )
                                }
                            }
                        )
                    }
                    // The job is cancelled right after the dialog is shown, before either button
                    // is pressed.
                    activity.refreshDataViewModel.cancelJob()
                }
                // Media errors get the same dialog and the same job cancellation as account
                // errors.
                if (firstSuccess) activity.refreshDataViewModel.mediaError.observe(activity) {
                    activity.showNetworkErrorDialog(
                        object : OfflineClickListener {
                            override fun onRetryClick() {
                                activity.showMessageDialog(
                                    null,
                                    activity.resources.getString(R.string.need_internet),
                                    true
                                )
                            }

                            override fun onCancelClick() {
                                activity.showMessageDialog(
                                    null,
                                    activity.resources.getString(R.string.need_internet),
                                    true
                                )
                            }
                        }
                    )
                    activity.refreshDataViewModel.cancelJob()
                }
                // Request the eligible products for the card's media
                val viewModel = activity.refreshDataViewModel
                Collections.sort(dpans, MediaInstanceComparator())
                // The loader is shown before the call. The result goes to mediaDetails or
                // mediaError.
                viewModel.mutableAccountLoader.value = LoaderStatus.SHOW_LOADER
                val productsRequest = GetMobileAppEligibleProductsForVirtualCard()
                productsRequest.language = Util.getLanguageCode()
                val mediaInputs = ArrayList<MediaInput>()
                // Only CRDNC and OPENP entries become inputs, matched ignoring case; entries with
                // an empty or other type are dropped, so an empty list is sent when none match.
                // CRDNC inputs carry the dpan, and OPENP inputs carry the media instance id.
                if (!dpans.isEmpty()) {
                    for (mediaInstance in dpans) {
                        if (!TextUtils.isEmpty(mediaInstance.mediaType)) {
                            val mediaType = mediaInstance.mediaType
                            if (mediaType.equals("CRDNC", ignoreCase = true)) {
                                val input = MediaInput()
                                input.mediaType = mediaType
                                input.dpan = mediaInstance.dpan
                                input.versionNbr = mediaInstance.versionNbr
                                mediaInputs.add(input)
                                continue
                            }
                            if (mediaType.equals("OPENP", ignoreCase = true)) {
                                val input = MediaInput()
                                input.mediaInstanceId = mediaInstance.mediaInstanceId
                                input.versionNbr = mediaInstance.versionNbr
                                input.mediaType = mediaType
                                mediaInputs.add(input)
                            }
                        }
                    }
                }
                productsRequest.mediaInputs = mediaInputs
                viewModel.fetchMediaDetails(productsRequest)
            } else {
                // An anonymous user without a subject claim is signed out and sent to sign-in
                // instead of getting a media request.
                activity.logoutAndNavigateToSignIn()
            }
        }
    }

    /**
     * Logs the message under Exception_Data with the event name, then calls handleB2CError with
     * false and an UnauthorizedErrorHandler bound to this callback, which reuses its activity and
     * userRole on retry.
     */
    override fun onError(exception: MsalException) {
        val eventDataBundle = Bundle()
        eventDataBundle.putString(
            "Exception_Data",
            exception.message
        )
        activity.logScreenEvent(
            "B2C Initialization Silent Token",
            eventname,
            eventDataBundle
        )
        exception.message
        activity.handleB2CError(
            exception,
            false,
            UnauthorizedErrorHandler(this)
        )
    }

    companion object {
        /** Activities whose refresh view model already carries the observers added on success. */
        private val observedActivities: MutableSet<AppBaseActivity> =
            Collections.newSetFromMap(java.util.WeakHashMap<AppBaseActivity, Boolean>())
    }
}
