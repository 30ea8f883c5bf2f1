/*
 * Click handler that closes a dialog owned by one of two screens, chosen by mode. Mode 0 dismisses
 * LoadCardNowActivity's dialog and any other value hides LoadOptionsActivity's dialog. The
 * activity passed in must match the mode, or the cast throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final AppBaseActivity activity;
    public final int mode;

    public DialogDismissClickListener(AppBaseActivity activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((LoadCardNowActivity) activity).dialog.dismiss();
                return;
            default:
                ((LoadOptionsActivity) activity).dialog.hide();
                return;
        }
    }

}
