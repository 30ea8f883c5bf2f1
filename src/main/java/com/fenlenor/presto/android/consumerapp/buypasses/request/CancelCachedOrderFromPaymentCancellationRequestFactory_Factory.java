/*
 * Dagger factory that returns a new CancelCachedOrderFromPaymentCancellationRequestFactory from
 * each get call; the factory needs no dependencies, so it holds no providers.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoDataModelCast"
})
public final class CancelCachedOrderFromPaymentCancellationRequestFactory_Factory implements Factory<CancelCachedOrderFromPaymentCancellationRequestFactory> {
  @Override
  public final CancelCachedOrderFromPaymentCancellationRequestFactory get() {
    return new CancelCachedOrderFromPaymentCancellationRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
