/*
 * Builds the home activity's injector from three providers that it keeps for its whole lifetime:
 * the home view-model factory, the MTP cache, and a general ViewModelFactory stored as
 * strapiViewModelFactory. Each injectMembers call asks every provider again, so whether two
 * activities share an instance depends on how each provider is bound.
 */
package com.fenlenor.presto.android.consumerapp.mtp.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import dagger.internal.Provider;

/**
 * Fills the injected fields that MTPHomeActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class MTPHomeActivity_MembersInjector implements MembersInjector<MTPHomeActivity> {
    private final Provider<MTPHomeActivityVMFactory> viewModelFactoryProvider;
    private final Provider<MTPCache> mtpCacheProvider;
    private final Provider<ViewModelFactory> strapiViewModelFactoryProvider;

    public MTPHomeActivity_MembersInjector(Provider<MTPHomeActivityVMFactory> viewModelFactoryProvider,
            Provider<MTPCache> mtpCacheProvider,
            Provider<ViewModelFactory> strapiViewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mtpCacheProvider = mtpCacheProvider;
        this.strapiViewModelFactoryProvider = strapiViewModelFactoryProvider;
    }

    @Override
    public void injectMembers(MTPHomeActivity instance) {
        // The fields are assigned directly, so for this class to compile they must stay
        // non-private and non-final in MTPHomeActivity.
        instance.homeViewModelFactory = viewModelFactoryProvider.get();
        instance.mtpCache = mtpCacheProvider.get();
        instance.strapiViewModelFactory = strapiViewModelFactoryProvider.get();
    }
}
