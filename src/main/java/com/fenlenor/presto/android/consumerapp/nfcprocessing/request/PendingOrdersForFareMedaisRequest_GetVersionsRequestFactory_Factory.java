/*
 * Implements Dagger's Factory with no dependencies; every get() builds a fresh, empty
 * PendingOrdersForFareMedaisRequest_GetVersionsRequestFactory, so two calls always give two
 * distinct objects.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOrdersForFareMedaisRequest_GetVersionsRequestFactory_Factory implements Factory<PendingOrdersForFareMedaisRequest_GetVersionsRequestFactory> {
  @Override
  public PendingOrdersForFareMedaisRequest_GetVersionsRequestFactory get() {
    return new PendingOrdersForFareMedaisRequest_GetVersionsRequestFactory();
  }

  /**
   * InstanceHolder has no members and get() constructs its result without it.
   */
  public static final class InstanceHolder {
  }
}
