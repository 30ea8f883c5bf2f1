package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * This injector leaves every field of the instance untouched.
 */
@DaggerGenerated
@QualifierMetadata
public final class MTPCardActivity_MembersInjector implements MembersInjector<MTPCardActivity> {

  @Override
  public void injectMembers(MTPCardActivity instance) {
  }
}
