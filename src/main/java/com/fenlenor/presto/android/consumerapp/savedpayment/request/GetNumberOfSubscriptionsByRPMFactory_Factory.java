/*
 * Dagger Factory that supplies GetNumberOfSubscriptionsByRPMFactory. It builds a new instance on
 * every get() call instead of caching one, and its nested InstanceHolder is empty.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetNumberOfSubscriptionsByRPMFactory_Factory
        implements Factory<GetNumberOfSubscriptionsByRPMFactory> {

    @Override
    public GetNumberOfSubscriptionsByRPMFactory get() {
        return new GetNumberOfSubscriptionsByRPMFactory();
    }

    public static final class InstanceHolder {
    }
}
