/*
 * Dagger Factory for ProfileInfoRequestManager. get() builds a new manager on each call, and the
 * manager's own constructor then requests its field injection.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileInfoRequestManager_Factory implements Factory<ProfileInfoRequestManager> {
  @Override
  public ProfileInfoRequestManager get() {
    return new ProfileInfoRequestManager();
  }

  // Empty nested holder class with no fields or methods.
  public static final class InstanceHolder {
  }
}
