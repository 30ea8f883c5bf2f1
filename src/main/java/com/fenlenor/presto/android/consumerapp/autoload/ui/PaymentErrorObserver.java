/*
 * Receives API errors for SetUpAutoLoadActivity as ErrorMap values and hands the matching ones to
 * handleApiError along with a retry listener. Action 0 reacts only to UPDATE_SUBSCRIPTION errors
 * and builds a listener with action 1, which retries updateSubscription. Any other action reacts
 * only to ADD_PAYMENT_AGREEMENT errors, with listener action 0, which retries addPaymentAgreement.
 * Errors under any other key are ignored.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

public final class PaymentErrorObserver implements Observer {

    public final /* synthetic */ int action;
    public final SetUpAutoLoadActivity activity;

    public final PaymentAgreement agreement;

    public /* synthetic */ PaymentErrorObserver(
            final SetUpAutoLoadActivity activity, final PaymentAgreement agreement, final int action) {
        this.action = action;
        this.activity = activity;
        this.agreement = agreement;
    }


    @Override
    public final void onChanged(Object obj) {

        final int action = this.action;
        final PaymentAgreement agreement = this.agreement;
        final SetUpAutoLoadActivity activity = this.activity;
        // obj must be a non-null ErrorMap whose value is a DataError; any other type fails the
        // casts with ClassCastException.
        ErrorMap errorModel = (ErrorMap) obj;
        switch (action) {
            default:
                int errIndex0 = SetUpAutoLoadActivity.DEFAULT_VALUE;

                if (errorModel.key == Service.ADD_PAYMENT_AGREEMENT) {
                    activity.handleApiError((DataError) errorModel.value, new PaymentAgreementListener(activity, agreement, 0));
                }
                break;
            case 0:
                int errIndex1 = SetUpAutoLoadActivity.DEFAULT_VALUE;
                if (errorModel.key == Service.UPDATE_SUBSCRIPTION) {
                    activity.handleApiError((DataError) errorModel.value, new PaymentAgreementListener(activity, agreement, 1));
                }


        }
    }


}
