/*
 * Observes API errors on the card-details screen and acts only on those keyed to the single-item
 * checkout service. For those, it passes the DataError to the activity's handleApiError with a
 * CheckoutRetryListener. That listener holds the same amount and two flags, so an
 * unauthorized-error callback repeats automateSingleItemCheckout with the original arguments.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

public final class CheckoutErrorObserver implements Observer {
    public final CardDetailsActivity activity;
    public final double amount;
    public final boolean flag;
    public final boolean flag2;

    /**
     * The three values are captured once and handed unchanged to every retry; flag and flag2
     * become the second and third checkout arguments.
     */
    public CheckoutErrorObserver(CardDetailsActivity cardDetailsActivity, double amount, boolean flag, boolean flag2) {
        this.activity = cardDetailsActivity;
        this.amount = amount;
        this.flag = flag;
        this.flag2 = flag2;
    }

    @Override
    public final void onChanged(Object obj) {
        ErrorMap errorMap = (ErrorMap) obj;
        int defaultCode = CardDetailsActivity.DEFAULT;
        // Errors keyed to any other service are ignored by this observer.
        if (errorMap.key == Service.SINGLE_ITEM_CHECKOUT) {
            this.activity.handleApiError((DataError) errorMap.value, new CheckoutRetryListener(this.activity, this.amount, this.flag, this.flag2));
        }
    }

    /**
     * Retries the single-item checkout with the same amount and flags.
     */
    static final class CheckoutRetryListener implements UnAuthorizedErrorListener {
        private final CardDetailsActivity activity;
        private final double amount;
        private final boolean flag;
        private final boolean flag2;

        CheckoutRetryListener(CardDetailsActivity activity, double amount, boolean flag, boolean flag2) {
            this.activity = activity;
            this.amount = amount;
            this.flag = flag;
            this.flag2 = flag2;
        }

        @Override
        public void onUnauthorizedError() {
            activity.automateSingleItemCheckout(amount, flag, flag2);
        }
    }
}
