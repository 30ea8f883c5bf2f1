/*
 * Dagger members injector for CardConversionPhysicalCCActivity: it keeps a provider for
 * VcCardActivityVMFactory and, on each injectMembers call, assigns the provider's result to the
 * activity's factory field.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardActivityVMFactory;
import dagger.internal.Provider;

/**
 * Fills the injected fields that CardConversionPhysicalCCActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class CardConversionPhysicalCCActivity_MembersInjector
    implements MembersInjector<CardConversionPhysicalCCActivity> {
    private final Provider<VcCardActivityVMFactory> factoryProvider;

    public CardConversionPhysicalCCActivity_MembersInjector(Provider<VcCardActivityVMFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(CardConversionPhysicalCCActivity instance) {
        // The provider is asked again on every call, so whether activities share one factory
        // depends on how the provider is bound.
        instance.factory = factoryProvider.get();
    }
}
