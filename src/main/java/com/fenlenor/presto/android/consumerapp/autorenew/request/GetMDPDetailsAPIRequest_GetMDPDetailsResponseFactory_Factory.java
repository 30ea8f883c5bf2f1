/*
 * Dagger provider for the empty details response-factory class, taking no injected inputs.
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
public final class GetMDPDetailsAPIRequest_GetMDPDetailsResponseFactory_Factory implements Factory<GetMDPDetailsAPIRequest_GetMDPDetailsResponseFactory> {
  // Each call yields a fresh, stateless instance, so callers never share one object.
  @Override
  public final GetMDPDetailsAPIRequest_GetMDPDetailsResponseFactory get() {
    return new GetMDPDetailsAPIRequest_GetMDPDetailsResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
