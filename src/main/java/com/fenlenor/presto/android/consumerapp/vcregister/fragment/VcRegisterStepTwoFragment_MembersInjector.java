/*
 * Dagger members injector for VcRegisterStepTwoFragment: injectMembers copies a ViewModelFactory
 * from the provider into the fragment's injected field.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

/**
 * Fills the injected fields that VcRegisterStepTwoFragment declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class VcRegisterStepTwoFragment_MembersInjector implements MembersInjector<VcRegisterStepTwoFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public VcRegisterStepTwoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(VcRegisterStepTwoFragment instance) {
        // Overwrites any earlier value on each call; a factory bound without a scope gives a new
        // instance per call.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
