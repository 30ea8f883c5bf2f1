package com.fenlenor.presto.android.consumerapp.transfer_balance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * A {@link MembersInjector} implementation for {@link TransferBalanceActivity}.
 */
@QualifierMetadata
@DaggerGenerated
public final class TransferBalanceActivity_MembersInjector implements MembersInjector<TransferBalanceActivity> {

  /**
   * Injects nothing; calling it leaves the activity instance as it was.
   */
  @Override
  public void injectMembers(TransferBalanceActivity instance) {
  }
}
