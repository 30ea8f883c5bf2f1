/*
 * After a valid access token, sends the email field's value to the is-user-exists check with an
 * empty tag, so the observer only updates the field and emailAvailable and takes no further step
 * of the form.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

class EmailExistsCheckCallback implements AccessTokenValidityCheckCallBack {
    public final AccountCreationFragment accountCreationFragment;

    public EmailExistsCheckCallback(AccountCreationFragment accountCreationFragment) {
        this.accountCreationFragment = accountCreationFragment;
    }

    @Override
    public void onTokenValid() {
        AccountCreationFragment fragment = this.accountCreationFragment;
        fragment.checkUserExists(fragment.emailField, fragment.emailLayout, fragment.emailErrorView, "");
    }
}
