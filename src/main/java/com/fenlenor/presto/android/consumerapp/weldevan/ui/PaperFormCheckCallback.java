/*
 * Once the access token check passes, takes the customer id from the verify-card response's fare
 * media and asks the activity to check paper-form registration with it.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.fenlenor.presto.android.consumerapp.weldevan.model.VerifyCardDetailsResponseModel;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

class PaperFormCheckCallback implements AccessTokenValidityCheckCallBack {
    public final WeldeVanManuallyActivity activity;
    public final VerifyCardDetailsResponseModel verifyResponse;

    public PaperFormCheckCallback(WeldeVanManuallyActivity activity, VerifyCardDetailsResponseModel verifyResponse) {
        this.activity = activity;
        this.verifyResponse = verifyResponse;
    }

    @Override
    public final void onTokenValid() {
        String customerId = this.verifyResponse.getFareMedia().getCustomer().getId();
        // This id reaches only the result observers; the request's login id comes from the
        // activity's own customerId field.
        this.activity.checkPaperFormRegistered(customerId);
    }
}
