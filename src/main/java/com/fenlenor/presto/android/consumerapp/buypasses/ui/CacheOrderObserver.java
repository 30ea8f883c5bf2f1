/*
 * Handles error events for the order-caching request. When an emitted ErrorMap is keyed to
 * Service.CACHE_ORDER, it passes the DataError to the activity's handleApiError. Along with it
 * goes a payment retry listener built from the same checkout response, payment data, sign-in flag,
 * child customer id and source, so a retry starts from unchanged inputs.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.ui;

import androidx.lifecycle.Observer;

import com.google.android.gms.wallet.PaymentData;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

public final class CacheOrderObserver implements Observer {
    public final IxdaVikActivity activity;
    public final AutomateSingleItemCheckoutResponse response;
    public final PaymentData paymentData;
    public final boolean fromSignIn;
    public final String childCustomerId;
    public final String source;

    public CacheOrderObserver(IxdaVikActivity activity, AutomateSingleItemCheckoutResponse response, PaymentData paymentData, boolean fromSignIn, String childCustomerId, String source) {
        this.activity = activity;
        this.response = response;
        this.paymentData = paymentData;
        this.fromSignIn = fromSignIn;
        this.childCustomerId = childCustomerId;
        this.source = source;
    }

    @Override
    public void onChanged(Object p0) {
        // Every emitted value is cast to ErrorMap, so this observer must only be attached to a
        // source of ErrorMap values.
        ErrorMap errorMap = (ErrorMap)p0;
        int code = IxdaVikActivity.defaultCode;
        // Errors keyed to any other service are ignored here.
        if (errorMap.key == Service.CACHE_ORDER) {
            activity.handleApiError((DataError) errorMap.value, new IxdaVikPaymentRetryListener(activity, response, paymentData, fromSignIn, childCustomerId, source));
        }
    }
}
