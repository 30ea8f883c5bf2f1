/*
 * Dagger Factory for ExecuteTripRequest_ExecuteTripRequestFactory; it takes no providers because
 * the target has only a default constructor.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecuteTripRequest_ExecuteTripRequestFactory_Factory implements Factory<ExecuteTripRequest_ExecuteTripRequestFactory> {
  /**
   * Each call returns a separate new instance; nothing is cached here.
   */
  @Override
  public ExecuteTripRequest_ExecuteTripRequestFactory get() {
    return new ExecuteTripRequest_ExecuteTripRequestFactory();
  }

  /**
   * Holds nothing, and get() never refers to it.
   */
  public static final class InstanceHolder {
  }
}
