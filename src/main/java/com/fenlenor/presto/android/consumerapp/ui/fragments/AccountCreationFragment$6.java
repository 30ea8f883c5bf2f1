/*
 * Access-token callback whose onTokenValid throws a NullPointerException, through throw null,
 * whenever it is called.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

class AccountCreationFragment$6 implements AccessTokenValidityCheckCallBack {
    @Override
    public void onTokenValid() {
        throw null;
    }
}
