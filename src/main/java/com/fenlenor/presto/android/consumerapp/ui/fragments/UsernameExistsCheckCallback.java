/*
 * After a valid access token, sends the username field's value to the is-user-exists check with an
 * empty tag, so only the field state and usernameAvailable change and the form takes no further
 * step.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

class UsernameExistsCheckCallback implements AccessTokenValidityCheckCallBack {
    public final AccountCreationFragment accountCreationFragment;

    public UsernameExistsCheckCallback(AccountCreationFragment accountCreationFragment) {
        this.accountCreationFragment = accountCreationFragment;
    }

    @Override
    public void onTokenValid() {
        AccountCreationFragment fragment = this.accountCreationFragment;
        fragment.checkUserExists(fragment.usernameField, fragment.usernameLayout, fragment.usernameErrorView, "");
    }
}
