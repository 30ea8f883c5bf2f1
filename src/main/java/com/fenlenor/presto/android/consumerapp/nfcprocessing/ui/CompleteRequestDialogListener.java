/*
 * Yes/no handler for a ConsumerAppDialog on the load options screen. Yes calls
 * submitCompleteRequest on the activity it was built with, and no does nothing.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui;

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class CompleteRequestDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {
    public final LoadOptionsActivity activity;

    public CompleteRequestDialogListener(LoadOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onYesClicked() {
        this.activity.submitCompleteRequest();
    }

    @Override
    public final void onNoClicked() {
    }
}
