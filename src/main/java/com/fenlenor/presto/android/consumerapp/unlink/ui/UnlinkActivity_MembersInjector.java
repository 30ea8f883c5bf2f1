/*
 * Dagger builds this injector with a provider of the view model factory. Each injectMembers call
 * asks the provider again and writes the result into the activity's public viewModelFactory field,
 * which is why that field cannot be private.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields that UnlinkActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class UnlinkActivity_MembersInjector implements MembersInjector<UnlinkActivity> {
    /**
     * Supplies the factory on every injection; whether calls share one instance depends on how the
     * provider is bound.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public UnlinkActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(UnlinkActivity instance) {
        // Replaces any factory the activity already held.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
