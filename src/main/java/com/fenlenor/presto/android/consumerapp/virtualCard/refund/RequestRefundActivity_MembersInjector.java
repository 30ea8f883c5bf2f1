/*
 * Dagger members injector for RequestRefundActivity. It holds a ViewModelFactory provider and
 * writes the provided factory into the activity's viewModelFactory property through a static
 * helper that can be used without an injector instance.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the activity's viewModelFactory from the provider once per injectMembers.
 */
@QualifierMetadata
@DaggerGenerated
public final class RequestRefundActivity_MembersInjector implements MembersInjector<RequestRefundActivity> {
    /**
     * Not resolved until injectMembers, so each injection gets whatever the provider returns at
     * that moment.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public RequestRefundActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(RequestRefundActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * This injector sets only viewModelFactory and leaves every other field of the activity as it
     * is.
     */
    @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundActivity.viewModelFactory")
    public static void injectViewModelFactory(RequestRefundActivity instance,
                                              ViewModelFactory viewModelFactory) {
        // A lateinit property: Kotlin exposes its field with the setter's (public) visibility.
        instance.viewModelFactory = viewModelFactory;
    }
}
