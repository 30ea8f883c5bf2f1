/*
 * A Dagger factory whose get() builds a new CheckVCEligibleProductsResponseFactory on every call,
 * since that class takes no constructor arguments.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckVCEligibleProductsResponseFactory_Factory implements Factory<CheckVCEligibleProductsResponseFactory> {
  @Override
  public CheckVCEligibleProductsResponseFactory get() {
    return new CheckVCEligibleProductsResponseFactory();
  }

  /**
   * This nested class is empty and holds no instance, so get() never hands back a shared object.
   */
  public static final class InstanceHolder {
  }
}
