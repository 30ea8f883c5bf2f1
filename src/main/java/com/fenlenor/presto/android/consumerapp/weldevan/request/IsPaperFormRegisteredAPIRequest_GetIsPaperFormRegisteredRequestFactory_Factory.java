/*
 * Dagger factory whose get() builds a new instance on each call, with no caching or scope; the
 * nested holder class has no members.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class IsPaperFormRegisteredAPIRequest_GetIsPaperFormRegisteredRequestFactory_Factory implements Factory<IsPaperFormRegisteredAPIRequest_GetIsPaperFormRegisteredRequestFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public final IsPaperFormRegisteredAPIRequest_GetIsPaperFormRegisteredRequestFactory get() {
        // Each call returns a distinct object, since the factory stores nothing.
        return new IsPaperFormRegisteredAPIRequest_GetIsPaperFormRegisteredRequestFactory();
    }
}
