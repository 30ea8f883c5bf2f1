/*
 * Connects list-selection and unauthorized-error callbacks to an AutoRenewActivity. Item
 * selections go straight to the activity. An unauthorized error reruns the request chosen by mode:
 * 0 cancels the subscription, 1 fetches eligible products, and any other value fetches eligible
 * payments. This means whoever builds the listener decides which call is retried.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import com.fenlenor.presto.android.consumerapp.autoload.interfaces.ListSelectionListener;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

public final class AutoRenewListener implements UnAuthorizedErrorListener, ListSelectionListener {
    public final int mode;
    public final AutoRenewActivity activity;

    public AutoRenewListener(AutoRenewActivity autoRenewActivity, int mode) {
        this.mode = mode;
        this.activity = autoRenewActivity;
    }

    @Override // com.fenlenor.presto.android.consumerapp.autoload.interfaces.ListSelectionListener
    public void onItemSelected(int i) {
        // Selection ignores mode, so every instance forwards the index in the same way.
        this.activity.onItemSelected(i);
    }

    @Override // com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener
    public void onUnauthorizedError() {
        int mode = this.mode;
        AutoRenewActivity autoRenewActivity = this.activity;
        switch (mode) {
            case 0:
                int i2 = AutoRenewActivity.DEFAULT_CODE;
                autoRenewActivity.cancelSubscription();
                return;
            case 1:
                int i3 = AutoRenewActivity.DEFAULT_CODE;
                autoRenewActivity.fetchEligibleProducts();
                return;
            default:
                int i4 = AutoRenewActivity.DEFAULT_CODE;
                autoRenewActivity.fetchEligiblePayments();
                return;
        }
    }
}
