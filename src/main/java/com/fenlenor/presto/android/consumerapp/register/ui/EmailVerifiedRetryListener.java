/*
 * Retries the token refresh for Service.EMAIL_ID_VERIFIED, passing true, through the activity's
 * refreshDataViewModel whenever an unauthorized error is reported.
 */
package com.fenlenor.presto.android.consumerapp.register.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;

class EmailVerifiedRetryListener implements UnAuthorizedErrorListener {
    /**
     * Read when an error arrives, so the activity's refreshDataViewModel must already be set, as
     * onCreate does.
     */
    private final RegisterActivity activity;

    EmailVerifiedRetryListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnauthorizedError() {
        RegisterActivity registerActivity = activity;
        registerActivity.refreshDataViewModel.refreshToken(Service.EMAIL_ID_VERIFIED, true);
    }
}
