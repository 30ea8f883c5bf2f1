/*
 * After a valid access token, starts the next-button chain by checking the email with the
 * "formValidation" tag; that tag lets UserExistsObserver.onComplete go on to the username and the
 * later fields.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

class FormValidationCheckCallback implements AccessTokenValidityCheckCallBack {
    public final AccountCreationFragment accountCreationFragment;

    public FormValidationCheckCallback(AccountCreationFragment accountCreationFragment) {
        this.accountCreationFragment = accountCreationFragment;
    }

    @Override
    public void onTokenValid() {
        AccountCreationFragment fragment = this.accountCreationFragment;
        fragment.checkUserExists(fragment.emailField, fragment.emailLayout, fragment.emailErrorView, "formValidation");
    }
}
