package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger injector for AutoLoadActivity. It hands the instance back unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class AutoLoadActivity_MembersInjector implements MembersInjector<AutoLoadActivity> {
  @Override
  public void injectMembers(AutoLoadActivity instance) {
    // No members are injected here.
  }
}
