/*
 * Copies a ViewModelFactory from its provider into MTPCardRemoveActivity.viewModelFactory each
 * time injectMembers runs. This must happen before the activity builds its view model.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields that MTPCardRemoveActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class MTPCardRemoveActivity_MembersInjector implements MembersInjector<MTPCardRemoveActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public MTPCardRemoveActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(MTPCardRemoveActivity instance) {
        // get is called on every injection, so each activity receives whatever the provider
        // returns at that moment.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
