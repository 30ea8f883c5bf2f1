/*
 * Once the token is valid again, sends the failed is-user-exists request again. It takes the field
 * and layout that the fragment stored in onError, and the error view and tag from the observer
 * that failed, so a form chain picks up again at the step where it stopped.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

class UserExistsRetryCallback implements AccessTokenValidityCheckCallBack {
    public final UserExistsUnauthorizedListener listener;

    public UserExistsRetryCallback(UserExistsUnauthorizedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTokenValid() {
        UserExistsObserver observer = this.listener.observer;
        AccountCreationFragment fragment = observer.accountCreationFragment;
        fragment.checkUserExists(fragment.pendingEditText, fragment.pendingLayout, observer.errorView, observer.from);
    }
}
