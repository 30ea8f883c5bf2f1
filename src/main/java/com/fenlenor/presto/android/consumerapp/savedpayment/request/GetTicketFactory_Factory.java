/*
 * Dagger Factory that supplies GetTicketFactory. It builds a new instance on each get() call and
 * caches none.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetTicketFactory_Factory implements Factory<GetTicketFactory> {

    @Override
    public GetTicketFactory get() {
        return new GetTicketFactory();
    }

    public static final class InstanceHolder {
    }
}
