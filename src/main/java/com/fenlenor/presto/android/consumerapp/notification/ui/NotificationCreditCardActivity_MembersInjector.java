package com.fenlenor.presto.android.consumerapp.notification.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationCreditCardActivity_MembersInjector implements MembersInjector<NotificationCreditCardActivity> {
  /**
   * Writes no fields, so calling it leaves the activity instance unchanged.
   */
  @Override
  public void injectMembers(NotificationCreditCardActivity instance) {
  }
}
