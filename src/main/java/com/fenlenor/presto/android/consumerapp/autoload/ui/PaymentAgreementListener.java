/*
 * Retries a payment-agreement request for SetUpAutoLoadActivity after an unauthorized error has
 * been handled, reusing the agreement captured at construction. Action 0 calls addPaymentAgreement
 * and any other action calls updateSubscription. PaymentErrorObserver creates it with 0 for
 * add-agreement errors and with 1 for update-subscription errors.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;

public final class PaymentAgreementListener implements UnAuthorizedErrorListener {

    public final /* synthetic */ int action;
    public final SetUpAutoLoadActivity activity;

    public final PaymentAgreement agreement;

    public /* synthetic */ PaymentAgreementListener(
            final SetUpAutoLoadActivity activity, final PaymentAgreement agreement, final int action) {
        this.action = action;
        this.activity = activity;
        this.agreement = agreement;
    }


    @Override
    public final void onUnauthorizedError() {

        final int action = this.action;
        final PaymentAgreement agreement = this.agreement;
        final SetUpAutoLoadActivity activity = this.activity;
        switch (action) {
            default:
                int agreementIndex1 = SetUpAutoLoadActivity.DEFAULT_VALUE;
                activity.updateSubscription(agreement);
                // Stops default, which is written above case 0, from falling through into
                // addPaymentAgreement.
                break;
            case 0:
                int agreementIndex0 = SetUpAutoLoadActivity.DEFAULT_VALUE;
                activity.addPaymentAgreement(agreement);
        }
    }

}
