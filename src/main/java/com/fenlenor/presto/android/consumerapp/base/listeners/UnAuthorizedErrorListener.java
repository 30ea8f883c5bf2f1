package com.fenlenor.presto.android.consumerapp.base.listeners;

public interface UnAuthorizedErrorListener {
    /**
     * Called when the user asks to retry after an unauthorized or network error.
     */
    void onUnauthorizedError();
}
