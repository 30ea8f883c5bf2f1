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
public final class ValidatePinAPIRequest_GetValidatePinRequestFactory_Factory implements Factory<ValidatePinAPIRequest_GetValidatePinRequestFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public final ValidatePinAPIRequest_GetValidatePinRequestFactory get() {
        // Each call returns a distinct object, since nothing is stored.
        return new ValidatePinAPIRequest_GetValidatePinRequestFactory();
    }
}
