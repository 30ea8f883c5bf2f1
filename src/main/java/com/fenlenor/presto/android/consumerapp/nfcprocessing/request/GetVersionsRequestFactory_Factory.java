/*
 * Hands out GetVersionsRequestFactory objects through Dagger's Factory interface, with no scope or
 * qualifier.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVersionsRequestFactory_Factory implements Factory<GetVersionsRequestFactory> {
    /**
     * Creates a fresh instance on every call; none is cached or reused.
     */
    @Override
    public final GetVersionsRequestFactory get() {
        return new GetVersionsRequestFactory();
    }

    public static final class InstanceHolder {
    }
}
