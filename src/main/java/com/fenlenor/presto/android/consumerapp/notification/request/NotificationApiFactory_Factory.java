/*
 * Dagger Factory for NotificationApiFactory, with empty qualifier and scope metadata.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class NotificationApiFactory_Factory implements Factory<NotificationApiFactory> {
  /**
   * Builds a new NotificationApiFactory each time it is called; InstanceHolder has no members.
   */
  @Override
  public NotificationApiFactory get() {
    return new NotificationApiFactory();
  }

  public static final class InstanceHolder {
  }
}
