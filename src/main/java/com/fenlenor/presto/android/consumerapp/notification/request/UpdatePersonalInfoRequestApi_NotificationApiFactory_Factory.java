/*
 * Creates the empty personal-info factory class on demand through Dagger's Factory interface, with
 * get as the single method callers use.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdatePersonalInfoRequestApi_NotificationApiFactory_Factory implements Factory<UpdatePersonalInfoRequestApi_NotificationApiFactory> {
  @Override
  public UpdatePersonalInfoRequestApi_NotificationApiFactory get() {
    // Every call allocates a separate object; no instance is kept between calls.
    return new UpdatePersonalInfoRequestApi_NotificationApiFactory();
  }

  public static final class InstanceHolder {
  }
}
