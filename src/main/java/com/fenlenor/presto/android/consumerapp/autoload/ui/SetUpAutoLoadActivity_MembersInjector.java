package com.fenlenor.presto.android.consumerapp.autoload.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SetUpAutoLoadActivity_MembersInjector implements MembersInjector<SetUpAutoLoadActivity> {
  @Override
  public void injectMembers(SetUpAutoLoadActivity instance) {
  }
}
