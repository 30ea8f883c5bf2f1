package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectGoStationActivity_MembersInjector implements MembersInjector<SelectGoStationActivity> {
  @Override
  public void injectMembers(SelectGoStationActivity instance) {
  }
}
