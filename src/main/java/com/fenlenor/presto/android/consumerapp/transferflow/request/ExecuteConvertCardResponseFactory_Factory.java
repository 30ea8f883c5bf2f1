/*
 * Dagger factory that makes an ExecuteConvertCardResponseFactory with no dependencies and no
 * scope.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.request;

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
public final class ExecuteConvertCardResponseFactory_Factory implements Factory<ExecuteConvertCardResponseFactory> {
  @Override
  public ExecuteConvertCardResponseFactory get() {
    // Nothing is cached, so each get call returns a separate instance.
    return new ExecuteConvertCardResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
