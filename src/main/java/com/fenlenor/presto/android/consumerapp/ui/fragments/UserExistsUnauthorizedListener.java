/*
 * Passed to handleApiError by UserExistsObserver.onError. When onUnauthorized is called it checks
 * the access token again, and once the token is valid UserExistsRetryCallback sends the request
 * again.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

class UserExistsUnauthorizedListener implements UnAuthorizedErrorListener {
    public final UserExistsObserver observer;

    public UserExistsUnauthorizedListener(UserExistsObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onUnauthorized() {
        AccountCreationFragment fragment = observer.accountCreationFragment;
        // Nothing happens if the activity is gone or finishing.
        if((AppBaseActivity) fragment.getActivity() != null && !((AppBaseActivity) fragment.getActivity()).isFinishing()) {
            ((AppBaseActivity) fragment.getActivity()).checkAccessTokenValidity(new UserExistsRetryCallback(this));
        }

    }
}
