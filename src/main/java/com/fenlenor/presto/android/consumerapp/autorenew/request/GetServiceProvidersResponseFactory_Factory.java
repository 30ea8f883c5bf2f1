/*
 * Dagger Factory for GetServiceProvidersResponseFactory; it declares no scope or qualifier, and
 * get() constructs a new instance through the no-argument constructor on every call without
 * caching.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetServiceProvidersResponseFactory_Factory
    implements Factory<GetServiceProvidersResponseFactory> {
  @Override
  public GetServiceProvidersResponseFactory get() {
    return new GetServiceProvidersResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
