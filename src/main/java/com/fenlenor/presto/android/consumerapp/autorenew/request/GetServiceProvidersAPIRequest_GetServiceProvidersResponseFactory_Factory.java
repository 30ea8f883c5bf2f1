/*
 * Dagger provider for the empty service providers response-factory class; it has no dependencies
 * to resolve.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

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
public final class GetServiceProvidersAPIRequest_GetServiceProvidersResponseFactory_Factory implements Factory<GetServiceProvidersAPIRequest_GetServiceProvidersResponseFactory> {
  @Override
  public final GetServiceProvidersAPIRequest_GetServiceProvidersResponseFactory get() {
    // Constructs anew on each call, so the unscoped binding never hands back a cached object.
    return new GetServiceProvidersAPIRequest_GetServiceProvidersResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
