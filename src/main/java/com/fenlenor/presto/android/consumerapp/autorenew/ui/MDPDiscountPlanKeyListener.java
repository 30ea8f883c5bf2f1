/*
 * Gives the back key on MDPDiscountPlanDetailsDialog the same close path as the back-gesture
 * callback: it tracks the MoreInfo close event for the auto-renew setup screen, then dismisses the
 * dialog.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.fenlenor.presto.android.consumerapp.R;

public final class MDPDiscountPlanKeyListener implements DialogInterface.OnKeyListener {
    public final MDPDiscountPlanDetailsDialog dialog;

    public MDPDiscountPlanKeyListener(MDPDiscountPlanDetailsDialog mDPDiscountPlanDetailsDialog) {
        this.dialog = mDPDiscountPlanDetailsDialog;
    }

    /**
     * Only the release of the back key is acted on, so a single press logs one event, not one for
     * the down event and one for the up event.
     */
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        MDPDiscountPlanDetailsDialog mDPDiscountPlanDetailsDialog = this.dialog;
        Context context = mDPDiscountPlanDetailsDialog.activity;
        // The close event is tracked once per back press, on release. Other keys return false and
        // keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        mDPDiscountPlanDetailsDialog.trackEvent(context.getString(R.string.Close_MDP_MoreInfo_Btn), context.getString(R.string.screen_setup_autorenew_page));
        mDPDiscountPlanDetailsDialog.dismiss();
        // Returning true marks the release as consumed, so the dialog's own back handling does not
        // run as well.
        return true;
    }
}
