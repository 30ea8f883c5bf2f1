/*
 * Dagger Factory supplying
 * GetMobileAppEligibleProductsAPIRequest_GetMobileAppEligibleProductsResponseFactory objects from
 * the no-argument constructor, with no dependencies to inject.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMobileAppEligibleProductsAPIRequest_GetMobileAppEligibleProductsResponseFactory_Factory implements Factory<GetMobileAppEligibleProductsAPIRequest_GetMobileAppEligibleProductsResponseFactory> {
  /**
   * Each call yields a separate object, so two callers never hold the same instance from this
   * factory.
   */
  @Override
  public GetMobileAppEligibleProductsAPIRequest_GetMobileAppEligibleProductsResponseFactory get() {
    return new GetMobileAppEligibleProductsAPIRequest_GetMobileAppEligibleProductsResponseFactory();
  }

  /**
   * Empty nested class, not referenced by get().
   */
  public static final class InstanceHolder {
  }
}
