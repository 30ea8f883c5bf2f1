package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService_Factory;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.di.PhysicalCCComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.di.PhysicalCCModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.PhysicalCCPurchaseActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.PhysicalCCPurchaseActivity_MembersInjector;

import dagger.internal.Provider;

/**
 * The PhysicalCC subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createPhysicalCCComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class PhysicalCCComponentImpl implements PhysicalCCComponent {

    final SystemComponentImpl systemComponent;
    final PhysicalCCModule module;
    final Provider<AndroidPayService> androidPayServiceProvider;

    PhysicalCCComponentImpl(SystemComponentImpl systemComponent, PhysicalCCModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        this.androidPayServiceProvider = new AndroidPayService_Factory();
    }

    @Override
    public PhysicalCCPurchaseActivity inject(PhysicalCCPurchaseActivity physicalCCPurchaseActivity) {
        new PhysicalCCPurchaseActivity_MembersInjector(systemComponent.viewModelFactoryProvider,
                androidPayServiceProvider)
                .injectMembers(physicalCCPurchaseActivity);
        return physicalCCPurchaseActivity;
    }
}
