/*
 * Dagger Factory that hands out GetStopsRequest_GetStopsRequestFactory objects through the default
 * constructor, with no dependencies.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStopsRequest_GetStopsRequestFactory_Factory implements Factory<GetStopsRequest_GetStopsRequestFactory> {
  /**
   * Returns a fresh object per call; no instance is kept.
   */
  @Override
  public GetStopsRequest_GetStopsRequestFactory get() {
    return new GetStopsRequest_GetStopsRequestFactory();
  }

  /**
   * Empty nested class, unused by get().
   */
  public static final class InstanceHolder {
  }
}
