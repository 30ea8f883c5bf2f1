/*
 * Dialog button listener that logs the user out of B2C through the SplashActivity given at
 * construction, whichever button was pressed.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.content.DialogInterface;

public final class SplashRetryClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public SplashRetryClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultCode = SplashActivity.defaultCode;
        this.activity.logoutB2C();
    }
}
