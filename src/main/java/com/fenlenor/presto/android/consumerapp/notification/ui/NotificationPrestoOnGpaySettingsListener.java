/*
 * When the attached view is clicked, sends the user from the activity to the system settings page
 * for this app, identified by the activity's package name.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

public final class NotificationPrestoOnGpaySettingsListener implements View.OnClickListener {

    public final NotificationPrestoOnGpayActivity activity;

    public NotificationPrestoOnGpaySettingsListener(@NonNull NotificationPrestoOnGpayActivity activity) {
        this.activity = activity;
    }

    // Opens the system's app details screen for this app
    @Override
    public void onClick(View view) {
        // The data URI is "package:" followed by the package name, for example
        // package:com.example.app, which tells the settings screen which app to show.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory("android.intent.category.DEFAULT");
        // NEW_TASK starts the settings screen in its own task rather than inside this app's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
