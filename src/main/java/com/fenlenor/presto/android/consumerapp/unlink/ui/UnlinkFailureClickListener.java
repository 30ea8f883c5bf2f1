/*
 * Handles the two buttons of the unlink failure screen: type 0 retries, and any other type leaves
 * the flow. A retry calls the view model's unlinkCard again without logging anything. The other
 * path logs an unlink failure monitoring event and then redirects through RedirectionHelper using
 * the activity's redirect context.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;

/**
 * Click handler for the retry and home buttons of the unlink failure screen.
 */
public final class UnlinkFailureClickListener implements View.OnClickListener {
    /**
     * 0 means retry; every other value means leave through the redirect.
     */
    public final int type;
    public final UnlinkCardFailureActivity activity;

    public UnlinkFailureClickListener(UnlinkCardFailureActivity unlinkCardFailureActivity, int type) {
        this.type = type;
        this.activity = unlinkCardFailureActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        UnlinkCardFailureActivity unlinkCardFailureActivity = this.activity;
        switch (type) {
            case 0:
                // A retry logs nothing and does not change the screen in this method.
                unlinkCardFailureActivity.viewModel.unlinkCard();
                return;
            default:
                {
                    FirebaseEventLogs.logEvent(MonitoringEventEnum.UNLINK_CARD_FAILURE.name(),
                            ScreenNameEnum.UnlinkCardFailureActivity.name());
                    // The failure event is logged before the redirect, so it is recorded even when
                    // the redirect moves away from this activity.
                    RedirectionHelper.getInstance().redirect(unlinkCardFailureActivity.redirectContext);
                    return;
                }
        }
    }
}
