/*
 * Dagger Factory for ContactlessNotificationGetAllApiFactory, with empty qualifier and scope
 * metadata.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ContactlessNotificationGetAllApiFactory_Factory implements Factory<ContactlessNotificationGetAllApiFactory> {
  /**
   * Each call builds a separate instance, so none is cached; InstanceHolder has no members.
   */
  @Override
  public ContactlessNotificationGetAllApiFactory get() {
    return new ContactlessNotificationGetAllApiFactory();
  }

  public static final class InstanceHolder {
  }
}
