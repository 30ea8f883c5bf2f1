/*
 * Dagger Factory that supplies ConfigureProfileRequest_ConfigureProfileRequestFactory objects; it
 * needs no inputs because the target class has only a default constructor.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigureProfileRequest_ConfigureProfileRequestFactory_Factory implements Factory<ConfigureProfileRequest_ConfigureProfileRequestFactory> {
  /**
   * Builds a new object on every call, so callers never share one instance.
   */
  @Override
  public ConfigureProfileRequest_ConfigureProfileRequestFactory get() {
    return new ConfigureProfileRequest_ConfigureProfileRequestFactory();
  }

  /**
   * Empty nested class; get() does not use it.
   */
  public static final class InstanceHolder {
  }
}
