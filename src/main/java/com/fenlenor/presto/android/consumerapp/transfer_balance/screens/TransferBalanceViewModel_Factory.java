/*
 * Dagger factory type for TransferBalanceViewModel whose get builds no instance. throw null raises
 * a NullPointerException for every caller.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferBalanceViewModel_Factory implements Factory<TransferBalanceViewModel> {

  @Override
  public final TransferBalanceViewModel get() {
    throw null;
  }
}
