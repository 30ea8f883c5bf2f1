/*
 * Dagger Factory for GetSignAPIRequestFactory that holds no state. Each call to get() builds a
 * fresh instance with the no-argument constructor, and nothing is cached.
 */
package com.fenlenor.presto.android.consumerapp.signin.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSignAPIRequestFactory_Factory implements Factory<GetSignAPIRequestFactory> {
  @Override
  public final GetSignAPIRequestFactory get() {
    return new GetSignAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
