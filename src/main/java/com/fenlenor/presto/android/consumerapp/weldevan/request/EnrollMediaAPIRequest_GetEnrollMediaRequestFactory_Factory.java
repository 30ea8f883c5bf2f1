/*
 * Dagger factory whose get() builds a new instance on each call, without caching; the nested
 * holder class is empty.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class EnrollMediaAPIRequest_GetEnrollMediaRequestFactory_Factory implements Factory<EnrollMediaAPIRequest_GetEnrollMediaRequestFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public final EnrollMediaAPIRequest_GetEnrollMediaRequestFactory get() {
        // Each call returns a distinct object, since nothing is stored.
        return new EnrollMediaAPIRequest_GetEnrollMediaRequestFactory();
    }
}
