package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.model.Product;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Failure listener for the pay readiness task on the add card success screen, and
 * unauthorized-error listener for the manual add card screen.
 */
public final class RetryOnFailureListener implements OnFailureListener, UnAuthorizedErrorListener {
    /**
     * Each role expects a different activity. onUnauthorizedError needs an
     * WeldeVanManuallyActivity with a String payload. onFailure needs an
     * WeldeVanSuccessActivity with an ArrayList of Product.
     */
    public final AppBaseActivity activity;
    public final Serializable payload;
    
    public RetryOnFailureListener(AppBaseActivity activity, Serializable payload) {
        this.activity = activity;
        this.payload = payload;
    }
    
    @Override
    public void onUnauthorizedError() {
        ((WeldeVanManuallyActivity)this.activity).checkPaperFormRegistered((String)this.payload);
    }
    
    @Override
    public void onFailure(@NonNull Exception e) {
        ((WeldeVanSuccessActivity)this.activity).validateAccessToken(new ReadyToPayFailedTransactionCallback((WeldeVanSuccessActivity)this
                .activity, (ArrayList<Product>)this.payload),  "WeldeVanSuccessActivity", UserInfoCallType.Refresh_Token);
    }
}
