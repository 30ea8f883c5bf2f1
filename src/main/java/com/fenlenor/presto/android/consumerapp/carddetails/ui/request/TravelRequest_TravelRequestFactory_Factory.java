/*
 * Creates the empty class in this package for Dagger through the Factory interface, with a new
 * object on each get call.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TravelRequest_TravelRequestFactory_Factory implements Factory<TravelRequest_TravelRequestFactory> {
  @Override
  public TravelRequest_TravelRequestFactory get() {
    // A fresh instance is made on every call.
    return new TravelRequest_TravelRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
