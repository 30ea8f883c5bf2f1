/*
 * Implements Dagger's Factory without dependencies: each get() call returns a new, empty
 * LandingPageNotificationsRequest_LandingPageNotificationResponseFactory, so callers never share
 * an instance.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingPageNotificationsRequest_LandingPageNotificationResponseFactory_Factory implements Factory<LandingPageNotificationsRequest_LandingPageNotificationResponseFactory> {
  @Override
  public LandingPageNotificationsRequest_LandingPageNotificationResponseFactory get() {
    return new LandingPageNotificationsRequest_LandingPageNotificationResponseFactory();
  }

  /**
   * InstanceHolder has no members, and get() builds its result without going through it.
   */
  public static final class InstanceHolder {
  }
}
