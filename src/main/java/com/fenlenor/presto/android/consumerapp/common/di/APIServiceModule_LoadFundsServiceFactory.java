/*
 * Dagger factory for LoadFundsService that holds no module. Its get() never returns a value, so
 * any injection that depends on it stops at this point.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.loadfunds.service.LoadFundsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_LoadFundsServiceFactory implements Factory<LoadFundsService> {

    // Always throws a NullPointerException
    @Override
    public final LoadFundsService get() {
        throw null;
    }
}
