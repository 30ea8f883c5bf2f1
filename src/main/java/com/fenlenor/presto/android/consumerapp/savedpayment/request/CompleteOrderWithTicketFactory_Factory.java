/*
 * Dagger Factory that supplies CompleteOrderWithTicketFactory. It builds a new instance on every
 * get() call instead of caching one, and its nested InstanceHolder is empty.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompleteOrderWithTicketFactory_Factory implements Factory<CompleteOrderWithTicketFactory> {

    @Override
    public CompleteOrderWithTicketFactory get() {
        return new CompleteOrderWithTicketFactory();
    }

    public static final class InstanceHolder {
    }
}
