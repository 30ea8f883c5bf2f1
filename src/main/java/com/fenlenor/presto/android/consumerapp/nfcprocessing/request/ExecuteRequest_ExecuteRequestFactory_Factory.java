/*
 * Implements Dagger's Factory without inputs; every get() constructs a separate, empty
 * ExecuteRequest_ExecuteRequestFactory, so calls never share an instance.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecuteRequest_ExecuteRequestFactory_Factory implements Factory<ExecuteRequest_ExecuteRequestFactory> {
  @Override
  public ExecuteRequest_ExecuteRequestFactory get() {
    return new ExecuteRequest_ExecuteRequestFactory();
  }

  /**
   * InstanceHolder is empty and get() does not refer to it.
   */
  public static final class InstanceHolder {
  }
}
