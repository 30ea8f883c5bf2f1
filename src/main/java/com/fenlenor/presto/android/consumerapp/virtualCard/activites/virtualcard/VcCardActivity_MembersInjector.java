/*
 * Dagger-generated injector for the virtual card screen. It keeps one provider per injected field,
 * received through the constructor. On each injection it pulls a value from every provider and
 * writes it straight into the matching public field: the view-model factory and three list
 * adapters for transactions, contract passes and transit passes.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.home.adapters.ContractPassForVirtualCardAdapter;
import com.fenlenor.presto.android.consumerapp.home.adapters.TransitPassForVirtualCardAdapter;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter;
import dagger.internal.Provider;

/**
 * Fills the injected fields that VcCardActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class VcCardActivity_MembersInjector implements MembersInjector<VcCardActivity> {
    /**
     * Providers are held rather than values, so each injectMembers call makes new lookups.
     */
    private final Provider<VcCardActivityVMFactory> factoryProvider;
    private final Provider<VirtualCardTransactionAdapter> mTransactionForVirtualCardAdapterProvider;
    private final Provider<ContractPassForVirtualCardAdapter> mContractPassforVirtualCardAdapterProvider;
    private final Provider<TransitPassForVirtualCardAdapter> mTransitPassForVisrtualCardAdapterProvider;

    /**
     * Each provider is stored as given; none of them is called until injectMembers runs.
     */
    public VcCardActivity_MembersInjector(Provider<VcCardActivityVMFactory> factoryProvider,
            Provider<VirtualCardTransactionAdapter> mTransactionForVirtualCardAdapterProvider,
            Provider<ContractPassForVirtualCardAdapter> mContractPassforVirtualCardAdapterProvider,
            Provider<TransitPassForVirtualCardAdapter> mTransitPassForVisrtualCardAdapterProvider) {
        this.factoryProvider = factoryProvider;
        this.mTransactionForVirtualCardAdapterProvider = mTransactionForVirtualCardAdapterProvider;
        this.mContractPassforVirtualCardAdapterProvider = mContractPassforVirtualCardAdapterProvider;
        this.mTransitPassForVisrtualCardAdapterProvider = mTransitPassForVisrtualCardAdapterProvider;
    }

    @Override
    public void injectMembers(VcCardActivity instance) {
        // These are direct field writes, so renaming any of these fields in VcCardActivity breaks
        // this class at compile time.
        instance.factory = factoryProvider.get();
        instance.mTransactionForVirtualCardAdapter = mTransactionForVirtualCardAdapterProvider.get();
        instance.mContractPassforVirtualCardAdapter = mContractPassforVirtualCardAdapterProvider.get();
        instance.mTransitPassForVisrtualCardAdapter = mTransitPassForVisrtualCardAdapterProvider.get();
    }
}
