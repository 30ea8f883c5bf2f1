package com.fenlenor.presto.android.consumerapp.home2.emvcards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EMVDashboardActivity_MembersInjector implements MembersInjector<EMVDashboardActivity> {
  @Override
  public void injectMembers(EMVDashboardActivity instance) {
    // Nothing to inject.
  }
}
