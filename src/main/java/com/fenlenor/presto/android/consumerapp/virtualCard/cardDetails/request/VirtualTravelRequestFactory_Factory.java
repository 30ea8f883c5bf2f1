/*
 * Provides VirtualTravelRequestFactory through Dagger's Factory interface, with no dependencies.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualTravelRequestFactory_Factory implements Factory<VirtualTravelRequestFactory> {
  @Override
  public VirtualTravelRequestFactory get() {
    // Builds a new instance on every call; nothing is reused.
    return new VirtualTravelRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
