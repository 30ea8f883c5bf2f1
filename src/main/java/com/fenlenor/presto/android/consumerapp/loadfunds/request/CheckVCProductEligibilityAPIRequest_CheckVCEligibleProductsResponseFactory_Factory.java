/*
 * Implements Dagger's Factory with no injected providers; every get() returns a newly built, empty
 * CheckVCProductEligibilityAPIRequest_CheckVCEligibleProductsResponseFactory, so repeated calls
 * give distinct objects.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckVCProductEligibilityAPIRequest_CheckVCEligibleProductsResponseFactory_Factory implements Factory<CheckVCProductEligibilityAPIRequest_CheckVCEligibleProductsResponseFactory> {
  @Override
  public CheckVCProductEligibilityAPIRequest_CheckVCEligibleProductsResponseFactory get() {
    return new CheckVCProductEligibilityAPIRequest_CheckVCEligibleProductsResponseFactory();
  }

  /**
   * InstanceHolder declares no members and get() builds its result without it.
   */
  public static final class InstanceHolder {
  }
}
