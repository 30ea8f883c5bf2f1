/*
 * Token-check callback that, once the access token is valid, starts the "Load Transit" transaction
 * on the activity with the stored list. The isAndroidPayed argument is always false.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

import java.util.ArrayList;

class NoReadyToPayTransactionCallback implements AccessTokenValidityCheckCallBack {
    public final WeldeVanSuccessActivity activity;
    public final ArrayList list;

    public NoReadyToPayTransactionCallback(WeldeVanSuccessActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.list = arrayList;
    }

    @Override
    public final void onTokenValid() {
        this.activity.startTransaction("Load Transit", this.list, Boolean.valueOf(false));
    }
}
