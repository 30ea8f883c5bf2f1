/*
 * Adapts the access-token check callback to the enter-PIN activity: when the token is reported
 * valid, it starts that activity's card profile update.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

class UpdateCardProfileCallback implements AccessTokenValidityCheckCallBack {
    public final WeldeVanEnterPinActivity activity;

    public UpdateCardProfileCallback(WeldeVanEnterPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTokenValid() {
        activity.updateCardProfile();
    }
}
