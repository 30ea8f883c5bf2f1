/*
 * Sets the four injected fields of a SetGoDefaultHomeActivity from the providers it was built
 * with: the view model factory, the MTP cache, the event bus and the pager adapter. Every
 * injectMembers call asks each provider again, so whether two activities share one object depends
 * on each provider's scope, not on this class. The fields must stay non-private, since this class
 * assigns them directly from the same package.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.goTrip.adapter.SetDefaultPagerAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import dagger.internal.Provider;

/**
 * Fills the injected fields that SetGoDefaultHomeActivity declares itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class SetGoDefaultHomeActivity_MembersInjector implements MembersInjector<SetGoDefaultHomeActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<MTPCache> mtpCacheProvider;
    private final Provider<MTPRxEventBus> eventBusProvider;
    private final Provider<SetDefaultPagerAdapter> pagerAdapterProvider;

    public SetGoDefaultHomeActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<MTPCache> mtpCacheProvider,
            Provider<MTPRxEventBus> eventBusProvider,
            Provider<SetDefaultPagerAdapter> pagerAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mtpCacheProvider = mtpCacheProvider;
        this.eventBusProvider = eventBusProvider;
        this.pagerAdapterProvider = pagerAdapterProvider;
    }

    @Override
    public void injectMembers(SetGoDefaultHomeActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.mtpCache = mtpCacheProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.pagerAdapter = pagerAdapterProvider.get();
    }
}
