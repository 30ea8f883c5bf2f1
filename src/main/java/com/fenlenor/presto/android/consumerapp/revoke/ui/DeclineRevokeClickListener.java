/*
 * Cancel handler for RevokeActivity. It logs the cancel event twice, once to FirebaseEventLogs
 * using enum names and once through the activity's analytics hook using string resources. It then
 * runs the inherited back handling.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;

class DeclineRevokeClickListener implements View.OnClickListener {
    public final RevokeActivity activity;

    public DeclineRevokeClickListener(RevokeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The event and screen are passed as enum constant names, so renaming either constant
        // changes the logged text.
        FirebaseEventLogs.logEvent(MonitoringEventEnum.CANCEL_REVOKE_CARD.name(), ScreenNameEnum.RevokeActivity.name());
        RevokeActivity revokeActivity = activity;
        revokeActivity.logAnalyticsEvent(revokeActivity.getString(R.string.REVOKE_CARD_CANCEL), revokeActivity.getString(R.string.Revoke_Card), null);
        // Back handling comes last, so both events are logged before the inherited back handling
        // runs.
        RevokeActivity.callSuperOnBackPressed(revokeActivity);
    }
}
