/*
 * Dagger-generated provider: get returns a new ConfigureProfileRequestFactory on every call, with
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
public final class ConfigureProfileRequestFactory_Factory implements Factory<ConfigureProfileRequestFactory> {
  @Override
  public ConfigureProfileRequestFactory get() {
    return new ConfigureProfileRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
