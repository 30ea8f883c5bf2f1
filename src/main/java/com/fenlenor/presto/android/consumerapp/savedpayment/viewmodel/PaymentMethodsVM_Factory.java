/*
 * Dagger factory for PaymentMethodsVM, flagged as generated with empty scope and qualifier
 * metadata; it holds no dependency providers for get() to draw on.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel;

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
public final class PaymentMethodsVM_Factory implements Factory<PaymentMethodsVM> {
  @Override
  public PaymentMethodsVM get() {
    throw null;
  }
}
