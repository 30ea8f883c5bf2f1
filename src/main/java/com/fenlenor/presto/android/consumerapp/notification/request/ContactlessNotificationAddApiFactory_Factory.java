/*
 * Dagger Factory for ContactlessNotificationAddApiFactory, with no qualifier or scope in its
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
public final class ContactlessNotificationAddApiFactory_Factory implements Factory<ContactlessNotificationAddApiFactory> {
  /**
   * Returns a new instance on every call, so no instance is shared; InstanceHolder has no members.
   */
  @Override
  public ContactlessNotificationAddApiFactory get() {
    return new ContactlessNotificationAddApiFactory();
  }

  public static final class InstanceHolder {
  }
}
