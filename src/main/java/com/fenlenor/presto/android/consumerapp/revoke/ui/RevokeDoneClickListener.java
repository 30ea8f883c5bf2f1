/*
 * Done-button handler for the success screen. A tap passes the activity to the RedirectionHelper
 * singleton, which carries out the redirect from it.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;

class RevokeDoneClickListener implements View.OnClickListener {
    public final RevokeCardSuccessActivity activity;

    public RevokeDoneClickListener(RevokeCardSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RedirectionHelper.getInstance().redirect(activity);
    }
}
