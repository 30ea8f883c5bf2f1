/*
 * Fills a LoadFundsActivity's injected fields from the four collaborators given to the
 * constructor. injectMembers runs the base injector first and then assigns the pay options
 * adapter, Android Pay service and view factory. It calls get() on each provider every time it
 * runs, so injecting a second activity asks the providers again.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.ui;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter;
import com.fenlenor.presto.android.consumerapp.loadfunds.viewmodel.LoadFundsViewFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for LoadFundsActivity: AppBaseActivity's members, then the screen's own.
 */
@DaggerGenerated
@QualifierMetadata
public final class LoadFundsActivity_MembersInjector implements MembersInjector<LoadFundsActivity> {
    /**
     * The field is typed to any supertype of LoadFundsActivity, so an injector written for the
     * base class can be passed in.
     */
    private final MembersInjector<? super LoadFundsActivity> baseInjector;
    private final Provider<LoadPayOptionsAdapter> payOptionsAdapterProvider;
    private final Provider<AndroidPayService> androidPayServiceProvider;
    private final Provider<LoadFundsViewFactory> viewFactoryProvider;

    public LoadFundsActivity_MembersInjector(MembersInjector<? super LoadFundsActivity> baseInjector,
            Provider<LoadPayOptionsAdapter> payOptionsAdapterProvider,
            Provider<AndroidPayService> androidPayServiceProvider,
            Provider<LoadFundsViewFactory> viewFactoryProvider) {
        this.baseInjector = baseInjector;
        this.payOptionsAdapterProvider = payOptionsAdapterProvider;
        this.androidPayServiceProvider = androidPayServiceProvider;
        this.viewFactoryProvider = viewFactoryProvider;
    }

    @Override
    public void injectMembers(LoadFundsActivity instance) {
        // The base injector runs before the three assignments below, so the inherited fields are
        // set before the screen's own.
        baseInjector.injectMembers(instance);
        instance.payOptionsAdapter = payOptionsAdapterProvider.get();
        instance.androidPayService = androidPayServiceProvider.get();
        instance.viewFactory = viewFactoryProvider.get();
    }
}
