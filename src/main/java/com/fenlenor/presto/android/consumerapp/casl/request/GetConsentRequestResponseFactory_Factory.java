/*
 * Dagger factory for GetConsentRequestResponseFactory. Each get call builds a fresh instance with
 * the no-argument constructor, so nothing is cached or shared between callers.
 */
package com.fenlenor.presto.android.consumerapp.casl.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConsentRequestResponseFactory_Factory implements Factory<GetConsentRequestResponseFactory> {
  @Override
  public GetConsentRequestResponseFactory get() {
    return new GetConsentRequestResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
