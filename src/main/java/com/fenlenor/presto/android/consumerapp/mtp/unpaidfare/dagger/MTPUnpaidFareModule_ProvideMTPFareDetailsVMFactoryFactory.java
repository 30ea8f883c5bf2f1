/*
 * Dagger factory for MTPUnpaidFareVMFactory, built from the list adapter and the application. The
 * adapter comes from its own provider on every get(), so whether the view-model factory shares an
 * adapter with other users depends on how that provider is scoped.
 */
package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.adapter.MTPUnpaidFareListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareVMFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MTPUnpaidFareModule_ProvideMTPFareDetailsVMFactoryFactory implements Factory<MTPUnpaidFareVMFactory> {

    public final Provider<MTPUnpaidFareListAdapter> adapterProvider;
    public final Provider<BaseApplication> applicationProvider;

    public MTPUnpaidFareModule_ProvideMTPFareDetailsVMFactoryFactory(
        Provider<MTPUnpaidFareListAdapter> adapterProvider,
        Provider<BaseApplication> applicationProvider) {
        this.adapterProvider = adapterProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MTPUnpaidFareVMFactory get() {
        // Both providers are resolved when get() is called, not in the constructor, so nothing is
        // created before then.
        MTPUnpaidFareListAdapter adapter = adapterProvider.get();
        BaseApplication application = applicationProvider.get();
        return new MTPUnpaidFareVMFactory(adapter,application);
    }

}
