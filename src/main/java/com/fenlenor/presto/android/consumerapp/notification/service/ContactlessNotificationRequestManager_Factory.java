/*
 * Dagger-generated Factory for ContactlessNotificationRequestManager: with no constructor
 * arguments and no scope recorded, each get() call returns a newly constructed instance. The
 * nested InstanceHolder declares no members.
 */
package com.fenlenor.presto.android.consumerapp.notification.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactlessNotificationRequestManager_Factory implements Factory<ContactlessNotificationRequestManager> {
  @Override
  public ContactlessNotificationRequestManager get() {
    return new ContactlessNotificationRequestManager();
  }

  public static final class InstanceHolder {
  }
}
