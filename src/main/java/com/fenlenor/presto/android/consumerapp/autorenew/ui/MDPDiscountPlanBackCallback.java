/*
 * Handles the system back gesture for MDPDiscountPlanDetailsDialog: it tracks the MoreInfo close
 * event for the auto-renew setup screen, then dismisses the dialog.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.content.Context;
import android.window.OnBackInvokedCallback;

import com.fenlenor.presto.android.consumerapp.R;

public final class MDPDiscountPlanBackCallback implements OnBackInvokedCallback {
    public final MDPDiscountPlanDetailsDialog dialog;

    public MDPDiscountPlanBackCallback(MDPDiscountPlanDetailsDialog dialog2) {
        this.dialog = dialog2;
    }

    public final void onBackInvoked() {
        MDPDiscountPlanDetailsDialog dialog2 = this.dialog;
        Context context = dialog2.activity;
        dialog2.trackEvent(context.getString(R.string.Close_MDP_MoreInfo_Btn), context.getString(R.string.screen_setup_autorenew_page));
        dialog2.dismiss();
    }
}
