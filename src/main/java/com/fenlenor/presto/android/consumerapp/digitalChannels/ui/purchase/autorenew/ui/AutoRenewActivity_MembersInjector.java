package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger injector for AutoRenewActivity. It hands the instance back unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class AutoRenewActivity_MembersInjector implements MembersInjector<AutoRenewActivity> {
  @Override
  public void injectMembers(AutoRenewActivity instance) {
    // No members are injected here.
  }
}
