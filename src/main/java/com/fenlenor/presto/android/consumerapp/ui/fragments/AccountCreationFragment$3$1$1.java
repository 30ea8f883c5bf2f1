package com.fenlenor.presto.android.consumerapp.ui.fragments;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

/**
 * Runs after the token is renewed following an unauthorized error. It retries the existence check
 * with the field and layout that onError stored.
 */
class AccountCreationFragment$3$1$1 implements AccessTokenValidityCheckCallBack {
    public final AccountCreationFragment$3$1 listener;

    public AccountCreationFragment$3$1$1(AccountCreationFragment$3$1 listener) {
        this.listener = listener;
    }

    @Override
    public void onTokenValid() {
        AccountCreationFragment$3 observer = this.listener.observer;
        AccountCreationFragment fragment = observer.accountCreationFragment;
        // The original errorView and from are reused, so a retried Next-chain check continues the
        // chain.
        fragment.checkUserExists(fragment.pendingEditText, fragment.pendingLayout, observer.errorView, observer.from);
    }
}
