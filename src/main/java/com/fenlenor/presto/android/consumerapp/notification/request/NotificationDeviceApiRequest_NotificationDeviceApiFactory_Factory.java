/*
 * Gives Dagger's Factory interface access to the empty device-factory class; get needs no
 * arguments since the target has nothing to inject.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationDeviceApiRequest_NotificationDeviceApiFactory_Factory implements Factory<NotificationDeviceApiRequest_NotificationDeviceApiFactory> {
  @Override
  public NotificationDeviceApiRequest_NotificationDeviceApiFactory get() {
    // Nothing is cached, so every call hands back its own new instance.
    return new NotificationDeviceApiRequest_NotificationDeviceApiFactory();
  }

  public static final class InstanceHolder {
  }
}
