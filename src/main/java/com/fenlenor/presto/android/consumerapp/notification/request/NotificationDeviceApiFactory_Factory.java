/*
 * Dagger Factory for NotificationDeviceApiFactory, with no qualifier or scope in its metadata.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class NotificationDeviceApiFactory_Factory implements Factory<NotificationDeviceApiFactory> {
  /**
   * Returns a separate NotificationDeviceApiFactory on each call; InstanceHolder has no members.
   */
  @Override
  public NotificationDeviceApiFactory get() {
    return new NotificationDeviceApiFactory();
  }

  public static final class InstanceHolder {
  }
}
