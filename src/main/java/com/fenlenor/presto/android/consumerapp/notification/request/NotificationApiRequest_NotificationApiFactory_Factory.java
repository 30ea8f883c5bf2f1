/*
 * Wraps construction of the empty notification factory class in Dagger's Factory interface, so
 * callers obtain it by calling get.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationApiRequest_NotificationApiFactory_Factory implements Factory<NotificationApiRequest_NotificationApiFactory> {
  @Override
  public NotificationApiRequest_NotificationApiFactory get() {
    // Creates a new object each time rather than returning a stored one.
    return new NotificationApiRequest_NotificationApiFactory();
  }

  public static final class InstanceHolder {
  }
}
