/*
 * Retry hook for a failed anonymous customer-detail request: on an unauthorized error it repeats
 * requestAnonymousLogin on the owning activity with the claims it was built with.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

class AnonymousLoginRetryListener implements UnAuthorizedErrorListener {

    /**
     * Captured when the request failed, so a retry uses these even if the activity's claims field
     * changes later.
     */
    public final B2CClaims claims;
    public final LoginWithOutAccoutnMenuActivity parentInstance2;

    public AnonymousLoginRetryListener(LoginWithOutAccoutnMenuActivity instance, B2CClaims cl) {
        parentInstance2 = instance;
        claims = cl;
    }

    @Override
    public final void onUnauthorizedError() {
        parentInstance2.requestAnonymousLogin(claims);
    }
}
