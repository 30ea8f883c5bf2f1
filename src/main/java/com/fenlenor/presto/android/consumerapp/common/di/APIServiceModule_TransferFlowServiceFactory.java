/*
 * Dagger factory typed to supply a TransferFlowService. It holds no module or dependencies, and
 * its get() completes only by throwing a NullPointerException through throw null.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.transferflow.service.TransferFlowService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_TransferFlowServiceFactory implements Factory<TransferFlowService> {
  @Override
  public TransferFlowService get() {
    throw null;
  }
}
