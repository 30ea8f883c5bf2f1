package com.fenlenor.presto.android.consumerapp.base.listeners;

/** Called when a call fails as unauthorized, or when the user asks to retry after a network error. */
public interface UnAuthorizedErrorListener {
    void onUnauthorized();
}
