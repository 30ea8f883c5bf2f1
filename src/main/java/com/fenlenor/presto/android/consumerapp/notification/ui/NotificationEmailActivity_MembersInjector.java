package com.fenlenor.presto.android.consumerapp.notification.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationEmailActivity_MembersInjector implements MembersInjector<NotificationEmailActivity> {
  /**
   * Writes no fields, so calling it leaves the activity unchanged.
   */
  @Override
  public void injectMembers(NotificationEmailActivity instance) {
  }
}
