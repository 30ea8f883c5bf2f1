package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory declared for BelsavikIntegrationViewModel. It holds no providers for dependencies.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BelsavikIntegrationViewModel_Factory implements Factory<BelsavikIntegrationViewModel> {
    @Override // javax.inject.Provider
    public BelsavikIntegrationViewModel get() {
        throw null;
    }
}
