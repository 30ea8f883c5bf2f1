/*
 * Repeats one of the enter-PIN screen's requests after an unauthorized error: enrollCard for
 * caseIndex 0, updateCardProfile for 1, and submitPinValidation for any other value, which
 * EnterPinResponseObserver supplies as 2.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

public final class EnterPinUnauthorizedListener implements UnAuthorizedErrorListener {
    public final int caseIndex;
    public final WeldeVanEnterPinActivity activity;

    public EnterPinUnauthorizedListener(WeldeVanEnterPinActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onUnauthorizedError() {
        switch (caseIndex) {
            case 0:
                activity.enrollCard();
                break;

            case 1:
                activity.updateCardProfile();
                break;
            default:
                activity.submitPinValidation();
                break;
        }
    }
}
