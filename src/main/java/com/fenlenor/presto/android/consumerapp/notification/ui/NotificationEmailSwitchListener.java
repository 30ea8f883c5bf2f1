/*
 * Responds to the email notification switch being flipped. It sets the switch's accessibility
 * description to the on or off text supplied at construction, and logs an analytics event with the
 * new state under the activity's screen name.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.fenlenor.presto.android.consumerapp.R;

public final class NotificationEmailSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationEmailActivity activity;
    public final String onDescription;
    public final String offDescription;

    public NotificationEmailSwitchListener(@NonNull NotificationEmailActivity activity, String onDescription, String offDescription) {
        this.activity = activity;
        this.onDescription = onDescription;
        this.offDescription = offDescription;
    }

    @Override
    public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        buttonView.setContentDescription(isChecked ? onDescription : offDescription);

        Bundle eventBundle = new Bundle();
        // The key NotificationStatus holds On when checked and Off when unchecked, so the logged
        // event records the state after the flip.
        eventBundle.putString("NotificationStatus", isChecked ? "On" : "Off");
        activity.logAnalyticsEvent(activity.getString(R.string.GeneralInfo_Notifications_Email_Switch), activity.screenName, eventBundle);
    }
}
