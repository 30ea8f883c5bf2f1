package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di.EMVDashBoardComponent;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di.EMVDashBoardModule;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di.EMVDashBoardModule_ContactlessTrxAdapterFactory;

/**
 * The EMVDashBoard subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createEMVDashBoardComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class EMVDashBoardComponentImpl implements EMVDashBoardComponent {

    final SystemComponentImpl systemComponent;
    final EMVDashBoardModule module;

    EMVDashBoardComponentImpl(SystemComponentImpl systemComponent, EMVDashBoardModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void inject(EMVDashboardActivity emvDashboardActivity) {
        new EMVDashboardActivity_MembersInjector(systemComponent.viewModelFactoryProvider,
                systemComponent.virtualCardDataSourceProvider, AppModule_ProvideTrxHistoryCacheFactory.InstanceHolder.INSTANCE,
                new EMVDashBoardModule_ContactlessTrxAdapterFactory(module)).injectMembers(emvDashboardActivity);
    }
}
