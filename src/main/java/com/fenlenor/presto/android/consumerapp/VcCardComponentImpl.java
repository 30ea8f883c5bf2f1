/*
 * Injects the virtual-card screen in two passes. First the base-activity fields are filled from
 * six parent services. Then the screen's own view-model factory and three list adapters are
 * injected. The adapter providers are built once per component from the module. The view-model
 * factory comes from a lambda that reaches into the parent graph only when it is asked.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.home.adapters.ContractPassForVirtualCardAdapter;
import com.fenlenor.presto.android.consumerapp.home.adapters.TransitPassForVirtualCardAdapter;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardModule_ProvideContractPassForVirtualCardAdapterFactory;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardModule_ProvideTransactionforVirtualCardAdapterFactory;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardModule_ProvideTransitPassForVirtualCardAdapterFactory;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter;

import dagger.internal.Provider;

/**
 * The VcCard subcomponent, written by hand on the project's own factories and members injectors in
 * place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createVcCardComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class VcCardComponentImpl implements VcCardComponent {

    final SystemComponentImpl systemComponent;
    final VcCardModule module;
    /**
     * Set once in the constructor and reused by every inject call on this component.
     */
    final Provider<VirtualCardTransactionAdapter> virtualCardTransactionAdapterProvider;
    final Provider<ContractPassForVirtualCardAdapter> contractPassForVirtualCardAdapterProvider;
    final Provider<TransitPassForVirtualCardAdapter> transitPassForVirtualCardAdapterProvider;

    VcCardComponentImpl(SystemComponentImpl systemComponent, VcCardModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        // Each factory keeps the module, so an adapter is built from the module as it stands at
        // get() time, not at construction.
        this.virtualCardTransactionAdapterProvider = new VcCardModule_ProvideTransactionforVirtualCardAdapterFactory(module);
        this.contractPassForVirtualCardAdapterProvider = new VcCardModule_ProvideContractPassForVirtualCardAdapterFactory(module);
        this.transitPassForVirtualCardAdapterProvider = new VcCardModule_ProvideTransitPassForVirtualCardAdapterFactory(module);
    }

    @Override
    public void inject(VcCardActivity vcCardActivity) {
        // The screen's own injector takes only its five providers, so base-class members such as
        // the sign-in service, executors and token manager come from this separate call.
        AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider).injectMembers(vcCardActivity);
        // Each get() on this lambda builds a new VcCardActivityVMFactory and reads application,
        // preferences and remote data source from the parent at that moment. For example, two gets
        // yield two factories.
        new VcCardActivity_MembersInjector(
                () -> new VcCardActivityVMFactory(systemComponent.baseApplicationProvider.get(),
                        systemComponent.appSharePreferencesProvider.get(), systemComponent.remoteDataSourceProvider.get()),
                virtualCardTransactionAdapterProvider, contractPassForVirtualCardAdapterProvider,
                transitPassForVirtualCardAdapterProvider).injectMembers(vcCardActivity);
    }
}
