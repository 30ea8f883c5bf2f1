package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeComponent;
import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeModule;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;

import dagger.internal.Provider;

/**
 * The MTPHome subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createMTPHomeComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class MTPHomeComponentImpl implements MTPHomeComponent {

    final SystemComponentImpl systemComponent;
    final MTPHomeModule module;
    final Provider<MTPCache> mtpCacheProvider;

    MTPHomeComponentImpl(SystemComponentImpl systemComponent, MTPHomeModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        this.mtpCacheProvider = new AppModule_ProvideTrxHistoryCacheFactory();
    }

    @Override
    public void inject(MTPHomeActivity mtpHomeActivity) {
        // Not injected yet: no binding for MTPHomeActivityVMFactory.
    }
}
