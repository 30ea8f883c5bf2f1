/*
 * Dagger factory for PurchaseFactory: get returns a new instance on every call, because nothing is
 * cached and the constructor needs no dependencies.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseFactory_Factory implements Factory<PurchaseFactory> {
  @Override
  public final PurchaseFactory get() {
    return new PurchaseFactory();
  }

  public static final class InstanceHolder {
  }
}
