/*
 * Supplies the empty class from this package through Dagger's Factory interface, with no
 * dependencies and a freshly built object on each get call.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CancelCachedOrderFromPaymentCancellationAPIRequest_CancelCachedOrderFromPaymentCancellationRequestFactory_Factory implements Factory<CancelCachedOrderFromPaymentCancellationAPIRequest_CancelCachedOrderFromPaymentCancellationRequestFactory> {
  @Override
  public CancelCachedOrderFromPaymentCancellationAPIRequest_CancelCachedOrderFromPaymentCancellationRequestFactory get(
      ) {
    // Each call allocates a new instance, so callers must not expect the same object back from
    // repeated calls.
    return new CancelCachedOrderFromPaymentCancellationAPIRequest_CancelCachedOrderFromPaymentCancellationRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
