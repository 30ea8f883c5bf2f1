/*
 * Dagger-generated provider whose get builds a brand-new
 * CompleteOrderWithAdHocPaymentAPIResponseFactory on every call; it has no scope, keeps no
 * instance, and its nested InstanceHolder declares nothing.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompleteOrderWithAdHocPaymentAPIResponseFactory_Factory implements Factory<CompleteOrderWithAdHocPaymentAPIResponseFactory> {
  @Override
  public CompleteOrderWithAdHocPaymentAPIResponseFactory get() {
    return new CompleteOrderWithAdHocPaymentAPIResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
