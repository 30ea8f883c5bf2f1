/*
 * Dagger provider for the empty autoload-with-balance request-factory class; it needs no
 * dependencies.
 */
package com.fenlenor.presto.android.consumerapp.autoload.request;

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
public final class IsAutoAllowedWithBalanceRequest_IsAutoloadAllowedWithBalanceFactory_Factory implements Factory<IsAutoAllowedWithBalanceRequest_IsAutoloadAllowedWithBalanceFactory> {
  // Each call builds a new instance rather than reusing one, since the empty scope metadata leaves
  // the binding unscoped.
  @Override
  public final IsAutoAllowedWithBalanceRequest_IsAutoloadAllowedWithBalanceFactory get() {
    return new IsAutoAllowedWithBalanceRequest_IsAutoloadAllowedWithBalanceFactory();
  }

  public static final class InstanceHolder {
  }
}
