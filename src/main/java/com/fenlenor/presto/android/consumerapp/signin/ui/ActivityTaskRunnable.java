/*
 * Runs the sign-in and splash start-up steps as Runnables, with the step picked by the type code
 * given at construction. Type 0 starts an MSAL account lookup for a SignInActivity and queues type
 * 1 on that activity's UI thread, which finishes it with a true result. Any other type takes the
 * SplashActivity behind a SplashB2cAppCreatedListener and checks the app signature and the root
 * state. It then loads B2C accounts, shows the rooted-device dialog through SplashStartupTask, or
 * logs a signature error.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.os.Bundle;

import com.fenlenor.presto.android.consumerapp.common.RootUtil;

/**
 * One Runnable covering several tasks, chosen by type. Types 0 and 1 expect a SignInActivity, and
 * any other type expects a SplashB2cAppCreatedListener. A target that does not
 * match its type fails the cast with ClassCastException.
 */
public final class ActivityTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActivityTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                SignInActivity signInActivity = (SignInActivity) target;
                signInActivity.msalApplication.getAccounts(new SignInActivity.AccountsLoadedCallback(signInActivity));
                // Type 1 is queued as soon as getAccounts returns; nothing here waits for
                // AccountsLoadedCallback before the activity is finished.
                signInActivity.runOnUiThread(new ActivityTaskRunnable(signInActivity, 1));
                return;
            }
            case 1: {
                SignInActivity signInActivity = (SignInActivity) target;
                int resultNone = SignInActivity.RESULT_NONE;
                signInActivity.finishWithResult(true);
                return;
            }
            default: {
                SplashB2cAppCreatedListener createdListener = (SplashB2cAppCreatedListener) target;
                SplashActivity splashActivity = createdListener.getSplashActivity();
                try {
                    if (SplashActivity.checkSignature(splashActivity)) {
                        // The SplashStartupTask constructor that takes this RootUtil always builds
                        // a type 1 task, which is the non-cancellable rooted-device dialog.
                        RootUtil rootUtil = new RootUtil();
                        if (RootUtil.isRooted()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ROOT_ERROR_TYPE", RootUtil.detectedRootReason);
                            splashActivity.logAnalyticsEvent("ROOT_DETECTION_EVENT", "Splash", bundle);
                            splashActivity.runOnUiThread(new SplashStartupTask(splashActivity, rootUtil));
                        } else {
                            splashActivity.loadB2cAccounts();
                        }
                    } else {
                        // When the signature check fails, the reason is written into the static
                        // RootUtil field before it is logged, and no accounts are loaded.
                        RootUtil.detectedRootReason = "APP_SIGN_CHANGED";
                        Bundle bundle = new Bundle();
                        bundle.putString("Exception_message", "SIGNATURE_VALIDATION_ERROR-- " + RootUtil.detectedRootReason);
                        splashActivity.logScreenEvent("handleB2CErrors", "SplashActivity", bundle);
                    }
                    return;
                } catch (Exception exception) {
                    exception.getMessage();
                    return;
                }
            }
        }
    }
}
