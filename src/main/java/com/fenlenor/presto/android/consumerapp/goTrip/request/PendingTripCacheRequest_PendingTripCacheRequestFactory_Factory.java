/*
 * Dagger Factory for PendingTripCacheRequest_PendingTripCacheRequestFactory; the target has only a
 * default constructor, so no dependencies are passed in.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTripCacheRequest_PendingTripCacheRequestFactory_Factory implements Factory<PendingTripCacheRequest_PendingTripCacheRequestFactory> {
  /**
   * Constructs a new instance each time; the factory stores none between calls.
   */
  @Override
  public PendingTripCacheRequest_PendingTripCacheRequestFactory get() {
    return new PendingTripCacheRequest_PendingTripCacheRequestFactory();
  }

  /**
   * Empty nested class; get() does not use it.
   */
  public static final class InstanceHolder {
  }
}
