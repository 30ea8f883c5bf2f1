/*
 * Provides the empty countries factory class via Dagger's Factory interface, creating it directly
 * whenever get is called.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterGetCountriesRequest_RegisterGetCountriesRequestFactory_Factory implements Factory<RegisterGetCountriesRequest_RegisterGetCountriesRequestFactory> {
  @Override
  public RegisterGetCountriesRequest_RegisterGetCountriesRequestFactory get() {
    // Each call yields a distinct new instance; nothing is stored for reuse.
    return new RegisterGetCountriesRequest_RegisterGetCountriesRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
