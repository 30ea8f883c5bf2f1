/*
 * Dialog click listener that calls logoutB2C on its activity for any button, ignoring both the
 * dialog and which button was pressed.
 */
package com.fenlenor.presto.android.consumerapp.base.activity;

import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final AppBaseActivity activity;

    public RetryClickListener(AppBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.logoutB2C();
    }
}
