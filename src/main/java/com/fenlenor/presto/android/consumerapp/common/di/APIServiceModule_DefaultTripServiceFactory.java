/*
 * Dagger factory type for DefaultTripService with no fields or constructor. Its get() never yields
 * a service, so any injection path that reaches it fails there.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.goTrip.service.DefaultTripService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_DefaultTripServiceFactory implements Factory<DefaultTripService> {

    // Always throws a NullPointerException
    @Override
    public final DefaultTripService get() {
        throw null;
    }
}
