/*
 * Fills the view model factory of VcPurchaseFlowNickNameFragment from a Dagger provider, and the
 * fragment reads that factory in onCreateView.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the view model factory of VcPurchaseFlowNickNameFragment.
 */
@DaggerGenerated
@QualifierMetadata

public final class VcPurchaseFlowNickNameFragment_MembersInjector implements MembersInjector<VcPurchaseFlowNickNameFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public VcPurchaseFlowNickNameFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(VcPurchaseFlowNickNameFragment instance) {
        // The provider is asked again on each injection, and the result replaces any factory set
        // before.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
