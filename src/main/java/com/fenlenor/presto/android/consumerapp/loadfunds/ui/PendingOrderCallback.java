/*
 * Runs the pending-order check once the access token is confirmed valid. The activity and the
 * purchase response are captured at construction, and onTokenValid passes the response's order to
 * LoadFundsActivity.checkPendingOrders.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseResponse;

class PendingOrderCallback implements AccessTokenValidityCheckCallBack {
    public final LoadFundsActivity activity;
    public final PurchaseBaseResponse response;

    public PendingOrderCallback(LoadFundsActivity activity, PurchaseBaseResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onTokenValid() {
        activity.checkPendingOrders(response.getOrder());
    }
}
