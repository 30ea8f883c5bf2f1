/*
 * Dagger factory for UnlinkRequestService that stores no module and has no constructor. Its get()
 * never yields a service, so anything depending on it through this factory fails.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.unlink.service.UnlinkRequestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideUnlinkRequestServiceFactory implements Factory<UnlinkRequestService> {

    // Always throws a NullPointerException
    @Override
    public final UnlinkRequestService get() {
        throw null;
    }
}
