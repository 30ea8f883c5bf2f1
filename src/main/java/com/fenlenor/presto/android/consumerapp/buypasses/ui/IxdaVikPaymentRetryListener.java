/*
 * Retries the cached-order submission after an unauthorized error. The listener captures
 * everything submitCachedOrder needs at the moment it is built. The retry therefore sends the same
 * checkout response, payment data, NFC flag, price text and pay token as the first attempt.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.ui;

import com.google.android.gms.wallet.PaymentData;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;

public final class IxdaVikPaymentRetryListener implements UnAuthorizedErrorListener {
    public final AutomateSingleItemCheckoutResponse response;
    public final PaymentData paymentData;
    public final String productPrice;
    public final boolean nfcPayment;
    public final String payToken;
    public final IxdaVikActivity activity;

    /**
     * After the activity, the arguments follow submitCachedOrder's order: nfcPayment, productPrice (the
     * price as text) and payToken.
     */
    public IxdaVikPaymentRetryListener(IxdaVikActivity ixdaVikActivity, AutomateSingleItemCheckoutResponse automateSingleItemCheckoutResponse, PaymentData paymentData, boolean nfcPayment, String productPrice, String payToken) {
        this.activity = ixdaVikActivity;
        this.response = automateSingleItemCheckoutResponse;
        this.paymentData = paymentData;
        this.nfcPayment = nfcPayment;
        this.productPrice = productPrice;
        this.payToken = payToken;
    }

    @Override
    public final void onUnauthorizedError() {
        int i = IxdaVikActivity.defaultCode;
        // The activity's fields are not read again here, so changes made to them after this
        // listener was built are not reflected in the retry.
        this.activity.submitCachedOrder(this.response, this.paymentData, this.nfcPayment, this.productPrice, this.payToken);
    }
}
