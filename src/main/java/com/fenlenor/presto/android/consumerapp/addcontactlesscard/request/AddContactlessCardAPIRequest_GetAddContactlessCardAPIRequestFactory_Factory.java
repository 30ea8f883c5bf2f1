/*
 * Dagger factory whose get() builds a new instance on each call, with no caching or scope; the
 * nested holder class has no members.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AddContactlessCardAPIRequest_GetAddContactlessCardAPIRequestFactory_Factory implements Factory<AddContactlessCardAPIRequest_GetAddContactlessCardAPIRequestFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public final AddContactlessCardAPIRequest_GetAddContactlessCardAPIRequestFactory get() {
        // Each call returns a distinct object, since the factory stores nothing between calls.
        return new AddContactlessCardAPIRequest_GetAddContactlessCardAPIRequestFactory();
    }
}
