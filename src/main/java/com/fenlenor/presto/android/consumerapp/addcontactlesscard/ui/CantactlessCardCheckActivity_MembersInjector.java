package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CantactlessCardCheckActivity_MembersInjector
    implements MembersInjector<CantactlessCardCheckActivity> {
  @Override
  public void injectMembers(CantactlessCardCheckActivity instance) {}
}
