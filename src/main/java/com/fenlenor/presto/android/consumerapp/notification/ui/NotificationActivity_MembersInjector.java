/*
 * Dagger member injector for the notification activity that currently sets no fields on it.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  /**
   * With an empty body, the passed activity is left exactly as it was received.
   */
  @Override
  public void injectMembers(NotificationActivity instance) {
  }
}
