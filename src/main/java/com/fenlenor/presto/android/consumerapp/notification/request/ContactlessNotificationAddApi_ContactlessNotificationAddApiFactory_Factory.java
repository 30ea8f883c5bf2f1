/*
 * Supplies instances of the empty add-factory class through Dagger's Factory interface, whose get
 * method is the only way callers obtain one here.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactlessNotificationAddApi_ContactlessNotificationAddApiFactory_Factory implements Factory<ContactlessNotificationAddApi_ContactlessNotificationAddApiFactory> {
  @Override
  public ContactlessNotificationAddApi_ContactlessNotificationAddApiFactory get() {
    // Constructs a new object on every call, so no instance is cached or shared between callers.
    return new ContactlessNotificationAddApi_ContactlessNotificationAddApiFactory();
  }

  public static final class InstanceHolder {
  }
}
