/*
 * Dagger factory for SavedPaymentVM, flagged as generated with empty scope and qualifier metadata;
 * it stores no dependency providers for get() to use.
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
public final class SavedPaymentVM_Factory implements Factory<SavedPaymentVM> {
  @Override
  public SavedPaymentVM get() {
    throw null;
  }
}
