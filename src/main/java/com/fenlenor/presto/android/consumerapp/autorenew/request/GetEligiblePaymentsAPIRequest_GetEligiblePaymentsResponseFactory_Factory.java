/*
 * Dagger provider for the empty eligible payments response-factory class; get builds the object
 * directly.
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
public final class GetEligiblePaymentsAPIRequest_GetEligiblePaymentsResponseFactory_Factory implements Factory<GetEligiblePaymentsAPIRequest_GetEligiblePaymentsResponseFactory> {
  @Override
  public final GetEligiblePaymentsAPIRequest_GetEligiblePaymentsResponseFactory get() {
    return new GetEligiblePaymentsAPIRequest_GetEligiblePaymentsResponseFactory();
  }

  // Empty nested holder with no members; get does not use it, so each call still creates its own
  // instance.
  public static final class InstanceHolder {
  }
}
