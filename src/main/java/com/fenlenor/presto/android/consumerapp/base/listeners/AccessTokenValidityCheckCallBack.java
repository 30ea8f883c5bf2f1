package com.fenlenor.presto.android.consumerapp.base.listeners;

public interface AccessTokenValidityCheckCallBack {
    /**
     * Called once the access token has been checked and, where needed, refreshed.
     */
    void onTokenValid();
}
