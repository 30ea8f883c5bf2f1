/*
 * Gives Dagger a new TravelRequestFactory on every get() call; its constructor takes no arguments.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TravelRequestFactory_Factory implements Factory<TravelRequestFactory> {
  @Override
  public TravelRequestFactory get() {
    return new TravelRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
