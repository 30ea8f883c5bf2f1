/*
 * Listens for the yes and no buttons of a ConsumerAppDialog on the ticket details screen. A no
 * answer is ignored and leaves the screen as it was.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class NewLumTicketDetailsActivity$1 implements ConsumerAppDialog.ConsumerAppDialogListener {
    @Override
    public final void onNoClicked() {
    }

    @Override
    public final void onYesClicked() {
        int zeroValue = NewLumTicketDetailsActivity.ZERO_VALUE;
        throw null;
    }
}
