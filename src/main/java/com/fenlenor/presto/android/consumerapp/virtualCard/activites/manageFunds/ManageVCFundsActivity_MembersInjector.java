package com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated and rebuilt on each build, so edits made here are lost.
 */
@DaggerGenerated
@QualifierMetadata
public final class ManageVCFundsActivity_MembersInjector implements MembersInjector<ManageVCFundsActivity> {

  @Override
  public void injectMembers(ManageVCFundsActivity instance) {
  }
}
