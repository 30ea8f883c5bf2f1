/*
 * Copies four providers into final fields at construction, and injectMembers later draws one value
 * from each to fill AutoRenewActivity's fields.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import com.fenlenor.presto.android.consumerapp.autorenew.adapter.AutorenewTransitPassAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsAdapter;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for AutoRenewActivity: AppBaseActivity's members, then the screen's own.
 */
@QualifierMetadata
@DaggerGenerated
public final class AutoRenewActivity_MembersInjector implements MembersInjector<AutoRenewActivity>{
    /**
     * Handles the members declared above AutoRenewActivity, so this class assigns only the three
     * screen fields itself.
     */
    private final MembersInjector<? super AutoRenewActivity> baseInjector;
    private final Provider<AutorenewTransitPassAdapter> transitPassAdapterProvider;
    private final Provider<PayOptionsAdapter> payOptionsAdapterProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Providers are only stored, not called, so no adapter or factory is created until injection.
     */
    public AutoRenewActivity_MembersInjector(MembersInjector<? super AutoRenewActivity> baseInjector,
            Provider<AutorenewTransitPassAdapter> transitPassAdapterProvider,
            Provider<PayOptionsAdapter> payOptionsAdapterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.baseInjector = baseInjector;
        this.transitPassAdapterProvider = transitPassAdapterProvider;
        this.payOptionsAdapterProvider = payOptionsAdapterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(AutoRenewActivity instance) {
        // Base members go first. The three fields below are then each filled by one get() per
        // call, so injecting the same activity twice replaces them with whatever the providers
        // return at that time.
        baseInjector.injectMembers(instance);
        instance.transitPassAdapter = transitPassAdapterProvider.get();
        instance.payOptionsAdapter = payOptionsAdapterProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
