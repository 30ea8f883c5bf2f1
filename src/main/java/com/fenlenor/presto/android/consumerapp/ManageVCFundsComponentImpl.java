/*
 * Supplies the dependencies for three virtual-card fund screens: CCLoadFundFragment,
 * VcIxdaVikFragment and ManageVCFundsActivity. The constructor creates one AndroidPayService
 * provider per component. Each inject method builds a fresh members injector from that provider
 * and SystemComponentImpl's view model factory provider, then applies it to the instance passed
 * in. The methods share no state beyond those providers, so they can be called in any order.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService_Factory;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.managePass.VcIxdaVikFragment;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.managePass.VcIxdaVikFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.manage.ManagePurchaseModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.manage.ManageVCFundsComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundFragment;
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundFragment_MembersInjector;

import dagger.internal.Provider;

/**
 * The ManageVCFunds subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createManageVCFundsComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class ManageVCFundsComponentImpl implements ManageVCFundsComponent {

    final SystemComponentImpl systemComponent;
    final ManagePurchaseModule module;
    /**
     * Held once per component but not wrapped in DoubleCheck, so no AndroidPayService instance is
     * cached here.
     */
    final Provider<AndroidPayService> androidPayServiceProvider;

    ManageVCFundsComponentImpl(SystemComponentImpl systemComponent, ManagePurchaseModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        this.androidPayServiceProvider = new AndroidPayService_Factory();
    }

    @Override
    public void injectCCLoadFundFragment(CCLoadFundFragment ccLoadFundFragment) {
        // Receives both the shared view model factory provider and this component's
        // AndroidPayService provider; argument order follows the injector's constructor.
        new CCLoadFundFragment_MembersInjector(systemComponent.viewModelFactoryProvider,
                androidPayServiceProvider)
                .injectMembers(ccLoadFundFragment);
    }

    @Override
    public void injectVcIxdaVikFragment(VcIxdaVikFragment vcIxdaVikFragment) {
        // This injector takes no providers, so the call needs nothing from either component.
        new VcIxdaVikFragment_MembersInjector().injectMembers(vcIxdaVikFragment);
    }

    @Override
    public void injectManageVCFundsActivity(ManageVCFundsActivity manageVCFundsActivity) {
        new ManageVCFundsActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(manageVCFundsActivity);
    }
}
