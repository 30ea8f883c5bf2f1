/*
 * Wraps a PaymentMethodsVM in a Kotlin Function0, so code that expects a no-argument callback can
 * trigger its retry.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Resends the view model's stored request (retryApiCalling).
public final class RetryApiCallingLambda implements Function0 {
    public final PaymentMethodsVM viewModel;

    public RetryApiCallingLambda(PaymentMethodsVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.retryApiCalling();
        // Function0 must return an object, and Unit.INSTANCE signals that there is no result.
        return Unit.INSTANCE;
    }
}
