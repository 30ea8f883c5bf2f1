/*
 * Handles sign-in network callbacks for SignInActivity, choosing a branch by the type number fixed
 * at construction: 0 takes an account response, 1 a customer response, 2 a loader status and 3 an
 * error, while any other value shows a technical error. Branch 0 stores the account and asks the
 * activity's RefreshDataViewModel for the customer. Branch 1 then reads the account id back from
 * that view model's mediaDetails, so mediaDetails must already hold an AccountGetResponse. Branch
 * 1 ends on the landing page, in a biometric opt-in dialog, or on the registration screen.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import android.content.Intent
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.updateMediaState
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims

/**
 * Each instance is bound to one data shape, and data is cast without a check, so passing another
 * type for the configured branch throws ClassCastException.
 */
class SignInDataHandler(
    private val activity: SignInActivity,
    private val type: Int
) : (Any?) -> Unit {
    override
    fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val result = data as AccountGetResponse
                val account: Account? = MediaInstanceHelper.getAccount()
                val accountId: String? = account?.accountId
                // The fetched account is stored only when no cached account has a non-blank id and
                // the response carries a non-empty id. For example, a cached id "" and a response
                // id "A1" store the response account, while a cached id "A1" keeps the cached one.
                if (accountId == null || accountId.isBlank()) {
                    if (result.account.accountId?.isNotEmpty() == true) {
                        MediaInstanceHelper.setAccount(result.account)
                    }
                }
                updateMediaState(result)
                // The !! throws if the response's account id is null, whatever was cached above.
                activity.refreshDataViewModel.getCustomer(CustomerGetRequest(result.account.accountId!!))
            }
            1 -> {
                val result = data as CustomerGetResponse
                // A missing customer or a missing account id shows the technical error. A customer
                // with an account id but no first name goes to registration instead.
                if (result.customer != null && result.customer?.accountId != null) {
                    if (result.customer != null && result.customer?.firstName != null) {
                        val customer = result.customer!!
                        MediaInstanceHelper.customer = customer
                        // The customer's account id is replaced with the one from the account
                        // response held in mediaDetails.
                        customer.accountId =
                            (activity.refreshDataViewModel.mediaDetails.value as AccountGetResponse).account.accountId
                        BaseApplication.getAppContext().userInfoModelDO =
                            RefreshDataViewModel.getUserInfo()
                        RefreshDataViewModel.setLoggedInPreferences(activity.appSharePreferences)
                        val b2cClaims: B2CClaims? = activity.b2cClaims
                        val eventTrackerList = ArrayList<String>()
                        try {
                            // Takes the first-login path when the stored customer id differs from
                            // PREVIOUS_USER_LOGIN_ID, ignoring case. A null user info, customer or
                            // id, or a matching id, goes to the else branch, which restores the
                            // previous user's biometric setting.
                            if (BaseApplication.getAppContext().userInfoModelDO != null && BaseApplication.getAppContext().userInfoModelDO!!.customer != null && BaseApplication.getAppContext().userInfoModelDO!!.customer!!.id != null && !BaseApplication.getAppContext().userInfoModelDO!!.customer!!.id!!.equals(activity.sharedPreferences.getString("PREVIOUS_USER_LOGIN_ID"), true)
                            ) {
                                eventTrackerList.add("found CustomerID")
                                // Biometric_Popup_Shown is set before the hardware check, so it is
                                // recorded even when no dialog appears.
                                activity.sharedPreferences.putBoolean("Biometric_Popup_Shown", true)
                                if (!activity.biometricBuilder.isBiometricAvailable()) {
                                    activity.logBiometricDrop("DeviceNotSupportBiometric", "SignInActivity")
                                    activity.sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
                                    eventTrackerList.add("IS_BIOMETRIC_LOGIN_ENABLED=false")
                                    // Without B2C claims the user stays on this screen, and only
                                    // the event list records the reason.
                                    if (b2cClaims != null)
                                        activity.goToLandingPage()
                                    else
                                        eventTrackerList.add("B2CClaim is null")
                                } else {
                                    // The dialog listener receives this same eventTrackerList
                                    // instance.
                                    val builder =
                                        ConsumerAppDialog(activity, SignInActivity.BioMetricEnableDialogListener(activity, eventTrackerList))
                                    activity.getString(R.string.biometric_authentication_msg)?.let {
                                        builder.yesText = it
                                    }
                                    activity.getString(R.string.enable_label)?.let {
                                        builder.noText = it
                                    }
                                    activity.getString(R.string.close_label)?.let {
                                        builder.extraText = it
                                    }
                                    builder.setCancelable(false)
                                    // The dialog is not shown while the activity is finishing.
                                    if (!activity.isFinishing) {
                                        builder.show()
                                    }
                                }
                            } else {
                                eventTrackerList.add("UserInfo null or Customer ID null or not matched with PREVIOUS_USER_LOGIN_ID")
                                // The IS_BIOMETRIC_ENABLE_PREVIOUS_USER value is copied into
                                // IS_BIOMETRIC_LOGIN_ENABLED, so a returning user keeps the
                                // biometric choice stored earlier.
                                activity.sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", activity.sharedPreferences.getBoolean(
                                    "IS_BIOMETRIC_ENABLE_PREVIOUS_USER"))
                                activity.goToLandingPage()
                            }
                        } catch (exception: Exception) {
                            // Any exception in the block is logged together with the events
                            // collected so far, which shows how far the flow got. No navigation
                            // follows in that case.
                            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(eventTrackerList, exception)
                        }
                    } else {
                        // Registration opens with fromScreen set to "launch" and with the
                        // customer's account id and email. This activity then finishes.
                        val registerIntent =
                            Intent(activity.applicationContext, RegisterActivity::class.java)
                                .apply {
                                    putExtra("fromScreen", "launch")
                                }.also {
                                    it.putExtra("accountId", result.customer?.accountId)
                                    it.putExtra("email", result.customer?.emailAddress)
                                }
                        activity.startActivity(registerIntent)
                        activity.finish()
                    }
                } else {
                    activity.showTechnicalError()
                }
            }

            2 -> {
                val loaderStatus = data as LoaderStatus
                // Any status other than SHOW_LOADER dismisses the progress dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER)
                    activity.showSignInProgressDialog()
                else
                    activity.dismissProgressDialog()
            }
            3 -> {
                val errror = data as ErrorMap<*, *>?
                activity.dismissProgressDialog()
                // Every error gets the same default title, message and close text, shown after the
                // loader is dismissed.
                Util.showDialog(activity, activity.getString(R.string.default_error), activity.getString(
                    R.string.default_error_message),
                    activity.getString(R.string.default_close))

            }
            else -> {
                // An unknown type number clears the loader before the technical error is shown.
                activity.dismissProgressDialog()
                activity.showTechnicalError()

            }


        }
    }
}
