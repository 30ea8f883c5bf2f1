package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger injector for LoadPassFragment. It hands the instance back unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class LoadPassFragment_MembersInjector implements MembersInjector<LoadPassFragment> {
  @Override
  public void injectMembers(LoadPassFragment instance) {
    // No members are injected here.
  }
}
