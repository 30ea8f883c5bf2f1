/*
 * Handles the eligible-products response for one fare media card on the add card success screen.
 * On success it resets the activity's productsByMediaId map to this card's products, shows a
 * progress dialog and asks AndroidPayService whether the payments client is ready to pay. The
 * useAndroidPay flag picks which listeners are attached to that task, or which validateAccessToken
 * callback runs when no task comes back. Error or unexplained failure responses dismiss the
 * progress dialog and show a dialog unless the activity is finishing.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Task;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseResponse;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Observes the eligible products response, stores the products for the card and
 * then checks whether the payments client is ready to pay.
 */
public final class EligibleProductsObserver implements Observer {
    public final WeldeVanSuccessActivity activity;
    public final FareMedia fareMedia;
    /**
     * True sends the readiness check to the refresh-token listeners with the load amount; false
     * sends it to the retry listeners with the eligible product list.
     */
    public final boolean useAndroidPay;
    
    public EligibleProductsObserver(WeldeVanSuccessActivity activity, FareMedia fareMedia, boolean useAndroidPay) {
        this.activity = activity;
        this.fareMedia = fareMedia;
        this.useAndroidPay = useAndroidPay;
    }
    
    @Override
    public void onChanged(@Nullable Object payload) {
        // A null payload passes the cast and skips every branch, so nothing happens; a payload of
        // another type throws ClassCastException here.
        GetMobileAppEligibleProductsForPurchaseResponse response = (GetMobileAppEligibleProductsForPurchaseResponse) payload;
        if (response != null) {
            // getSuccess returns a Boolean, so the null check must come first to avoid unboxing
            // null.
            if (response.getSuccess() != null && response.getSuccess()) {
                // The map is created on first use and cleared after that, so after each success it
                // holds exactly one entry, keyed by this card's visible id.
                if (this.activity.productsByMediaId == null) {
                    this.activity.productsByMediaId = new HashMap<>();
                } else {
                    this.activity.productsByMediaId.clear();
                }
                this.activity.productsByMediaId.put(this.fareMedia.getVisibleId(), (ArrayList<Product>) response.getEligibleProducts());
                if (this.useAndroidPay) {
                    // The amount is copied once, so every listener and callback built below gets
                    // the same value.
                    double loadAmount = this.activity.loadAmount;
                    this.activity.showProgressDialog();
                    Task<Boolean> task = AndroidPayService.isReadyToPay(this.activity.paymentsClient);
                    if (task != null) {
                        // Listeners registered with the activity as scope are removed by Play
                        // services when the activity stops.
                        task.addOnCompleteListener(this.activity, new RefreshTokenCompleteListener(this.activity, task,
                                loadAmount));
                        task.addOnFailureListener(this.activity, new RefreshTokenFailureListener(this.activity,
                                loadAmount));
                        task.addOnSuccessListener(this.activity, result -> {
                        });
                    } else {
                        // With no task to wait on, the flow goes straight to token validation with
                        // the checkout callback built from the load amount.
                        this
                                .activity.validateAccessToken(new NoReadyToPayCheckoutCallback(this
                                .activity, loadAmount),  "WeldeVanSuccessActivity", UserInfoCallType.Refresh_Token);
                    }        
                } else {
                    // The unchecked cast needs getEligibleProducts to return an ArrayList; any
                    // other List type throws ClassCastException.
                    ArrayList<Product> eligibleProducts = (ArrayList<Product>)response.getEligibleProducts();
                    this.activity.showProgressDialog();
                    Task<Boolean> task = AndroidPayService.isReadyToPay(this.activity.paymentsClient);
                    if (task != null) {
                        task.addOnFailureListener(this.activity, new RetryOnFailureListener(this.activity, eligibleProducts));
                        // The task itself goes to the success listener, which hands it on to the
                        // ready-to-pay transaction callback.
                        task.addOnSuccessListener(this.activity, new RetryOnSuccessListener(this.activity, eligibleProducts, task));
                    } else {
                        this
                                .activity.validateAccessToken(new NoReadyToPayTransactionCallback(this
                                .activity, eligibleProducts),  "WeldeVanSuccessActivity", UserInfoCallType.Refresh_Token);
                    }
                }
            } else if (response.getError() != null) {
                this.activity.dismissProgressDialog();
                try {
                    if (!activity.isFinishing()) {
                        // The error is mapped to a string resource through the "Common" group; if
                        // resolving or showing it throws, the catch falls back to the generic
                        // error dialog.
                        Util.showDialog(this.activity, this.activity.getString(this.activity.getErrorMessageId(response.getError(),
                                "Common")), this.activity.getString(R.string.default_error_message), this.activity
                                .getString(R.string.default_close));
                    }
                } catch (Exception e) {
                    if (!activity.isFinishing()) {
                        Util.showDialog(this.activity, this.activity.getString(R.string.default_error),
                                this.activity.getString(R.string.default_error_message),
                                this.activity.getString(R.string.default_close));
                    }
                }
            } else {
                // Reached when success is false or null and no error is set.
                this.activity.dismissProgressDialog();
                if (!activity.isFinishing()) {
                    Util.showDialog(this.activity, this.activity.getString(R.string.default_error), this.activity.getString(R.string.default_error_message),
                            this.activity.getString(R.string.default_close));
                }
            }
        }
    }
}
