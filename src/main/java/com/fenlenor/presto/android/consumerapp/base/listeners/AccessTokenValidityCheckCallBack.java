package com.fenlenor.presto.android.consumerapp.base.listeners;

/** Called once the access token has been checked and is valid. */
public interface AccessTokenValidityCheckCallBack {
    void onTokenValid();
}
