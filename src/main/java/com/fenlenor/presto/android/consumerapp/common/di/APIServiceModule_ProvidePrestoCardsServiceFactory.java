/*
 * Dagger factory that supplies PrestoCardsService by building a PrestoCardsManager whenever get()
 * is called.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.home.service.PrestoCardsManager;
import com.fenlenor.presto.android.consumerapp.home.service.PrestoCardsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvidePrestoCardsServiceFactory implements Factory<PrestoCardsService> {
    /**
     * Only stored by the constructor; get() does not touch it.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProvidePrestoCardsServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final PrestoCardsService get() {
        // Each call returns a distinct manager; no instance is kept in this class.
        return new PrestoCardsManager();
    }
}
