/*
 * A dialog listener whose yes and no handlers do nothing; showMaxOtpDialog uses it so that neither
 * button starts any further action.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class EmptyDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {

    public EmptyDialogListener() {
    }

    @Override
    public void onYesClicked() {

    }

    @Override
    public void onNoClicked() {

    }
}
