/*
 * Receives the outcome of a runtime permission request for the card notifications activity. When
 * the permission is refused, it shows a snackbar with the notification denial message. A granted
 * permission produces no visible change.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import androidx.annotation.NonNull;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.notification.viewinterface.RuntimePermissionContract;

public final class NotificationPrestoCardPermissionListener implements RuntimePermissionContract {

    public final NotificationPrestoCardActivity activity;

    public NotificationPrestoCardPermissionListener(@NonNull NotificationPrestoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(boolean permission) {
        LoggerImp.getInstance();

        // The snackbar text is looked up on each refusal from the activity's resources.
        if (!permission) {
            activity.showSnackbar(activity.getString(R.string.notification_deny_msg));
        }
    }
}
