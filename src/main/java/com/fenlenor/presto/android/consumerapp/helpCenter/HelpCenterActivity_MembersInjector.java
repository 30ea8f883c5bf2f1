/*
 * Dagger members injector that fills HelpCenterActivity's factory field from a ViewModelFactory
 * provider captured at construction.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
    private final Provider<ViewModelFactory> factoryProvider;

    public HelpCenterActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(HelpCenterActivity instance) {
        // The provider is asked again on each call, so whether the activity gets a shared or fresh
        // factory depends on the provider's scope.
        instance.factory = factoryProvider.get();
    }
}
