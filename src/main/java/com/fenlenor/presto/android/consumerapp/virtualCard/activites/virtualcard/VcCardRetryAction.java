/*
 * Kotlin no-argument callback that calls the virtual card screen's showTransferWindow each time it
 * is invoked.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VcCardRetryAction implements Function0 {
    public final VcCardActivity activity;

    public VcCardRetryAction(VcCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.showTransferWindow();
        // Function0 must return an object, so it returns Unit.INSTANCE as Kotlin callers expect.
        return Unit.INSTANCE;
    }
}
