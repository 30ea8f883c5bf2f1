/*
 * Dagger Factory for GetEligibleProductsAPIRequest_GetEligibleProductsResponseFactory; the target
 * has only a default constructor, so the factory keeps no providers.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEligibleProductsAPIRequest_GetEligibleProductsResponseFactory_Factory implements Factory<GetEligibleProductsAPIRequest_GetEligibleProductsResponseFactory> {
  /**
   * Returns a new instance on every call; nothing is reused between calls.
   */
  @Override
  public GetEligibleProductsAPIRequest_GetEligibleProductsResponseFactory get() {
    return new GetEligibleProductsAPIRequest_GetEligibleProductsResponseFactory();
  }

  /**
   * Empty nested class; get() does not use it.
   */
  public static final class InstanceHolder {
  }
}
