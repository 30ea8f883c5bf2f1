/*
 * Dagger-generated injector that fills the selection screen's view-model factory field from a
 * provider, with one lookup per injected instance.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectTransitAgencyForVCActivity_MembersInjector implements MembersInjector<SelectTransitAgencyForVCActivity> {
    /**
     * A provider is held rather than a value, so every injectMembers call makes a fresh lookup.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public SelectTransitAgencyForVCActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /** Sets the view model factory that the screen's onCreate reads. */
    @Override
    public void injectMembers(SelectTransitAgencyForVCActivity instance) {
        // Overwrites any earlier value, so injecting the same activity twice replaces the factory.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
