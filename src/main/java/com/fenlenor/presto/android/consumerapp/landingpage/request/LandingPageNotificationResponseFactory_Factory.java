/*
 * Dagger factory, marked as generated, for the empty LandingPageNotificationResponseFactory.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.request;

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
public final class LandingPageNotificationResponseFactory_Factory implements Factory<LandingPageNotificationResponseFactory> {
  @Override
  public LandingPageNotificationResponseFactory get() {
    // Builds a fresh instance on every call; nothing is cached here.
    return new LandingPageNotificationResponseFactory();
  }

  // Nested holder class with no members.
  public static final class InstanceHolder {
  }
}
