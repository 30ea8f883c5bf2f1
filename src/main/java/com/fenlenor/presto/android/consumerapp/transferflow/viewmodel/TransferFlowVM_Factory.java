/*
 * Dagger factory class for TransferFlowVM, marked as generated, whose scope and qualifier metadata
 * annotations list no entries.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferFlowVM_Factory implements Factory<TransferFlowVM> {
  @Override
  public TransferFlowVM get() {
    throw null;
  }
}
