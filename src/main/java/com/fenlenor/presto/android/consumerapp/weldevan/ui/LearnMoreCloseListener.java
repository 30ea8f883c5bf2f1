/*
 * Hides whatever dialog the activity's learnMoreDialog field holds at the moment the close button
 * is tapped.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import android.view.View;

class LearnMoreCloseListener implements View.OnClickListener {
    public final WeldeVanSuccessActivity activity;

    public LearnMoreCloseListener(WeldeVanSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.learnMoreDialog.hide();
    }
}
