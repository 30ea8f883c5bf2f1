/*
 * Receives two kinds of sign-in outcome for SignInActivity: biometric prompt results through
 * IBioMetricAuthenticationStatus, and returned activity results through ActivityResultCallback. A
 * successful biometric check loads accounts through multiAccountClient, while a lockout turns off
 * biometric login and logs out. An OK activity result carries a LOGIN_TYPE extra, compared
 * ignoring case, that picks the next flow. The choices are registered login through the view
 * model, registration, the max-OTP popup, anonymous physical-card login, or opening the
 * credit/debit, wallet or e-ticket screen.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.biometric.BiometricPrompt
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.biometric.IBioMetricAuthenticationStatus
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketActivity
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn.AnonumousSignInGpayActivity
import java.util.Locale

class SignInResultHandler(private val activity: SignInActivity) : ActivityResultCallback<ActivityResult>, IBioMetricAuthenticationStatus {
    /**
     * Any biometric failure other than ERROR_LOCKOUT is ignored here and leaves the prompt and
     * dialogs as they are.
     */
    override fun onResult(errorCode: Int, biometricResult: Boolean) {
        if (biometricResult) {
            // Any open progress dialog is dismissed before the sign-in dialog is shown. A null
            // multiAccountClient skips getAccounts and leaves that dialog on screen.
            activity.dismissProgressDialog()
            activity.showSignInProgressDialog()
            activity.multiAccountClient?.getAccounts(SignInActivity.OpenBiometricLoginCallback(activity))
        } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
            // The prompt is cancelled from the client side before logout.
            activity.biometricBuilder.prompt?.cancelAuthentication()
            activity.logBiometricDrop("BIOMETRIC_ERROR_CODE_TOO_MANY_ATTEMPTS", "SignInActivity")
            // The stored biometric flag is cleared before logoutB2C runs, so it is already off
            // when logout happens.
            activity.sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
            activity.logLogoutEvent("BIOMETRIC_ERROR_CODE_TOO_MANY_ATTEMPTS: $errorCode", "SignInActivity")
            activity.logoutB2C()
        }
    }

    override
    fun onActivityResult(result: ActivityResult) {
        // Nothing happens for a result other than RESULT_OK, a null Intent, or a missing
        // LOGIN_TYPE.
        val activityResult = (result as ActivityResult?)
        if (activityResult?.resultCode == Activity.RESULT_OK) {
            val data: Intent? = activityResult.data
            if (data != null) {
                val logiType: String? = data.getStringExtra("LOGIN_TYPE")
                // A LOGIN_TYPE that matches none of the branches below also does nothing.
                logiType?.let {
                    if (logiType.equals("Registered", ignoreCase = true)) {
                        val bundle = Bundle().apply {
                            putString("signinType", "registered")
                            putString("phoneLanguage", Locale.getDefault().language)
                        }
                        activity.logAnalyticsEvent(activity.getString(R.string.SignIn_Btn), "SignInActivity", bundle)
                        // Registered users continue through handleRegisteredUserLogin, after the
                        // sign-in button event is logged with the type "registered" and the phone
                        // language.
                        activity.vm.handleRegisteredUserLogin(activity)
                    } else if (logiType.equals("register", ignoreCase = true)) {
                        val params = Bundle()
                        activity.logAnalyticsEvent(activity.getString(R.string.Register_Lnk), "SignInActivity", params)
                        // Registration marks the flow as non-guest and opens RegisterActivity
                        // flagged as coming from sign-in. This activity is not finished.
                        activity.vm.setGuestFlowData(false)
                        val intent = Intent(activity, RegisterActivity::class.java)
                        intent.putExtra("isFromSignIn", true)
                        intent.putExtra("fromScreen", "signin")
                        activity.startActivity(intent)
                    } else if (logiType.equals("MAX_OTP_POPUP", ignoreCase = true)) {
                        activity.showMaxOtpPopup()
                    } else if (logiType.equals("Anonymous", ignoreCase = true)) {
                        // Anonymous stores login_type VCAnonymous, as the VCAnonymous branch does,
                        // but starts the physical-card login in the view model instead of opening
                        // the wallet screen.
                        activity.sharedPreferences.putString("login_type", "VCAnonymous")
                        val params = Bundle().apply {
                            putString("signinType", "anonymous")
                            putString("phoneLanguage", Locale.getDefault().language)
                        }
                        activity.logAnalyticsEvent(activity.getString(R.string.SignIn_Btn), activity.screenName, params)
                        activity.vm.callPhysicalCCLogin()
                        activity.vm.setGuestFlowData(true)
                    } else if (logiType.equals("CreditDebitAnonymous", ignoreCase = true)) {
                        // The credit/debit path records its own login_type and hands over to
                        // MTPSignInActivity without changing the guest flag.
                        activity.sharedPreferences.putString("login_type", "CreditDebitAnonymous")
                        activity.logAnalyticsEvent(activity.getString(R.string.Contactless_Btn), activity.getString(R.string.MonerisLogin), null)
                        activity.startActivity(Intent(activity, MTPSignInActivity::class.java))
                    } else if (logiType.equals("VCAnonymous", ignoreCase = true)) {
                        activity.sharedPreferences.putString("login_type", "VCAnonymous")
                        activity.vm.setGuestFlowData(guest = true)
                        // With FLAG_ACTIVITY_PREVIOUS_IS_TOP, this activity is not counted as the
                        // top one when Android decides whether to deliver the intent to an
                        // existing top activity.
                        val gPayIntentIt = Intent(
                            activity,
                            AnonumousSignInGpayActivity::class.java
                        ).apply { setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP) }
                        activity.startActivity(gPayIntentIt)
                    } else if (logiType.equals("GuestUser", ignoreCase = true)) {
                        // GuestUser records login_type BrandNewCustomer, enters guest mode and
                        // goes straight to buying an e-ticket.
                        activity.sharedPreferences.putString("login_type", "BrandNewCustomer")
                        activity.vm.setGuestFlowData(guest = true)
                        val purchaseETicketIntentIt =
                            Intent(activity, BuyETicketActivity::class.java)
                        activity.startActivity(purchaseETicketIntentIt)
                    }
                }
            }
        }
    }
}
