/*
 * Implements Dagger's Factory contract for the empty get-all factory class; requesting code calls
 * get and receives a ready instance without needing any dependencies.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactlessNotificationGetAllApi_ContactlessNotificationGetAllApiFactory_Factory implements Factory<ContactlessNotificationGetAllApi_ContactlessNotificationGetAllApiFactory> {
  @Override
  public ContactlessNotificationGetAllApi_ContactlessNotificationGetAllApiFactory get() {
    // Each call returns a distinct new object, because nothing here holds or reuses a previous
    // instance.
    return new ContactlessNotificationGetAllApi_ContactlessNotificationGetAllApiFactory();
  }

  public static final class InstanceHolder {
  }
}
