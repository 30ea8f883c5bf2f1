/*
 * Zero-argument retry callback for the auto-load view model. It captures the view model, the
 * service and a request id, and invoke starts a coroutine that runs a RetryServiceCall built from
 * those three values.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.viewModel;

import androidx.lifecycle.ViewModelKt;

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class RetryAutoLoadApiCallingAction implements Function0 {
    public final AutoLoadViewModel viewModel;
    public final Service service;
    public final String requestId;

    public RetryAutoLoadApiCallingAction(AutoLoadViewModel viewModel, Service service, String requestId) {
        this.viewModel = viewModel;
        this.service = service;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke() {
        AutoLoadViewModel viewModel = this.viewModel;
        // Launched in viewModelScope with an empty context and default start, so invoke returns
        // Unit at once and the retry job is cancelled if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            new RetryServiceCall(service, viewModel, requestId).invoke();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
