/*
 * One click listener class serves three controls of the sign-in screen, selected by the action
 * code given at construction. Code 0 goes back or reloads the sign-in page, code 1 goes back, and
 * any other code opens the FAQ screen.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin;

import android.content.Intent;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.faq.FAQActivity;

public final class MTPSignInClickListener implements View.OnClickListener {
    public final int action;
    public final MTPSignInActivity activity;

    public MTPSignInClickListener(MTPSignInActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MTPSignInActivity activity = this.activity;
        switch (i) {
            case 0:
                // With the back button showing, action 0 acts as Back. Otherwise it reloads the
                // sign-in page using the activity's current forceRefresh flag, which the card-type
                // events keep up to date.
                if (activity.showBackButton) {
                    activity.onBackPressed();
                    return;
                } else {
                    activity.loadSignInPage(activity.forceRefresh);
                    return;
                }
            case 1: {
                activity.onBackPressed();
                return;
            }
            default: {
                activity.getClass();
                activity.startActivity(new Intent(activity, FAQActivity.class));
                return;
            }
        }
    }
}
