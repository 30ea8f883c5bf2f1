package com.fenlenor.presto.android.consumerapp.signin.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

/**
 * Retry listener whose onUnauthorizedError does nothing, so retries are ignored.
 */
class SignInResponseObserverListener implements UnAuthorizedErrorListener {

    @Override
    public final void onUnauthorizedError() {

    }
}
