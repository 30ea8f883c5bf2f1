/*
 * Dagger factory for `IsAutoloadAllowedWithBalanceFactory`. The target has no dependencies or
 * scope, so `get()` just constructs it.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request.Autoload;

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
public final class IsAutoloadAllowedWithBalanceFactory_Factory implements Factory<IsAutoloadAllowedWithBalanceFactory> {
  @Override
  public IsAutoloadAllowedWithBalanceFactory get() {
    // Returns a new instance on each call; nothing is shared between callers.
    return new IsAutoloadAllowedWithBalanceFactory();
  }

  public static final class InstanceHolder {
  }
}
