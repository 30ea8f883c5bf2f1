/*
 * Zero-argument retry callback that calls retryApiCalling on the captured AutoRenewVM with the
 * captured API name, directly on the calling thread, and then returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class AutoRenewRetryApiCallingAction implements Function0<Unit> {
    public final AutoRenewVM viewModel;
    public final String apiName;

    public AutoRenewRetryApiCallingAction(AutoRenewVM viewModel, String apiName) {
        this.viewModel = viewModel;
        this.apiName = apiName;
    }

    @Override
    public final Unit invoke() {
        AutoRenewVM viewModel = this.viewModel;
        viewModel.retryApiCalling(apiName);
        return Unit.INSTANCE;
    }
}
