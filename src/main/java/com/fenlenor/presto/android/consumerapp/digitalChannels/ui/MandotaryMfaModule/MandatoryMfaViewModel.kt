/*
 * Holds LiveData screen state for a mandatory MFA step and acts as the B2cInteractor's callback
 * target. The constructor seeds flags and reads sign-in name, phone number and MFA status from
 * RedirectionHelper's claims. Each callback hides the loader through eventBus, resets the flags,
 * and copies the claims' trust framework policy into a different LiveData depending on which
 * callback fired. The shared authState field decides whether the loader and error flag are shown.
 * b2cInteractor starts null, and the owning activity must assign it before any callback that uses
 * it runs.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.MandotaryMfaModule

import androidx.lifecycle.MutableLiveData

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractorCallbacks
import com.microsoft.identity.client.IAccount

/**
 * mAppSharePreferences is public because the activity reads the language setting from it.
 */
class MandatoryMfaViewModel(
    val mAppSharePreferences: AppSharePreferences,
    private val eventBus: MTPRxEventBus<MTPViewEvent>,
) : BaseViewModel(), B2cInteractorCallbacks {

    /**
     * onShowError dereferences this with !! for the "email" error, so it must be assigned by then.
     */
    var b2cInteractor: B2cInteractor? = null
    /**
     * A plain field, not observed: -1 suppresses the loader in showLoading and the error flag in
     * onShowError and onDismiss, while the activity sets 1 once the MSAL client exists.
     */
    var authState = 0

    val b2cSignInName = MutableLiveData<String>()
    val mfaPhoneNumber: MutableLiveData<String> = MutableLiveData()
    val showRetry = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData<Boolean>()
    val isVerifying = MutableLiveData<Boolean>()
    val showError = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val mfaEnabled = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Starts at 0 and only onLogout moves it, to 1.
     */
    val step = MutableLiveData<Int>()

    /**
     * Set true only by onSuccess; the activity launches sign-in when it observes true.
     */
    val isReady = MutableLiveData<Boolean>()

    /**
     * The three policy fields are filled by onLogout, onDismiss and onShowError respectively,
     * while errorCode gets the policy from onSignOut or the literal AADB2C90154.
     */
    val mfaTrustPolicy = MutableLiveData<String>()
    val passwordResetPolicy = MutableLiveData<String>()
    val signInTrustPolicy = MutableLiveData<String>()
    val errorCode = MutableLiveData<String>()
    val authStateValue = MutableLiveData<Int>()

    init {
        // postValue dispatches later, and only the last pending post per LiveData is delivered, so
        // isLoading, posted false here and true at the end, reaches observers as true.
        showRetry.postValue(false)
        isSubmitting.postValue(false)
        isVerifying.postValue(false)
        showError.postValue(false)
        isLoading.postValue(false)
        isReady.postValue(false)

        // Direct .value assignment takes effect at once but requires the constructor to run on the
        // main thread.
        mfaTrustPolicy.value = ""
        passwordResetPolicy.value = ""
        signInTrustPolicy.value = ""
        errorCode.value = ""
        authStateValue.value = 0

        val b2cClaims = RedirectionHelper.getB2cClaims()
        // Missing or empty claims leave the LiveData unset rather than posting an empty string.
        if (b2cClaims?.b2CsignInName?.isNotEmpty() == true) {
            b2cClaims.b2CsignInName.apply { b2cSignInName.postValue(this) }
        }
        if (b2cClaims?.mfaPhoneNumber?.isNotEmpty() == true) {
            b2cClaims.mfaPhoneNumber.apply { mfaPhoneNumber.postValue(this) }
        }
        // Absent claims count as MFA disabled.
        mfaEnabled.value = b2cClaims?.mfaEnabled ?: false

        step.value = 0

        isLoading.postValue(true)
    }

    // MARK: B2cInteractorCallbacks functions

    override fun hideLoading() {
        eventBus.post(MTPViewEvent.HIDE_LOADER)
    }

    override fun showLoading() {
        // Any authState other than -1, including the initial 0, shows the loader.
        if (authState != -1) {
            eventBus.post(MTPViewEvent.SHOW_LOADER)
        }
    }

    override fun onShowError(error: String) {
        hideLoading()

        // The "email" error is not shown to the user; it starts a silent login instead.
        if (error == "email") {
            b2cInteractor!!.loginSilently("", false, false)
        } else {
            // This code is only recorded in errorCode; the early return leaves loading and
            // submitting flags as they were.
            if (error == "AADB2C90154") {
                errorCode.value = "AADB2C90154"
                return
            }

            isLoading.value = false
            isSubmitting.postValue(false)
            isVerifying.postValue(false)
            if (authState != -1) {
                showError.postValue(true)
            }

            showRetry.postValue(false)
            // resetState sets isLoading false again and reloads mfaEnabled and the phone number
            // from the current claims.
            resetState()

            val b2cClaims = RedirectionHelper.getB2cClaims()
            b2cClaims?.trustframeworkpolicy?.let {
                signInTrustPolicy.value = it
            }
        }
    }

    override fun onAuthenticated(b2cClaims: B2CClaims, account: IAccount) {

        // The account's policy is stored under "PolicyName" before the claims are handed to the
        // application context.
        var policyname = Util.getTrustFrameworkPolicy(account)
        mAppSharePreferences.putString("PolicyName", policyname)

        BaseApplication.getAppContext().setB2CClaims(b2cClaims)
    }

    /**
     * Unlike the error paths, sign-out clears the error flag, offers retry and writes the policy
     * into errorCode.
     */
    override fun onSignOut() {
        hideLoading()

        isLoading.value = false
        isSubmitting.postValue(false)
        isVerifying.postValue(false)
        showError.postValue(false)
        showRetry.postValue(true)
        resetState()

        val b2cClaims = RedirectionHelper.getB2cClaims()
        b2cClaims?.trustframeworkpolicy?.let {
            errorCode.value = it
        }
    }

    /**
     * Advances to step 1 with isSubmitting true, using synchronous .value, so it must run on the
     * main thread.
     */
    override fun onLogout() {
        hideLoading()

        step.value = 1
        isSubmitting.value = true
        isVerifying.value = false
        showError.value = false
        showRetry.value = false
        resetState()

        val b2cClaims = RedirectionHelper.getB2cClaims()
        b2cClaims?.trustframeworkpolicy?.let {
            mfaTrustPolicy.value = it
        }
    }

    override fun onProfileUpdated(
        userName: String,
        b2cClaims: B2CClaims,
        account: IAccount,
    ) {
        // Nothing to do here
    }

    // MARK: End of B2cInteractorCallbacks

    fun resetState() {
        // Any exception here is caught and ignored, leaving earlier values in place.
        try {
            isLoading.value = false
            val b2cClaims = RedirectionHelper.getB2cClaims()
            mfaEnabled.value = b2cClaims?.mfaEnabled ?: false
            if (b2cClaims?.mfaPhoneNumber?.isNotEmpty() == true) {
                b2cClaims.mfaPhoneNumber.apply { mfaPhoneNumber.postValue(this) }
            }
        } catch (e: Exception) { }
    }

    override fun saveAccessToken(accessToken: String) {
        // The received token is published on errorMessage, whose observer in the activity does
        // nothing with it.
        errorMessage.postValue(accessToken)
    }

    override fun onSuccess() {
        isReady.value = true
    }

    /**
     * Same clean-up as the error path, but the policy goes to passwordResetPolicy.
     */
    override fun onDismiss() {
        hideLoading()

        isLoading.value = false
        isSubmitting.value = false
        isVerifying.value = false
        if (authState != -1) {
            showError.value = true
        }
        showRetry.value = false
        resetState()

        val b2cClaims = RedirectionHelper.getB2cClaims()
        b2cClaims?.trustframeworkpolicy?.let {
            passwordResetPolicy.value = it
        }
    }
}
