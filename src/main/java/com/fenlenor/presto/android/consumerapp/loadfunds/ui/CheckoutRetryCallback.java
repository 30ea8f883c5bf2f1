/*
 * A callback that resumes a load-funds checkout once the access token is confirmed, or after an
 * unauthorized error. Both entry points end in onTokenValid, which uses type to pick the step.
 * Type 1 casts the payload to an AutomateSingleItemCheckoutResponse and starts checkout from it.
 * Any other type casts it to an AutomateSingleItemCheckoutRequest and submits it again, so a
 * payload of the wrong class throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.ui;

import com.google.android.gms.wallet.PaymentData;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;

import java.io.Serializable;

public final class CheckoutRetryCallback implements AccessTokenValidityCheckCallBack, UnAuthorizedErrorListener {

    // 1: payload is a checkout response, otherwise a checkout request
    public final int type;
    public final LoadFundsActivity activity;
    public final Serializable payload;
    public final PaymentData paymentData;
    public final boolean useNfc;
    public final String source;

    public CheckoutRetryCallback(LoadFundsActivity activity, Serializable payload, PaymentData paymentData, boolean useNfc, String source, int type) {
        this.type = type;
        this.activity = activity;
        this.payload = payload;
        this.paymentData = paymentData;
        this.useNfc = useNfc;
        this.source = source;
    }

    @Override
    public void onTokenValid() {
        if (type == 1) {
            activity.startCheckoutFromResponse((AutomateSingleItemCheckoutResponse) payload, paymentData, useNfc, source);
        } else {
            // The amount is read from the activity when the retry runs, not when this callback was
            // built, so any change to loadAmount in between is what gets submitted.
            activity.submitLoadRequest((AutomateSingleItemCheckoutRequest) payload,  activity.loadAmount, paymentData, useNfc, source);
        }
    }

    /**
     * Retry resumes the same way as a valid token, according to the type given.
     */
    @Override
    public void onUnauthorizedError() {
        onTokenValid();
    }
}
