package com.fenlenor.presto.android.consumerapp.notification.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationPrestoOnGpayActivity_MembersInjector implements MembersInjector<NotificationPrestoOnGpayActivity> {
  @Override
  public void injectMembers(NotificationPrestoOnGpayActivity instance) {
  }
}
