/*
 * Fills the activity's three injected fields from providers: injectMembers takes one instance from
 * each provider, in the order view-model factory, ViewModelFactory, list adapter, and writes each
 * into the matching public field through a static setter. The providers are kept from construction
 * and asked again on every injectMembers call.
 */
package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.adapter.MTPUnpaidFareListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareVMFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MTPUnpaidFaresActivity_MembersInjector implements MembersInjector<MTPUnpaidFaresActivity> {
    private final Provider<MTPUnpaidFareVMFactory> unpaidFareVMFactoryProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<MTPUnpaidFareListAdapter> unpaidFareListAdapterProvider;

    public MTPUnpaidFaresActivity_MembersInjector(Provider<MTPUnpaidFareVMFactory> unpaidFareVMFactoryProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<MTPUnpaidFareListAdapter> unpaidFareListAdapterProvider) {
        this.unpaidFareVMFactoryProvider = unpaidFareVMFactoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.unpaidFareListAdapterProvider = unpaidFareListAdapterProvider;
    }

    @Override
    public void injectMembers(MTPUnpaidFaresActivity instance) {
        injectUnpaidFareVMFactory(instance, unpaidFareVMFactoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // onCreate later replaces this field with the view model's adapter, so the value set here
        // is attached to the list only if it is that same object.
        injectUnpaidFareListAdapter(instance, unpaidFareListAdapterProvider.get());
    }

    /**
     * Each static setter writes the given value straight into one public field, so a single field
     * can be set without a full injectMembers pass.
     */
    public static void injectUnpaidFareVMFactory(MTPUnpaidFaresActivity instance, MTPUnpaidFareVMFactory unpaidFareVMFactory) {
        instance.unpaidFareVMFactory = unpaidFareVMFactory;
    }

    public static void injectViewModelFactory(MTPUnpaidFaresActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectUnpaidFareListAdapter(MTPUnpaidFaresActivity instance, MTPUnpaidFareListAdapter unpaidFareListAdapter) {
        instance.unpaidFareListAdapter = unpaidFareListAdapter;
    }
}
