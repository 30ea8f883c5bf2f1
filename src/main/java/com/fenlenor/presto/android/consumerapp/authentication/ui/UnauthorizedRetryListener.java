/*
 * On an unauthorized API error, starts anonymous login again on LoginWithOutAccoutnMenuActivity
 * with the B2C claims captured when the listener was built.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

public final class UnauthorizedRetryListener implements UnAuthorizedErrorListener {
    public final LoginWithOutAccoutnMenuActivity activity;
    public final B2CClaims claims;

    public UnauthorizedRetryListener(LoginWithOutAccoutnMenuActivity activity, B2CClaims claims) {
        this.activity = activity;
        this.claims = claims;
    }

    @Override // com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener
    public final void onUnauthorizedError() {
        // The dialog from the failed call is closed before the new login attempt begins.
        this.activity.dismissProgressDialog();
        this.activity.requestAnonymousLogin(this.claims);
    }
}
