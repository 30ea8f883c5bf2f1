/*
 * Dagger factory whose get() builds a new instance on each call, with no caching or scope; the
 * nested holder class is empty.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class VerifyCardDetailsAPIRequest_GetVerifyCardDetailsAPIRequestFactory_Factory implements Factory<VerifyCardDetailsAPIRequest_GetVerifyCardDetailsAPIRequestFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public final VerifyCardDetailsAPIRequest_GetVerifyCardDetailsAPIRequestFactory get() {
        // Each call returns a distinct object, since the factory stores nothing.
        return new VerifyCardDetailsAPIRequest_GetVerifyCardDetailsAPIRequestFactory();
    }
}
