/*
 * Calls fetchMdpDetails again with one stored key from two callbacks: when an access-token check
 * reports a valid token, and when a call fails as unauthorized. Both paths do the same thing, so
 * each callback that fires triggers one fetch.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

public final class IxdaVikRetryListener implements UnAuthorizedErrorListener, AccessTokenValidityCheckCallBack {
    public final IxdaVikActivity activity;
    public final String mdpKey;

    public IxdaVikRetryListener(IxdaVikActivity ixdaVikActivity, String mdpKey) {
        this.activity = ixdaVikActivity;
        this.mdpKey = mdpKey;
    }

    @Override
    public void onTokenValid() {
        int i = IxdaVikActivity.defaultCode;
        IxdaVikActivity ixdaVikActivity = this.activity;
        ixdaVikActivity.fetchMdpDetails(this.mdpKey);
    }

    @Override
    public void onUnauthorizedError() {
        int i = IxdaVikActivity.defaultCode;
        IxdaVikActivity ixdaVikActivity = this.activity;
        ixdaVikActivity.fetchMdpDetails(this.mdpKey);
    }
}
