/*
 * Dagger members injector for VcRegisterStepOneFragment: injectMembers takes a ViewModelFactory
 * from its provider and assigns it to the fragment's viewModelFactory field.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

/**
 * Fills the injected fields that VcRegisterStepOneFragment declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class VcRegisterStepOneFragment_MembersInjector implements MembersInjector<VcRegisterStepOneFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public VcRegisterStepOneFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(VcRegisterStepOneFragment instance) {
        // Calls get() on each injection; whether the factory is shared across fragments depends on
        // how the provider is bound.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
