/*
 * Handles several LiveData streams of LoginMenuActivity with one observer class, where the
 * constructor's type picks which stream an instance serves and how to cast its value. An account
 * response starts a customer lookup. The customer response is stored in the shared
 * MediaInstanceHelper.customer, user info and logged-in preferences are refreshed, and the code
 * then either offers biometric login or goes to the landing page. The customer branch reads the
 * account already held in refreshDataViewModel.mediaDetails, so the account must arrive before the
 * customer. Types 1 and 2 only show or dismiss the progress dialog.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui

import androidx.lifecycle.Observer
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse

/**
 * type 0 expects CustomerGetResponse, 1 LoaderStatus, 2 ErrorMap, and any other value an
 * AccountGetResponse; a mismatch throws ClassCastException from the cast.
 */
class LoginMenuObserver(private val activity: LoginMenuActivity, private val type: Int) :
    Observer<Any> {
    override fun onChanged(it: Any) {
        when (type) {
            0 -> {
                    // This cast and the lines before the try block are not covered by the catch
                    // below, so a failure here is not logged with the breadcrumb list.
                    var response = (it) as CustomerGetResponse
                    if(response.customer!= null) {
                        MediaInstanceHelper.customer = response.customer
                    }
                    else{
                        // An empty customer stands in when the response has none, so the non-null
                        // assertion on the next line cannot fail.
                        MediaInstanceHelper.customer = RefreshDataViewModel.createEmptyCustomer()
                    }
                    // Throws if mediaDetails is still null or holds another type, so the account
                    // must already be loaded before a customer response arrives.
                    MediaInstanceHelper.customer!!.accountId = (activity.refreshDataViewModel.mediaDetails.value as AccountGetResponse).account.accountId
                    // User info is rebuilt only after the customer is set, because the check below
                    // reads its customer id.
                    BaseApplication.getAppContext().userInfoModelDO = RefreshDataViewModel.getUserInfo()
                    RefreshDataViewModel.setLoggedInPreferences(activity.appSharedPreference)
                    val b2cClaim = activity.b2cClaims

                    // Breadcrumbs: each branch appends a note, and the list goes to the exception
                    // logger and to BiometricPopupListener.
                    val list= ArrayList<String>()
                    try {
                        // The ID comparison ignores case, so "AB12" against a stored "ab12" counts
                        // as the same user and takes the else branch. Only a different user gets
                        // the biometric offer.
                        if (BaseApplication.getAppContext().userInfoModelDO?.customer != null && BaseApplication.getAppContext().userInfoModelDO?.customer?.id != null
                            && !BaseApplication.getAppContext().userInfoModelDO?.customer?.id.equals(
                                activity.sharedPreferences!!.getString("PREVIOUS_USER_LOGIN_ID"),
                                true
                            )
                        ) {
                            list.add("found CustomerID")
                            // Marked as shown before biometric availability is known, so it is
                            // also set on devices that then skip the dialog.
                            activity.sharedPreferences!!.putBoolean(
                                "Biometric_Popup_Shown",
                                true
                            )
                            val biometricBuilder = activity.biometricBuilder
                            // Check if device supports fingerprint.
                            if (biometricBuilder != null && biometricBuilder.isBiometricAvailable
                            ) {
                                // The dialog is not cancelable, so the user has to pick one of its
                                // three buttons. That choice is handled by BiometricPopupListener
                                // with the breadcrumbs and claims.
                                val consumerAppDialog =
                                    ConsumerAppDialog(
                                        activity,
                                        BiometricPopupListener(activity, list, b2cClaim)
                                    )
                                val biometricAuthMsg =
                                    activity.getString(R.string.biometric_authentication_msg)
                                biometricAuthMsg?.let {
                                    consumerAppDialog.yesText = biometricAuthMsg
                                }
                                val enableLabel = activity.getString(R.string.enable_label)
                                enableLabel?.let {
                                    consumerAppDialog.noText = enableLabel
                                }
                                val closeLabel = activity.getString(R.string.close_label)
                                closeLabel?.let {
                                    consumerAppDialog.extraText = closeLabel
                                }
                                consumerAppDialog.setCancelable(false)
                                // Skips showing a dialog window on an activity that is already
                                // being torn down.
                                if (!activity.isFinishing) {
                                    consumerAppDialog.show()
                                }
                            } else {
                                activity.logBiometricDrop(
                                    "DeviceNotSupportBiometric",
                                    "LoginMenuActivity"
                                )
                                // Without biometric support, biometric login is turned off. The
                                // landing page opens only if b2c claims exist; otherwise the user
                                // stays here and only a note is recorded.
                                activity.sharedPreferences!!.putBoolean(
                                    "IS_BIOMETRIC_LOGIN_ENABLED",
                                    false
                                )
                                list.add("IS_BIOMETRIC_LOGIN_ENABLED=false")
                                b2cClaim?.let {
                                    activity.goToLandingPage()
                                } ?: list.add("B2CClaim is null")
                            }
                        }

                        //if current user Customer is Null or current user Id
                        // is equal to PREVIOUS_USER_LOGIN_ID then set only previous user
                        else {
                            list.add("UserInfo null or Customer ID null or not matched with PREVIOUS_USER_LOGIN_ID")
                            // A returning user, or one with no id, keeps the biometric setting
                            // stored for the previous user.
                            activity.sharedPreferences!!.putBoolean(
                                "IS_BIOMETRIC_LOGIN_ENABLED",
                                activity.sharedPreferences!!.getBoolean(
                                    "IS_BIOMETRIC_ENABLE_PREVIOUS_USER"
                                )
                            )
                            activity.goToLandingPage()

                        }
                    } catch (e: Exception) {
                        MergedAppHelpers.logExceptionWithInfo(list, e)

                    }

            }

            1 -> {
                val loaderAction = it as LoaderStatus
                // Any status other than SHOW_LOADER dismisses the dialog.
                if (loaderAction == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog()
                } else {
                    activity.dismissProgressDialog()
                }
            }

            2 -> {
                val errorData = it as ErrorMap<*, *>
                // Errors only close the progress dialog here; no message is shown.
                activity.dismissProgressDialog()
            }

            else -> {
                // Starts the customer lookup for this account. The type-0 branch later reads this
                // same account back from mediaDetails.
                val accountId = (it as AccountGetResponse).account.accountId
                activity.refreshDataViewModel.getCustomer(CustomerGetRequest(accountId))
            }

        }
    }

}
