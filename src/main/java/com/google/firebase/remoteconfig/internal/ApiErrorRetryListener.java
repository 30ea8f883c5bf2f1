package com.google.firebase.remoteconfig.internal;

import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;

/**
 * The app's own handleApiError retry listeners, which the minified build merged into one class (not
 * part of the firebase-config library); each repeats the call that failed, with its arguments:
 * 2 the autoload-with-balance check, 3 the MDP details fetch, 4 adding the payment agreement.
 */
public final class ApiErrorRetryListener implements UnAuthorizedErrorListener {

    private final Object activity;
    private final Object first;
    private final Object second;
    private final int kind;

    public ApiErrorRetryListener(Object activity, Object first, Object second, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onUnauthorizedError() {
        switch (kind) {
            case 2:
                ((SetUpAutoLoadActivity) activity).checkAutoloadAllowed((String) second, (Boolean) first);
                return;
            case 3:
                ((AutoRenewActivity) activity).fetchMdpDetails((String) first, (Boolean) second);
                return;
            case 4:
                ((AutoRenewActivity) activity).addPaymentAgreement((PaymentAgreement) first, (Boolean) second);
                return;
            default:
                throw new UnsupportedOperationException("case " + kind + " not worked out from its call site");
        }
    }
}
