/*
 * Dagger Factory for GetAnonymousSignInRequestFactory that holds no state. Each call to get()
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
public final class GetAnonymousSignInRequestFactory_Factory implements Factory<GetAnonymousSignInRequestFactory> {
  @Override
  public final GetAnonymousSignInRequestFactory get() {
    return new GetAnonymousSignInRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
