/*
 * Dagger factory that returns a new TerminateRegisterPaymentMeanFactory on each get call; nothing
 * is cached between calls and no dependencies are passed in.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminateRegisterPaymentMeanFactory_Factory implements Factory<TerminateRegisterPaymentMeanFactory> {
  @Override
  public final TerminateRegisterPaymentMeanFactory get() {
    return new TerminateRegisterPaymentMeanFactory();
  }

  public static final class InstanceHolder {
  }
}
