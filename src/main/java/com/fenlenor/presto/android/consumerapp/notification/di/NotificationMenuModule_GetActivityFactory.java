/*
 * Dagger Factory typed to Activity. Its get() has no code path that returns an Activity.
 */
package com.fenlenor.presto.android.consumerapp.notification.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationMenuModule_GetActivityFactory implements Factory<Activity> {
  /**
   * throw null raises a NullPointerException, so every call ends in that exception.
   */
  @Override
  public Activity get() {
    // This factory provides no instance; it always throws.
    throw null;
  }
}
