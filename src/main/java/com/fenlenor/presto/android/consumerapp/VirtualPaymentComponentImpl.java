package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC.SelectTransitAgencyForVCActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC.SelectTransitAgencyForVCActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.virtual.VirtualPaymentComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.virtual.VirtualPaymentModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.virtual.VirtualPaymentModule_ProvideSelectTransitAgencyAdapterForVCFactory;

/**
 * The VirtualPayment subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createVirtualPaymentComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class VirtualPaymentComponentImpl implements VirtualPaymentComponent {

    final SystemComponentImpl systemComponent;
    final VirtualPaymentModule module;

    VirtualPaymentComponentImpl(SystemComponentImpl systemComponent, VirtualPaymentModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public SelectTransitAgencyForVCActivity injectSelectTransitAgencyActivity(SelectTransitAgencyForVCActivity selectTransitAgencyForVCActivity) {
        new SelectTransitAgencyForVCActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(selectTransitAgencyForVCActivity);
        selectTransitAgencyForVCActivity.agencyAdapter = new VirtualPaymentModule_ProvideSelectTransitAgencyAdapterForVCFactory(module).get();
        return selectTransitAgencyForVCActivity;
    }
}
