/*
 * Dagger factory that supplies AutoRenewService by constructing an AutoRenewManager per request.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.autorenew.service.AutoRenewManager;
import com.fenlenor.presto.android.consumerapp.autorenew.service.AutoRenewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideAutoRenewServiceFactory implements Factory<AutoRenewService> {
    /**
     * Set by the constructor and unused by get(), so the module has no effect on the result.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProvideAutoRenewServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final AutoRenewService get() {
        // A new manager each call, with no caching in this class.
        return new AutoRenewManager();
    }
}
