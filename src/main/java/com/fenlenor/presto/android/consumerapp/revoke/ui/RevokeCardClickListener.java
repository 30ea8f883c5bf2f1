/*
 * Revoke handler for RevokeActivity. It logs the revoke event to FirebaseEventLogs and through the
 * activity's analytics hook, then asks the activity's MTPCommonVM to hotlist the card.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;

class RevokeCardClickListener implements View.OnClickListener {
    public final RevokeActivity activity;

    public RevokeCardClickListener(RevokeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FirebaseEventLogs.logEvent(MonitoringEventEnum.REVOKE_CARD.name(), ScreenNameEnum.RevokeActivity.name());
        RevokeActivity revokeActivity = activity;
        revokeActivity.logAnalyticsEvent(revokeActivity.getString(R.string.REVOKE_CARD), revokeActivity.getString(R.string.Revoke_Card), null);
        // mediaInstance and mediaResponse are read at click time, so they hold whatever onCreate
        // copied from the intent, and either may be null.
        revokeActivity.mtpViewModel.hotlistCard(revokeActivity.mediaInstance, revokeActivity.mediaResponse);
    }
}
