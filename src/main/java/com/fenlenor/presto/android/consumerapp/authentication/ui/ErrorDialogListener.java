/*
 * Listener for the error dialog that handleB2CClaims shows when the claims have no ticketing
 * account id: confirming signs out of B2C through logoutB2C, and declining does nothing.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

/**
 * Listener for Error dialog
 */
class ErrorDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {

    public final LoginMenuActivity activity;

    public ErrorDialogListener(LoginMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYesClicked() {
        activity.logoutB2C();
    }

    @Override
    public void onNoClicked() {
    }
}
