/*
 * Sets VcRegisterStepThreeFragment.viewModelFactory from a provider; that fragment needs the value
 * before it builds its PurchaseFlowVM through ViewModelProvider.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

/**
 * Fills the injected fields that VcRegisterStepThreeFragment declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class VcRegisterStepThreeFragment_MembersInjector implements MembersInjector<VcRegisterStepThreeFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public VcRegisterStepThreeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(VcRegisterStepThreeFragment instance) {
        // Until this runs the field is null, and building the view model from it would fail.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
