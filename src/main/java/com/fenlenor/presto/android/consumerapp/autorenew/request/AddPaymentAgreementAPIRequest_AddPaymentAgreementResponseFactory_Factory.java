/*
 * Dagger provider for the empty payment agreement response-factory class, with no constructor
 * arguments to supply.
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
public final class AddPaymentAgreementAPIRequest_AddPaymentAgreementResponseFactory_Factory implements Factory<AddPaymentAgreementAPIRequest_AddPaymentAgreementResponseFactory> {
  @Override
  public final AddPaymentAgreementAPIRequest_AddPaymentAgreementResponseFactory get() {
    // A fresh object per call is harmless: the class has no fields, so all instances behave the
    // same way.
    return new AddPaymentAgreementAPIRequest_AddPaymentAgreementResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
