/*
 * Dagger Factory supplying PendingTripRequest_PendingTripRequestFactory through its no-argument
 * constructor, without any injected inputs.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTripRequest_PendingTripRequestFactory_Factory implements Factory<PendingTripRequest_PendingTripRequestFactory> {
  /**
   * Returns a new, unshared object on every call.
   */
  @Override
  public PendingTripRequest_PendingTripRequestFactory get() {
    return new PendingTripRequest_PendingTripRequestFactory();
  }

  /**
   * Holds nothing and is not used by get().
   */
  public static final class InstanceHolder {
  }
}
