/*
 * Builds the dependency graph for the unpaid-fares screen and fills an MTPUnpaidFaresActivity's
 * fields from it. The constructor wires three providers once per component: an analytics factory,
 * a list adapter provider memoized with DoubleCheck, and a view model factory provider that is fed
 * that same adapter provider. inject passes three providers to a members injector: the view model
 * factory provider, SystemComponentImpl's shared view model factory provider, and the adapter
 * provider. As a result, the activity and its view model factory end up holding one adapter
 * instance.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.adapter.MTPUnpaidFareListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger.MTPUnpaidFareComponent;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger.MTPUnpaidFareModule;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger.MTPUnpaidFareModule_ProvideBlogAdapterFactory;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger.MTPUnpaidFareModule_ProvideMTPFareDetailsVMFactoryFactory;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareVMFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The MTPUnpaidFare subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createMTPUnpaidFareComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class MTPUnpaidFareComponentImpl implements MTPUnpaidFareComponent {

    final SystemComponentImpl systemComponent;
    final MTPUnpaidFareModule module;
    /**
     * Not wrapped in DoubleCheck, so this component caches no analytics instance; the adapter
     * factory pulls from it when the adapter is first built.
     */
    final Provider<MTPAnalyticsManager> mtpAnalyticsManagerProvider;
    final Provider<MTPUnpaidFareListAdapter> mtpUnpaidFareListAdapterProvider;
    final Provider<MTPUnpaidFareVMFactory> mtpUnpaidFareVMFactoryProvider;

    MTPUnpaidFareComponentImpl(SystemComponentImpl systemComponent, MTPUnpaidFareModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        this.mtpAnalyticsManagerProvider = new AppModule_ProvideAnalyticsManagerFactory();
        // Activity-scoped: the view model's factory and the screen must share one adapter.
        this.mtpUnpaidFareListAdapterProvider = DoubleCheck.provider(new MTPUnpaidFareModule_ProvideBlogAdapterFactory(module,
                systemComponent.baseApplicationProvider, mtpAnalyticsManagerProvider,
                systemComponent.appSharePreferencesProvider));
        // Must come after the adapter provider is assigned: the factory captures the field's value
        // at this point, and a reordering would hand it null.
        this.mtpUnpaidFareVMFactoryProvider = new MTPUnpaidFareModule_ProvideMTPFareDetailsVMFactoryFactory(mtpUnpaidFareListAdapterProvider,
                systemComponent.baseApplicationProvider);
    }

    @Override
    public void inject(MTPUnpaidFaresActivity mtpUnpaidFaresActivity) {
        // A new injector is built per call; the providers are positional, so their order must
        // match the injector's constructor.
        new MTPUnpaidFaresActivity_MembersInjector(mtpUnpaidFareVMFactoryProvider,
                systemComponent.viewModelFactoryProvider, mtpUnpaidFareListAdapterProvider)
                .injectMembers(mtpUnpaidFaresActivity);
    }
}
