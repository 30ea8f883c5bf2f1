/*
 * Wraps a LoadPassVM and an action id as a no-argument callback, so one class can stand for either
 * of two view-model actions. invoke reads the id on every call and always returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel;

import androidx.lifecycle.ViewModelKt;

import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Action 0 relaunches the API calls in the view model scope; any other action hides the loader.
public final class LoadPassAction implements Function0<Unit> {
    /**
     * Fixed at construction. Only 0 is matched, and every other value, negative or large, falls to
     * the loader branch.
     */
    public final int actionId;
    public final LoadPassVM viewModel;

    public LoadPassAction(LoadPassVM viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionId) {
            case 0:
                {
                    LoadPassVM viewModel = this.viewModel;
                    // The returned Job is not kept. The retry runs inside the view model's own
                    // scope, so it is cancelled together with that view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> {
                        new LoadPassVMRetryApiCallingFetchTickets(viewModel).invoke();
                        return Unit.INSTANCE;
                    });
                    break;
                }
            default:
                this.viewModel.getLoaderStatus().setValue(LoaderStatus.HIDE_LOADER);
                break;
        }
        return Unit.INSTANCE;
    }
}
