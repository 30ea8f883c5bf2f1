/*
 * Dagger Factory that hands out the empty GetEligibleProductsResponseFactory: each get() call
 * constructs a fresh instance, so no object is shared between callers, and there are no
 * dependencies to inject.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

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
public final class GetEligibleProductsResponseFactory_Factory implements Factory<GetEligibleProductsResponseFactory> {
  @Override
  public GetEligibleProductsResponseFactory get() {
    return new GetEligibleProductsResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
