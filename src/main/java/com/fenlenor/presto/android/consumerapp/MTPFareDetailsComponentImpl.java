package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger.MTPFareDetailsComponent;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger.MTPFareDetailsModule;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger.MTPFareDetailsModule_ProvideBlogAdapterFactory;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger.MTPFareDetailsModule_ProvideMTPFareDetailsVMFactoryFactory;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.adapter.MTPFareListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.view.MTPFareDetailsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.view.MTPFareDetailsActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The MTPFareDetails subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createMTPFareDetailsComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class MTPFareDetailsComponentImpl implements MTPFareDetailsComponent {

    final SystemComponentImpl systemComponent;
    final MTPFareDetailsModule module;
    final Provider<MTPFareListAdapter> mtpFareListAdapterProvider;

    MTPFareDetailsComponentImpl(SystemComponentImpl systemComponent, MTPFareDetailsModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        // Activity-scoped: the view model's factory and the screen must share one adapter.
        this.mtpFareListAdapterProvider = DoubleCheck.provider(new MTPFareDetailsModule_ProvideBlogAdapterFactory(module,
                systemComponent.baseApplicationProvider));
    }

    @Override
    public void inject(MTPFareDetailsActivity mtpFareDetailsActivity) {
        new MTPFareDetailsActivity_MembersInjector(new MTPFareDetailsModule_ProvideMTPFareDetailsVMFactoryFactory(
                systemComponent.baseApplicationProvider, mtpFareListAdapterProvider, new AppModule_ProvideAnalyticsManagerFactory(),
                systemComponent.appSharePreferencesProvider), mtpFareListAdapterProvider, systemComponent.viewModelFactoryProvider)
                .injectMembers(mtpFareDetailsActivity);
    }
}
