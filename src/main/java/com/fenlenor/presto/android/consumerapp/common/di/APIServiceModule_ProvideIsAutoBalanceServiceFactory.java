/*
 * Dagger factory for IsAutoBalanceService that stores no module and takes no arguments. Its get()
 * never produces a service, so whatever needs one from it fails at that call.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.autoload.service.IsAutoBalanceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideIsAutoBalanceServiceFactory implements Factory<IsAutoBalanceService> {

    // Always throws a NullPointerException
    @Override
    public final IsAutoBalanceService get() {
        throw null;
    }
}
