/*
 * Dagger factory that supplies BuyPassService by creating a BuyPassManager, ignoring the module it
 * holds.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.buypasses.service.BuyPassManager;
import com.fenlenor.presto.android.consumerapp.buypasses.service.BuyPassService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_BuyPassServiceFactory implements Factory<BuyPassService> {
    /**
     * Stored by the constructor but never read by get().
     */
    public final APIServiceModule module;

    public APIServiceModule_BuyPassServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final BuyPassService get() {
        // There is no caching, so two get() calls yield two separate managers.
        return new BuyPassManager();
    }
}
