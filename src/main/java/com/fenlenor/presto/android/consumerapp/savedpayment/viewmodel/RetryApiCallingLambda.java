package com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

// Starts the retry coroutine in the view model's scope.
public final class RetryApiCallingLambda implements Function0 {
    public final PaymentMethodsVM viewModel;

    public RetryApiCallingLambda(PaymentMethodsVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PaymentMethodsVM viewModel = this.viewModel;
        // The coroutine runs in viewModelScope, so clearing the view model cancels an unfinished
        // retry.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentMethodsVM$retryApiCalling$1$1(viewModel, null));
        // Function0 must return a value, so Unit stands in for a void result.
        return Unit.INSTANCE;
    }
}
