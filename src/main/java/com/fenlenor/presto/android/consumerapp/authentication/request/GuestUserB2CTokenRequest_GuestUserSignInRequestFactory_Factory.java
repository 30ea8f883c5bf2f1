/*
 * Dagger provider for the empty guest sign-in request-factory class, building one new object per
 * get call.
 */
package com.fenlenor.presto.android.consumerapp.authentication.request;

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
public final class GuestUserB2CTokenRequest_GuestUserSignInRequestFactory_Factory implements Factory<GuestUserB2CTokenRequest_GuestUserSignInRequestFactory> {
  @Override
  public final GuestUserB2CTokenRequest_GuestUserSignInRequestFactory get() {
    return new GuestUserB2CTokenRequest_GuestUserSignInRequestFactory();
  }

  // Empty nested holder with no members; get ignores it, so no shared instance is kept anywhere in
  // this class.
  public static final class InstanceHolder {
  }
}
