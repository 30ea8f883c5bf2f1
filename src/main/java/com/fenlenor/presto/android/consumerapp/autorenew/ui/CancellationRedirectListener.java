/*
 * Listener for ConsumerAppCancellationContractDialog. On confirm it dismisses the dialog, shows
 * the activity's progress dialog, clears cancelInProgress and passes the activity to
 * RedirectionHelper for redirection. It holds only the two references given to its constructor.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;

class CancellationRedirectListener
        implements ConsumerAppCancellationContractDialog.ConsumerAppCancellationContractDialogListener {
    public final AutoRenewVCActivity activity;
    public final ConsumerAppCancellationContractDialog cancellationDialog;

    public CancellationRedirectListener(AutoRenewVCActivity activity, ConsumerAppCancellationContractDialog cancellationDialog) {
        this.activity = activity;
        this.cancellationDialog = cancellationDialog;
    }

    @Override
    public final void onConfirm() {
        cancellationDialog.dismiss();
        AutoRenewVCActivity activity = this.activity;
        activity.showProgressDialog();
        activity.cancelInProgress = false;
        RedirectionHelper.getInstance().redirect(activity);
    }
}
