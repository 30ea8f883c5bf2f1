/*
 * Dagger factory for WeldeVanService with no fields or constructor. Its get() never returns a
 * service, so any injection that reaches this factory fails at that point.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.weldevan.service.WeldeVanService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideWeldeVanServiceFactory implements Factory<WeldeVanService> {

    // Always throws a NullPointerException
    @Override
    public final WeldeVanService get() {
        throw null;
    }
}
