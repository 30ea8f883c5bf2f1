/*
 * An observer of error maps from checkout calls that passes matching errors, with a retry
 * callback, to the activity's handleApiError. The type picks which service key counts: type 0
 * reacts only to CACHE_ORDER errors, and any other type only to SINGLE_ITEM_CHECKOUT; errors keyed
 * to other services are ignored. The payload, payment data, NFC flag and source go unchanged into
 * the CheckoutRetryCallback, so a retry resumes the same step. Each emitted value is cast to
 * ErrorMap, so another type would throw.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.ui;

import androidx.lifecycle.Observer;

import com.google.android.gms.wallet.PaymentData;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

import java.io.Serializable;

public final class CheckoutErrorObserver implements Observer {

    // 0: payload is a checkout response, otherwise a checkout request
    public final int type;
    public final LoadFundsActivity activity;
    public final Serializable payload;
    public final PaymentData paymentData;
    public final boolean useNfc;
    public final String source;

    public CheckoutErrorObserver(LoadFundsActivity activity, Serializable payload, PaymentData paymentData, boolean useNfc, String source, int type) {
        this.type = type;
        this.activity = activity;
        this.payload = payload;
        this.paymentData = paymentData;
        this.useNfc = useNfc;
        this.source = source;
    }

    @Override
    public void onChanged(Object o) {
        if (type == 0) {
            ErrorMap errorMap = (ErrorMap) o;
            if (errorMap.key == Service.CACHE_ORDER) {
                DataError error = (DataError) errorMap.value;
                // Retry type 1 makes the callback restart checkout from the stored response.
                activity.handleApiError(error, new CheckoutRetryCallback(activity, payload, paymentData, useNfc, source, 1));
            }
        } else {
            ErrorMap errorMap = (ErrorMap) o;
            if (errorMap.key == Service.SINGLE_ITEM_CHECKOUT) {
                DataError error = (DataError) errorMap.value;
                // Retry type 2, which is anything but 1, makes the callback resubmit the stored
                // request.
                activity.handleApiError(error, new CheckoutRetryCallback(activity, payload, paymentData, useNfc, source, 2));
            }
        }
    }
}
