package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import android.content.DialogInterface;

/**
 * Dialog listener that forwards any button press to refreshDashboardIfRegistered. The button index is
 * never checked.
 */
public final class TransferFlowDialogClickListener implements DialogInterface.OnClickListener {
    public final TransferFlowActivity activity;

    public TransferFlowDialogClickListener(TransferFlowActivity transferFlowActivity) {
        this.activity = transferFlowActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int code = TransferFlowActivity.DEFAULT_CODE;
        this.activity.refreshDashboardIfRegistered();
    }
}
