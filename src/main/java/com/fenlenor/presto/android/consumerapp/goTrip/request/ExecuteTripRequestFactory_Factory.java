/*
 * Dagger-generated provider: get returns a new ExecuteTripRequestFactory on every call, with no
 * scope or cached instance.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecuteTripRequestFactory_Factory implements Factory<ExecuteTripRequestFactory> {
  @Override
  public ExecuteTripRequestFactory get() {
    return new ExecuteTripRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
