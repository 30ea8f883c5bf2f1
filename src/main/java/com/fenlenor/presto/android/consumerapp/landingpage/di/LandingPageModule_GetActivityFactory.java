/*
 * Dagger factory, marked as generated, that implements Factory for Activity; it takes no
 * dependencies and keeps no state between calls to get.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.di;

import android.app.Activity;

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
public final class LandingPageModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public Activity get() {
    throw null;
  }
}
