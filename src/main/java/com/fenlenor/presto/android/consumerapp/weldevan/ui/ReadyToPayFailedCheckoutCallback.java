/*
 * Token-check callback that, after the access token is validated, submits a single-item checkout
 * of the stored amount through WeldeVanSuccessActivity.startAutomateCheckout on the stored
 * activity.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

class ReadyToPayFailedCheckoutCallback implements AccessTokenValidityCheckCallBack {
    public final WeldeVanSuccessActivity activity;
    public final double amount;

    public ReadyToPayFailedCheckoutCallback(WeldeVanSuccessActivity activity, double d) {
        this.activity = activity;
        this.amount = d;
    }

    @Override
    public final void onTokenValid() {
        WeldeVanSuccessActivity.startAutomateCheckout(this.activity, this.amount);
    }
}
