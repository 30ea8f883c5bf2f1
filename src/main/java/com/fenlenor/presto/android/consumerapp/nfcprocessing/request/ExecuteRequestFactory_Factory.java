/*
 * Provides ExecuteRequestFactory objects to Dagger through its Factory interface, with no scope or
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
public final class ExecuteRequestFactory_Factory implements Factory<ExecuteRequestFactory> {
    /**
     * Returns a new object on each call; no instance is shared.
     */
    @Override
    public final ExecuteRequestFactory get() {
        return new ExecuteRequestFactory();
    }

    public static final class InstanceHolder {
    }
}
