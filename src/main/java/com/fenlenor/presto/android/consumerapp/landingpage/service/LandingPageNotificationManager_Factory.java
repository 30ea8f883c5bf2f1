/*
 * Dagger factory, marked as generated, that builds a new LandingPageNotificationManager on every
 * call to get, with no dependencies and no caching.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LandingPageNotificationManager_Factory implements Factory<LandingPageNotificationManager> {
  @Override
  public LandingPageNotificationManager get() {
    return new LandingPageNotificationManager();
  }

  // Nested holder class with no members.
  public static final class InstanceHolder {
  }
}
