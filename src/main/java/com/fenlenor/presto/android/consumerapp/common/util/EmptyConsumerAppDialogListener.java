/*
 * A no-op ConsumerAppDialog listener, so either button only dismisses the dialog.
 */
package com.fenlenor.presto.android.consumerapp.common.util;

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class EmptyConsumerAppDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {

    @Override
    public void onYesClicked() {

    }

    @Override
    public void onNoClicked() {

    }
}
