package com.fenlenor.presto.android.consumerapp.carddetails.ui.di;

import com.fenlenor.presto.android.consumerapp.home.adapters.ContractTransitPassAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that builds a new ContractTransitPassAdapter on every get() call. Nothing here
 * caches the adapter between calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardDetailsModule_ProvideContractTransitPassAdapterFactory implements Factory<ContractTransitPassAdapter> {
    public final CardDetailsModule module;

    public CardDetailsModule_ProvideContractTransitPassAdapterFactory(CardDetailsModule module) {
        this.module = module;
    }

    @Override
    public ContractTransitPassAdapter get() {
        // Reads module.activity on each call, so a later change to that field affects
        // every adapter built after it.
        return new ContractTransitPassAdapter(module.activity);
    }
}
