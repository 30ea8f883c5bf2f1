/*
 * Fills UnLockScreen's injected field, taking the view model factory from its provider and writing
 * it into the activity.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

/**
 * Fills the injected fields that UnLockScreen declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class UnLockScreen_MembersInjector implements MembersInjector<UnLockScreen> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public UnLockScreen_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(UnLockScreen instance) {
        // Runs on an existing activity instance and sets the public field that onCreate later
        // reads.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
