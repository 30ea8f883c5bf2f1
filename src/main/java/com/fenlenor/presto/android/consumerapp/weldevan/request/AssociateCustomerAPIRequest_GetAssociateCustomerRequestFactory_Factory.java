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
public final class AssociateCustomerAPIRequest_GetAssociateCustomerRequestFactory_Factory implements Factory<AssociateCustomerAPIRequest_GetAssociateCustomerRequestFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public final AssociateCustomerAPIRequest_GetAssociateCustomerRequestFactory get() {
        // Each call returns a distinct object, since nothing is stored here.
        return new AssociateCustomerAPIRequest_GetAssociateCustomerRequestFactory();
    }
}
