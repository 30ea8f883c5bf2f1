package com.fenlenor.presto.android.consumerapp.uidc;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewNotificationsActivity_MembersInjector implements MembersInjector<NewNotificationsActivity> {
  @Override
  public void injectMembers(NewNotificationsActivity instance) {
  }
}
