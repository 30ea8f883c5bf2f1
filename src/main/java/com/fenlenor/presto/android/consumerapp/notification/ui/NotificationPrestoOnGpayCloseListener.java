/*
 * Closes the activity it was built with when any button of its dialog is pressed, ignoring which
 * button was chosen.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class NotificationPrestoOnGpayCloseListener implements DialogInterface.OnClickListener {

    public final NotificationPrestoOnGpayActivity activity;

    public NotificationPrestoOnGpayCloseListener(@NonNull NotificationPrestoOnGpayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
