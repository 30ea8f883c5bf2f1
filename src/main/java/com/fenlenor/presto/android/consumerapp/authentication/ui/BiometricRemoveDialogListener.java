/*
 * Answers the dialog that LoginMenuActivity shows when the email-and-password option is chosen
 * while biometric login is on. Yes turns biometric login off and opens SignInActivity as a
 * Registered login with CLEAR_CACHE_DISABLED set to true. The launch goes through the activity's
 * signInLauncher, so the result comes back to the callback registered in onCreate; No changes
 * nothing.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.content.Intent;
import android.os.Bundle;

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.signin.ui.SignInActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

/**
 * Biometric auth removed
 */
class BiometricRemoveDialogListener
        implements ConsumerAppDialog.ConsumerAppDialogListener {
    public final LoginMenuActivity activity;

    public BiometricRemoveDialogListener(LoginMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYesClicked() {

        activity.sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED",
                false);
        Intent intent = new Intent(activity, SignInActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LOGIN_TYPE", LoginTypeEnum.Registered.name());
        bundle.putBoolean("CLEAR_CACHE_DISABLED", true);
        intent.putExtras(bundle);

        activity.signInLauncher.launch(intent);
    }

    @Override
    public void onNoClicked() {
    }
}
