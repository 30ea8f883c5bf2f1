/*
 * Dagger factory for `UpdateAutoLoadVCRequestFactory`. It has no dependencies to pass, so `get()`
 * only calls the constructor.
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
public final class UpdateAutoLoadVCRequestFactory_Factory implements Factory<UpdateAutoLoadVCRequestFactory> {
  @Override
  public UpdateAutoLoadVCRequestFactory get() {
    // Each call yields a distinct instance, because the target carries no scope.
    return new UpdateAutoLoadVCRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
