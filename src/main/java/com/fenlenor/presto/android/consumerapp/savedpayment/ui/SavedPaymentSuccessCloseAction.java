/*
 * Wraps the closing of SavedPaymentSuccessActivity as a Kotlin Function0 so Compose code can call
 * it. Every type sets result code 6000, finishes the activity and returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavedPaymentSuccessCloseAction implements Function0 {

    // Selects which close action variant this instance performs
    public final int type;
    public final SavedPaymentSuccessActivity activity;

    public SavedPaymentSuccessCloseAction(final SavedPaymentSuccessActivity savedPaymentSuccessActivity, final int type) {
        this.type = type;
        this.activity = savedPaymentSuccessActivity;
    }

    @Override
    public final Object invoke() {
        final int type = this.type;
        final Unit unit = Unit.INSTANCE;
        final SavedPaymentSuccessActivity savedPaymentSuccessActivity = this.activity;
        // Both branches do the same thing. Type 0, passed to BackHandler, and type 1, passed as
        // the screen's close action, therefore give the caller the same result code 6000.
        switch (type) {
            default: {
                savedPaymentSuccessActivity.setResult(6000);
                savedPaymentSuccessActivity.finish();
                break;
            }
            case 0: {
                savedPaymentSuccessActivity.setResult(6000);
                savedPaymentSuccessActivity.finish();
                break;
            }
        }
        return unit;
    }
}
