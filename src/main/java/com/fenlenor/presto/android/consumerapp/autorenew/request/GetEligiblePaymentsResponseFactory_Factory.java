/*
 * Dagger Factory for GetEligiblePaymentsResponseFactory, unscoped and unqualified; get() returns a
 * brand-new instance from the no-argument constructor on every call, so no state carries between
 * uses.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEligiblePaymentsResponseFactory_Factory
    implements Factory<GetEligiblePaymentsResponseFactory> {
  @Override
  public GetEligiblePaymentsResponseFactory get() {
    return new GetEligiblePaymentsResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
