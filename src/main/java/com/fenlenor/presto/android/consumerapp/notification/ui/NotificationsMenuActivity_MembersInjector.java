package com.fenlenor.presto.android.consumerapp.notification.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationsMenuActivity_MembersInjector implements MembersInjector<NotificationsMenuActivity> {
  @Override
  public void injectMembers(NotificationsMenuActivity instance) {
  }
}
