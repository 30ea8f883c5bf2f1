/*
 * Sets MTPCardRemoveFailureActivity.viewModelFactory from its provider whenever injectMembers
 * runs. The activity's onCreate needs that factory before it can create MTPCommonVM.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields that MTPCardRemoveFailureActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class MTPCardRemoveFailureActivity_MembersInjector implements MembersInjector<MTPCardRemoveFailureActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public MTPCardRemoveFailureActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(MTPCardRemoveFailureActivity instance) {
        // Each injection calls get again, and the provider's binding decides whether that returns
        // a new or a shared factory.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
