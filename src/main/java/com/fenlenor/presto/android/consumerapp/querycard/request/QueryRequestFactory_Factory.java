/*
 * Supplies QueryRequestFactory instances to Dagger. The factory has no dependencies, so get simply
 * constructs one.
 */
package com.fenlenor.presto.android.consumerapp.querycard.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QueryRequestFactory_Factory implements Factory<QueryRequestFactory> {
    @Override
    public final QueryRequestFactory get() {
        // No scope is applied, so every call yields a separate instance.
        return new QueryRequestFactory();
    }

    public static final class InstanceHolder {
    }
}
