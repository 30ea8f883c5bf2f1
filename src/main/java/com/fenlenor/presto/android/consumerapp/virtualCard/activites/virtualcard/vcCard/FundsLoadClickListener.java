/*
 * Click listener for the load-funds choices: it maps an option index to an analytics event and a
 * preset amount, then opens the manage-funds flow on PrestoFunds.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

public final class FundsLoadClickListener implements View.OnClickListener {
    public final int option;
    public final PrestoFunds funds;

    public FundsLoadClickListener(
            PrestoFunds funds,
            int option) {
        this.option = option;
        this.funds = funds;
    }

    @Override
    public final void onClick(View view) {
        // Options 0, 1 and 2 preset 10, 20 and 50; option 3 and any other value both pass 0.0 and
        // differ only in the event name, so option 7 logs LOAD_FUNDS_DASHBOARD.
        switch (option) {
            case 0:
                // The event is logged before openManageFunds is called, so it is recorded even if
                // that call throws.
                FirebaseEventLogs.logEvent("LOAD_VALUE_10+", "VcCardActivity");
                funds.openManageFunds(10.0);
                break;
            case 1:
                FirebaseEventLogs.logEvent("LOAD_VALUE_20+", "VcCardActivity");
                funds.openManageFunds(20.0);
                break;
            case 2:
                FirebaseEventLogs.logEvent("LOAD_VALUE_50+", "VcCardActivity");
                funds.openManageFunds(50.0);
                break;
            case 3:
                FirebaseEventLogs.logEvent("LOAD_VALUE_OTHER", "VcCardActivity");
                funds.openManageFunds(0.0);
                break;
            default:
                FirebaseEventLogs.logEvent("LOAD_FUNDS_DASHBOARD", "VcCardActivity");
                funds.openManageFunds(0.0);
        }
    }
}
