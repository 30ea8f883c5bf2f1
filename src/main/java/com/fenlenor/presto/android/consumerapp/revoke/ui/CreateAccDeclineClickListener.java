/*
 * Click listener for the decline button on CreateAccRevokeActivity. A tap runs the activity's
 * inherited back handling through its static bridge method, which reaches a private method of the
 * activity.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.view.View;

class CreateAccDeclineClickListener implements View.OnClickListener {
    public final CreateAccRevokeActivity activity;

    public CreateAccDeclineClickListener(CreateAccRevokeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CreateAccRevokeActivity.callSuperOnBackPressed(activity);
    }
}
