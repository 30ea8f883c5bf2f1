/*
 * Fills the two injectable fields of PhysicalCCPurchaseActivity from Dagger providers held since
 * construction, so the activity gets its view model factory and Android Pay service when
 * injectMembers runs.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

 @DaggerGenerated @QualifierMetadata
 public final class PhysicalCCPurchaseActivity_MembersInjector implements MembersInjector<PhysicalCCPurchaseActivity> {
    private final Provider<ViewModelFactory> factoryProvider;
    private final Provider<AndroidPayService> androidPayServiceProvider;

    public PhysicalCCPurchaseActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider,
            Provider<AndroidPayService> androidPayServiceProvider) {
        this.factoryProvider = factoryProvider;
        this.androidPayServiceProvider = androidPayServiceProvider;
    }

    @Override
    public void injectMembers(PhysicalCCPurchaseActivity instance) {
        // Each call reads both providers again, and how they are bound decides whether the same
        // instances come back. A second injection overwrites the first values.
        instance.factory = factoryProvider.get();
        instance.androidPayService = androidPayServiceProvider.get();
    }
}
