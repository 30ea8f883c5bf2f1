/*
 * Reacts to the registration screen's LiveData updates, and `index` picks which stream one
 * instance handles. Index 0 routes per-service errors to a biometric prompt, a retry dialog or
 * handleApiError. Index 1 follows token state and starts the email registration check. Indexes 2
 * and 3 handle acceptance and the refreshed account. Index 4 drives the progress dialog, index 5
 * stores the customer, and the last branch handles the email verification result. The branches
 * share state through RegisterActivity (registerVM, pendingValue and the companion currentClaims)
 * and through MediaInstanceHelper.
 */
package com.fenlenor.presto.android.consumerapp.register.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.register.callbacks.RegisterResultHandler
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Customer
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
import com.fenlenor.presto.android.consumerapp.landingpage.model.MediaListStateEnum
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.TokenState
import com.fenlenor.presto.android.consumerapp.signin.ui.SignInActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum

class RegisterObserver(private val activity: RegisterActivity, private val index: Int) :
    Observer<Any?> {

    override fun onChanged(newValue: Any?) {
        // index selects which live data this observer handles
        when (index) {
            0 -> {
                // The casts assume an ErrorMap whose key is a Service. Any other value throws
                // ClassCastException.
                newValue as ErrorMap<*, *>
                activity.dismissProgressDialog()
                when (newValue.key as Service) {
                    Service.EMAIL_ID_VERIFIED -> {
                        val dataError = newValue.value as DataError
                        // Only these two errors turn into a biometric login prompt. Every other
                        // email-verification error goes to handleApiError with result callback 1.
                        if (dataError == DataError.Network.AUTHENTICATION_ERROR || dataError == DataError.Network.CLIENT_FORBIDDEN) {
                            activity.promptBiometricLogin()
                        } else {
                            activity.handleApiError(
                                dataError,
                                RegisterResultCallback(activity, 1)
                            )
                        }
                    }

                    Service.ACCEPT_TERMS_AND_CONDITIONS -> {
                        newValue.toString()
                        // A terms-and-conditions failure always shows the retryable network
                        // dialog, whatever the error value is.
                        activity.dismissProgressDialog()
                        activity.showNetworkErrorDialogWithRetry()
                    }

                    else -> {
                        // All other services cast the value to DataError and use result callback
                        // 2.
                        activity.handleApiError(
                            newValue.value as DataError,
                            RegisterResultCallback(activity, 2)
                        )
                    }
                }
            }

            1 -> {
                // Loading, TokenValid and Error are handled. Null or any other state reaches the
                // empty else branch and changes nothing.
                newValue as TokenState?

                when (newValue) {
                    is TokenState.Loading -> {
                        activity.showProgressDialog()
                    }

                    is TokenState.TokenValid -> {
                        activity.dismissProgressDialog()
                        when (newValue.service) {
                            Service.EMAIL_ID_VERIFIED -> {
                                val registerVM = activity.registerVM
                                val customerId = activity.pendingValue
                                // A null or empty email skips the check and reports a technical
                                // error under EMAIL_ID_VERIFIED instead.
                                if (customerId != null && customerId.length != 0) {
                                    // The loader is set before the call starts. The index 4 branch
                                    // shows the progress dialog when it sees SHOW_LOADER.
                                    registerVM.loaderStatusData.value = LoaderStatus.SHOW_LOADER
                                    registerVM.collectApiCall(
                                        registerVM.remoteDataSource.dcBackEndDataSource.checkEmailRegistration(customerId),
                                        RegisterResultHandler(registerVM, 5),
                                        RegisterResultHandler(registerVM, 6)
                                    )
                                    // Returning here keeps the technical error below from being
                                    // reported after the check is sent.
                                    return
                                }
                                registerVM.errorLiveData.value =
                                    ErrorMap(Service.EMAIL_ID_VERIFIED, DataError.ErrorType.TECHNICAL_ERROR)
                            }

                            else -> {}
                        }
                    }

                    is TokenState.Error -> {
                        activity.dismissProgressDialog()
                        activity.showNetworkErrorDialog(RegisterNetworkErrorListener(activity))
                    }

                    else -> {}
                }
            }

            2 -> {
                // Only an ACCEPTED status, in any case, refreshes the pending account (observed by
                // index 3). A null model or null status does nothing.
                newValue as CommonStatusModel?
                if (newValue != null && newValue.status != null && newValue.status!!.equals(
                        "ACCEPTED", true
                    )
                ) {
                    activity.refreshUserData(activity.registerVM.pendingRegistrationId)
                }
            }

            // Stores the Registered login type, refreshes the cached account and user info, then
            // prompts biometric login and marks the list for a newly registered user.
            3 -> {
                // The cast is non-nullable, so a null value throws here before anything is stored.
                newValue as AccountGetResponse
                activity.sharedPreferences.putString(
                    "login_type",
                    LoginTypeEnum.Registered.name
                )
                MediaInstanceHelper.setAccount(newValue.account)
                BaseApplication.getAppContext().setUserInfoModelDO(RefreshDataViewModel.getUserInfo())
                RefreshDataViewModel.setLoggedInPreferences(activity.appSharedPreference)
                activity.promptBiometricLogin()
                MediaInstanceHelper.setListState(MediaListStateEnum.NEW_REGISTER_USER)
            }

            4 -> {
                // Any value other than SHOW_LOADER, null included, dismisses the progress dialog.
                newValue as LoaderStatus?
                when (newValue) {
                    LoaderStatus.SHOW_LOADER -> {
                        activity.showProgressDialog()
                    }

                    else -> {
                        activity.dismissProgressDialog()
                    }
                }
            }

            5 -> {
                newValue as Customer

                // When the current claims hold a sign-in name, it replaces the customer's email.
                // The customer is then stored in MediaInstanceHelper before step 5 completes with
                // those claims.
                if (RegisterActivity.currentClaims?.b2CsignInName != null) {
                    newValue.emailAddress = RegisterActivity.currentClaims?.b2CsignInName
                }
                MediaInstanceHelper.customer = newValue
                activity.onStepCompleted(5, null, RegisterActivity.currentClaims)
            }

            else -> {
                newValue as Boolean
                activity.emailIdVerificationFragment?.apply {
                    // Does nothing unless the fragment exists and is added. True goes on to the
                    // email verification token. False starts sign-in with an empty login type and
                    // cache clearing disabled, and the result comes back through
                    // activityResultLauncher.
                    if (isAdded) if (newValue) handleEmailResult(false) else {
                        val signInIntent =
                            Intent(this@RegisterObserver.activity, SignInActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("LOGIN_TYPE", "")
                        bundle.putBoolean("CLEAR_CACHE_DISABLED", true)
                        signInIntent.putExtras(bundle)
                        this@RegisterObserver.activity.activityResultLauncher.launch(signInIntent)
                    }
                }
            }
        }
    }
}
