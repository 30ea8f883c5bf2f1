/*
 * Implements Dagger's Factory for the empty TravelRequest_VirtualTravelRequestFactory class. get
 * needs no dependencies and returns a new instance each time, and InstanceHolder declares no
 * members.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TravelRequest_VirtualTravelRequestFactory_Factory implements Factory<TravelRequest_VirtualTravelRequestFactory> {
  @Override
  public TravelRequest_VirtualTravelRequestFactory get() {
    return new TravelRequest_VirtualTravelRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
