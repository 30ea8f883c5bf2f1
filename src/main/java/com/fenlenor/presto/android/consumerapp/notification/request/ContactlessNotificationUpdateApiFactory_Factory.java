/*
 * Dagger Factory for ContactlessNotificationUpdateApiFactory, with no qualifier or scope in its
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
public final class ContactlessNotificationUpdateApiFactory_Factory implements Factory<ContactlessNotificationUpdateApiFactory> {
  /**
   * Returns a fresh instance on every call, so no instance is shared; InstanceHolder has no
   * members.
   */
  @Override
  public ContactlessNotificationUpdateApiFactory get() {
    return new ContactlessNotificationUpdateApiFactory();
  }

  public static final class InstanceHolder {
  }
}
