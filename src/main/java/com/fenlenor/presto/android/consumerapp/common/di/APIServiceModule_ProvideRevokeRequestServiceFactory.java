/*
 * Dagger factory for RevokeRequestService that keeps no module. Its get() never returns normally,
 * so any graph path that needs this service through it fails there.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.revoke.service.RevokeRequestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideRevokeRequestServiceFactory implements Factory<RevokeRequestService> {

    // Always throws a NullPointerException
    @Override
    public final RevokeRequestService get() {
        throw null;
    }
}
