/*
 * Lets the activity's B2C error handling resume after an unauthorized error on a password sign-in:
 * it hides the progress dialog and re-runs processB2CClaims on the claims the activity currently
 * holds.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

/**
 * Handles Error if any
 */
class SignInAuthErrorListener implements UnAuthorizedErrorListener {
    public final SignInAuthCallback callback;

    public SignInAuthErrorListener(SignInAuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUnauthorizedError() {
        callback.activity.dismissProgressDialog();
        callback.activity.processB2CClaims();
    }
}
