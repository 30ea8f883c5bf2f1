/*
 * Dagger provider for GuestUserSignInRequestFactory, needing no dependencies of its own.
 */
package com.fenlenor.presto.android.consumerapp.authentication.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GuestUserSignInRequestFactory_Factory implements Factory<GuestUserSignInRequestFactory> {
  /**
   * Returns a fresh instance on every call; nothing is cached here.
   */
  @Override
  public final GuestUserSignInRequestFactory get() {
    return new GuestUserSignInRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
