package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel;

import androidx.lifecycle.ViewModelKt;

import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

// Action 0 relaunches the API calls in the view model scope; any other action hides the loader.
public final class LoadPassAction implements Function0 {
    public final int actionId;
    public final LoadPassVM viewModel;

    public LoadPassAction(LoadPassVM viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                {
                    LoadPassVM viewModel = this.viewModel;
                    // Launched in viewModelScope, so it is cancelled when the view model is
                    // cleared. Each call starts a new coroutine, so repeated retries can run side
                    // by side.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPassVM$retryApiCalling$1$1(viewModel, null));
                    break;
                }
            default:
                // Every id other than 0 only hides the loader and launches nothing.
                this.viewModel.loaderStatus.setValue(LoaderStatus.HIDE_LOADER);
                break;
        }
        return Unit.INSTANCE;
    }
}
