/*
 * Dialog listener whose yes and no callbacks both do nothing, for dialogs that need no response to
 * either button.
 */
package com.fenlenor.presto.android.consumerapp.register.ui;

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class NoOpDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {
    @Override
    public void onYesClicked() {
        // no-op
    }

    @Override
    public void onNoClicked() {
        // no-op
    }
}
