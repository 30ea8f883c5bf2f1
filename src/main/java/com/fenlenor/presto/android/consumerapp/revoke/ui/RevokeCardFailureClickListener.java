package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;

/**
 * A classId of 0 retries the revoke with the failure activity's media data. Any other value
 * redirects through RedirectionHelper from the activity.
 */
public final class RevokeCardFailureClickListener implements View.OnClickListener {
    // Selects which of the activity's click handlers this instance acts as
    public final int classId;
    public final RevokeCardFailureActivity activity;

    public RevokeCardFailureClickListener(RevokeCardFailureActivity revokeCardFailureActivity, int classId) {
        this.classId = classId;
        this.activity = revokeCardFailureActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.activity.mtpViewModel.hotlistCard(this.activity.mediaInstance, this.activity.mediaResponse);
                return;
            default:
                int i = RevokeCardFailureActivity.DEFAULT_VALUE;
                RedirectionHelper.getInstance().redirect(this.activity);
                return;
        }
    }
}
