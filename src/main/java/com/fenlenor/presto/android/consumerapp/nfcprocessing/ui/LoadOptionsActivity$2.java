package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui;

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

/**
 * Confirming sends the complete request for the current order. Declining leaves the screen as it
 * is.
 */
class LoadOptionsActivity$2 implements ConsumerAppDialog.ConsumerAppDialogListener {
    public final LoadOptionsActivity activity;

    public LoadOptionsActivity$2(LoadOptionsActivity activity) {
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
