/*
 * Implements Dagger's Factory for the empty TransferFlowRequest_ExecuteConvertCardResponseFactory
 * class, which needs no dependencies to build. The nested InstanceHolder class is empty and get
 * does not use it.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransferFlowRequest_ExecuteConvertCardResponseFactory_Factory implements Factory<TransferFlowRequest_ExecuteConvertCardResponseFactory> {
  @Override
  public TransferFlowRequest_ExecuteConvertCardResponseFactory get() {
    // Each call builds a new object; nothing here caches or shares it.
    return new TransferFlowRequest_ExecuteConvertCardResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
