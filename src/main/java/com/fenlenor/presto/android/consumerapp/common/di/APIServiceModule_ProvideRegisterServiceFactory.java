/*
 * Dagger factory for RegisterService with no fields or constructor. Its get() never returns a
 * service, so every request for one made through it fails.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.register.service.RegisterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideRegisterServiceFactory implements Factory<RegisterService> {

    // Always throws a NullPointerException
    @Override
    public final RegisterService get() {
        throw null;
    }
}
