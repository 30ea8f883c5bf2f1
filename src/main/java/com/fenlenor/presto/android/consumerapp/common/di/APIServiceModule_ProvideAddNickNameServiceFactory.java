/*
 * Dagger factory that supplies AddNickNameService by creating an AddNickNameManager on every
 * get().
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.service.AddNickNameManager;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.service.AddNickNameService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideAddNickNameServiceFactory implements Factory<AddNickNameService> {
    /**
     * Held only as a constructor argument; get() does not use it, so the module's state cannot
     * affect the result.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProvideAddNickNameServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final AddNickNameService get() {
        // Each call allocates a new manager rather than returning a shared one.
        return new AddNickNameManager();
    }
}
