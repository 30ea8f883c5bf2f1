/*
 * Serves two roles, and the constructor used decides which callback can work: the String
 * constructor feeds onUnauthorizedError, which restarts the transaction for that source, while the
 * Task constructor feeds onSuccess, which validates the access token before the ready-to-pay
 * transaction callback.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

import java.util.ArrayList;

/**
 * Success listener for the pay readiness task on the add card success screen, and
 * unauthorized-error listener that restarts the transaction.
 */
public final class RetryOnSuccessListener implements OnSuccessListener, UnAuthorizedErrorListener {
    public final WeldeVanSuccessActivity activity;
    /**
     * Holds a String or a Task depending on the constructor; each callback casts it, so calling
     * the one that does not match throws ClassCastException.
     */
    public final Object source;
    
    public final ArrayList products;
    
    public RetryOnSuccessListener(WeldeVanSuccessActivity activity, String source, ArrayList products) {
        this.activity = activity;
        this.source = source;
        this.products = products;
    }
    
    public RetryOnSuccessListener(WeldeVanSuccessActivity activity, ArrayList products, Task source) {
        this.activity = activity;
        this.products = products;
        this.source = source;
    }
    
    @Override
    public void onUnauthorizedError() {
        activity.startTransaction((String)source, products, false);
    }
    
    @Override
    public void onSuccess(Object o) {
        this.activity.validateAccessToken(new ReadyToPayTransactionCallback(this.activity, this.products, (Task)this.source),
                "WeldeVanSuccessActivity", UserInfoCallType.Refresh_Token);
    }
}
