/*
 * Provides the empty update-factory class through Dagger's Factory interface; its get method takes
 * no inputs because the target has no constructor parameters.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactlessNotificationUpdateApi_ContactlessNotificationUpdateApiFactory_Factory implements Factory<ContactlessNotificationUpdateApi_ContactlessNotificationUpdateApiFactory> {
  @Override
  public ContactlessNotificationUpdateApi_ContactlessNotificationUpdateApiFactory get() {
    // A fresh instance per call: two calls to get yield two different objects.
    return new ContactlessNotificationUpdateApi_ContactlessNotificationUpdateApiFactory();
  }

  public static final class InstanceHolder {
  }
}
