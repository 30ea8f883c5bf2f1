package com.fenlenor.presto.android.consumerapp.mtp.faredetails.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MTPFareDetailsActivity_MembersInjector implements MembersInjector<MTPFareDetailsActivity> {
  /**
   * Assigns nothing, so calling it leaves every field of the instance unchanged.
   */
  @Override
  public void injectMembers(MTPFareDetailsActivity instance) {
  }
}
