/*
 * Dagger provider for the empty anonymous user info request-factory class, with no dependencies to
 * inject.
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
public final class GetB2AnonymousRequest_GetUserInfoAPIRequestFactory_Factory implements Factory<GetB2AnonymousRequest_GetUserInfoAPIRequestFactory> {
  // Constructs a fresh instance on every call; the unscoped binding means no instance is cached or
  // shared.
  @Override
  public final GetB2AnonymousRequest_GetUserInfoAPIRequestFactory get() {
    return new GetB2AnonymousRequest_GetUserInfoAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
