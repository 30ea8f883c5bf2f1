/*
 * Dagger provider for the empty ad hoc payment response-factory class; it needs no dependencies
 * and builds each object itself.
 */
package com.fenlenor.presto.android.consumerapp.androidpay.request;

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
public final class CompleteOrderAdHocPaymentAPIRequest_CompleteOrderWithAdHocPaymentAPIResponseFactory_Factory implements Factory<CompleteOrderAdHocPaymentAPIRequest_CompleteOrderWithAdHocPaymentAPIResponseFactory> {
  // Every call builds a new instance, because the empty scope metadata leaves the binding
  // unscoped.
  @Override
  public final CompleteOrderAdHocPaymentAPIRequest_CompleteOrderWithAdHocPaymentAPIResponseFactory get() {
    return new CompleteOrderAdHocPaymentAPIRequest_CompleteOrderWithAdHocPaymentAPIResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
