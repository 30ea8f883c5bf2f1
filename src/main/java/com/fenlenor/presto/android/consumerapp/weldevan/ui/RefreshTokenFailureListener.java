/*
 * Failure callback for the token refresh task: whatever the exception, it still asks the activity
 * to validate the access token under the Refresh_Token call type, passing a
 * ReadyToPayFailedCheckoutCallback built from the activity and the captured amount, so this path
 * differs from the success path only in the callback class.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;

/**
 * On refresh failure the access token is still validated, but the amount still goes to
 * startAutomateCheckout.
 */
public final class RefreshTokenFailureListener implements OnFailureListener {
    public final WeldeVanSuccessActivity activity;
    public final double amount;

    @Override
    public final void onFailure(Exception exc) {
        int i = WeldeVanSuccessActivity.DEFAULT_INT;
        WeldeVanSuccessActivity weldeVanSuccessActivity = this.activity;
        weldeVanSuccessActivity.validateAccessToken(new ReadyToPayFailedCheckoutCallback(weldeVanSuccessActivity, this.amount), "WeldeVanSuccessActivity", UserInfoCallType.Refresh_Token);
    }

    public RefreshTokenFailureListener(WeldeVanSuccessActivity weldeVanSuccessActivity, double d) {
        this.activity = weldeVanSuccessActivity;
        this.amount = d;
    }
}
