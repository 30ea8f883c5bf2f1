/*
 * Completion callback for the token refresh task: on success it asks the activity to validate the
 * access token under the Refresh_Token call type, handing over a ReadyToPayCheckoutCallback that
 * carries the activity and the captured amount; on failure it only reads the task's exception.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;

/**
 * Runs once the refresh task completes. On success it validates the access token and passes the
 * amount on to startAutomateCheckout.
 */
public final class RefreshTokenCompleteListener implements OnCompleteListener {
    public final WeldeVanSuccessActivity activity;
    public final Task task;
    public final double amount;

    @Override
    public final void onComplete(Task task) {
        int i = WeldeVanSuccessActivity.DEFAULT_INT;
        // The result is read from the task captured at construction, not the parameter, and the
        // cast and getClass throw if that result is null or not a Boolean.
        if (task.isSuccessful()) {
            ((Boolean) this.task.getResult()).getClass();
            WeldeVanSuccessActivity weldeVanSuccessActivity = this.activity;
            weldeVanSuccessActivity.validateAccessToken(new ReadyToPayCheckoutCallback(weldeVanSuccessActivity, this.amount), "WeldeVanSuccessActivity", UserInfoCallType.Refresh_Token);
            return;
        }
        task.getException();
    }

    public RefreshTokenCompleteListener(WeldeVanSuccessActivity weldeVanSuccessActivity, Task task, double d) {
        this.activity = weldeVanSuccessActivity;
        this.task = task;
        this.amount = d;
    }
}
