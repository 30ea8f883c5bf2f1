/*
 * Dagger factory whose get() builds a new instance on each call, with no caching or scope; the
 * nested holder class is empty.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AddNickNameAPIRequest_GetAddNickNameAPIRequestFactory_Factory implements Factory<AddNickNameAPIRequest_GetAddNickNameAPIRequestFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public final AddNickNameAPIRequest_GetAddNickNameAPIRequestFactory get() {
        // Each call returns a distinct object, since nothing is stored.
        return new AddNickNameAPIRequest_GetAddNickNameAPIRequestFactory();
    }
}
