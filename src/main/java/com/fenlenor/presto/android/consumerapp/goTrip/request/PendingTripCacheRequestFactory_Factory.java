/*
 * Dagger-generated provider: get returns a new PendingTripCacheRequestFactory on every call, with
 * no scope or cached instance.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTripCacheRequestFactory_Factory implements Factory<PendingTripCacheRequestFactory> {
  @Override
  public PendingTripCacheRequestFactory get() {
    return new PendingTripCacheRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
