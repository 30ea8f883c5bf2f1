/*
 * Re-runs a SetUpAutoLoadActivity request after an unauthorized error has been handled.
 * ResponseObserver passes action 1 for eligible-payment errors, which reloads eligible payments,
 * and action 0 for terminate-subscription errors, which calls createAutoloadSubscription.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

public final class ReloadListener implements UnAuthorizedErrorListener {

    public final /* synthetic */ int action;
    public final SetUpAutoLoadActivity activity;

    public /* synthetic */ ReloadListener(final SetUpAutoLoadActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onUnauthorizedError() {
        final int action = this.action;
        final SetUpAutoLoadActivity activity = this.activity;
        switch (action) {
            default:
                int reloadIndex1 = SetUpAutoLoadActivity.DEFAULT_VALUE;
                activity.loadEligiblePayments();
                // Keeps default, which is placed above case 0, from falling through into
                // createAutoloadSubscription.
                break;
            case 0:
                int reloadIndex0 = SetUpAutoLoadActivity.DEFAULT_VALUE;
                activity.createAutoloadSubscription();
        }
    }


}
