/*
 * Dagger Factory for GetRefreshTokenAPIRequestFactory that holds no state. Each call to get()
 * builds a fresh instance with the no-argument constructor, and nothing is cached between calls.
 */
package com.fenlenor.presto.android.consumerapp.signin.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRefreshTokenAPIRequestFactory_Factory implements Factory<GetRefreshTokenAPIRequestFactory> {
  @Override
  public final GetRefreshTokenAPIRequestFactory get() {
    return new GetRefreshTokenAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
