/*
 * Dagger factory that returns a new IsAutoloadAllowedWithBalanceFactory from each get call and
 * needs no dependencies to do so.
 */
package com.fenlenor.presto.android.consumerapp.autoload.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsAutoloadAllowedWithBalanceFactory_Factory implements Factory<IsAutoloadAllowedWithBalanceFactory> {
  @Override
  public final IsAutoloadAllowedWithBalanceFactory get() {
    return new IsAutoloadAllowedWithBalanceFactory();
  }

  public static final class InstanceHolder {
  }
}
