/*
 * A Dagger Factory for RegisterGetCountriesRequestFactory. Each get call returns a new instance
 * from the no-argument constructor rather than a shared one.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterGetCountriesRequestFactory_Factory implements Factory<RegisterGetCountriesRequestFactory> {
  @Override
  public RegisterGetCountriesRequestFactory get() {
    return new RegisterGetCountriesRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
