/*
 * Serves as a Kotlin no-argument callback that tells the view model's loader LiveData to hide the
 * progress indicator. Every kind sends HIDE_LOADER and returns Unit.INSTANCE, as Function0
 * requires.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel;

import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactLessCardHideLoaderAction implements Function0<Unit> {
    public final int kind;
    public final ContactLessCardViewModel viewModel;

    public ContactLessCardHideLoaderAction(ContactLessCardViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER);
                return Unit.INSTANCE;
            case 2:
                // setValue delivers at once but must run on the main thread, so this kind must be
                // invoked there. The other kinds use postValue, which may be called from any
                // thread and delivers on the main thread later.
                this.viewModel.loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER);
                return Unit.INSTANCE;
            default:
                this.viewModel.loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER);
                return Unit.INSTANCE;
        }
    }
}
