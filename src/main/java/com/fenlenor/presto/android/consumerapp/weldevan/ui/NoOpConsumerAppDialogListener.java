/*
 * Dialog listener whose yes and no callbacks both do nothing, for dialogs that need no reaction.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class NoOpConsumerAppDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {

    @Override
    public void onNoClicked() {

    }

    @Override
    public void onYesClicked() {

    }
}
