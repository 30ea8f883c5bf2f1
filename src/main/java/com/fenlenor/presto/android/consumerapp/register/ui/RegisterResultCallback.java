/*
 * Routes two kinds of event back into a RegisterActivity: an unauthorized-error signal and an
 * activity result. The mode fixed at construction decides what the unauthorized path does. Any
 * activity result, whatever its result code or data, turns off the stored biometric-login settings
 * and passes false to the email verification fragment.
 */
package com.fenlenor.presto.android.consumerapp.register.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

public final class RegisterResultCallback implements UnAuthorizedErrorListener, ActivityResultCallback<ActivityResult> {
    public final RegisterActivity activity;
    /**
     * Mode 1 prompts biometric login on an unauthorized error; every other value, for example 0,
     * only dismisses the progress dialog.
     */
    public final int mode;

    public RegisterResultCallback(RegisterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void onUnauthorizedError() {
        switch (mode) {
            case 1: {
                B2CClaims b2CClaims = RegisterActivity.currentClaims;
                activity.promptBiometricLogin();
                break;
            }
            default: {
                activity.dismissProgressDialog();
                break;
            }
        }

    }

    @Override
    public void onActivityResult(ActivityResult result) {

        B2CClaims b2CClaims = RegisterActivity.currentClaims;
        //User has successfully register for app, need to redirected to login page
        {
            // The result object is never inspected, so this block runs for every result delivered.
            activity.logBiometricDrop("New RegistrationProcess success and back to login page", "RegisterActivity");
            // Biometric login is turned off and its stored string emptied, in that order, before
            // the email fragment receives false.
            activity.sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
            activity.sharedPreferences.putString("BIOMETRIC_LOGIN", "");
            activity.emailIdVerificationFragment.handleEmailResult(Boolean.FALSE);
        }
    }
}
