/*
 * Repeats a failed request after an unauthorized error, with caseIndex choosing it:
 * associateCustomer for 0, updateFareCardProfile for 1, and submitCardDetails for any other value.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

/**
 * The cast depends on caseIndex. Index 0 or 1 needs an WeldeVanCreatePinActivity, and any
 * other value needs an WeldeVanManuallyActivity; otherwise onUnauthorizedError throws
 * ClassCastException.
 */
public final class CreatePinUnauthorizedListener implements UnAuthorizedErrorListener {
    public final int caseIndex;
    /**
     * Typed as AppBaseActivity so one listener serves both the create-PIN and manual-entry
     * screens; each call downcasts it.
     */
    public final AppBaseActivity activity;

    public CreatePinUnauthorizedListener(AppBaseActivity baseActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = baseActivity;
    }

    @Override
    public final void onUnauthorizedError() {
        switch (caseIndex) {
            case 0:
                ((WeldeVanCreatePinActivity)activity).associateCustomer();
                break;

            case 1:
                ((WeldeVanCreatePinActivity)activity).updateFareCardProfile();
                break;

            // ManualCardDetailsObserver passes index 2 to reach this branch.
            default:
                ((WeldeVanManuallyActivity)activity).submitCardDetails();
                break;
        }
    }
}
