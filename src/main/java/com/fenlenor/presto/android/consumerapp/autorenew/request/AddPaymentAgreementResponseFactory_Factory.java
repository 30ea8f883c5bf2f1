/*
 * Dagger Factory for AddPaymentAgreementResponseFactory with no scope or qualifier: each get()
 * builds a new instance through the no-argument constructor, and nothing is cached.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPaymentAgreementResponseFactory_Factory
    implements Factory<AddPaymentAgreementResponseFactory> {
  @Override
  public AddPaymentAgreementResponseFactory get() {
    return new AddPaymentAgreementResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
