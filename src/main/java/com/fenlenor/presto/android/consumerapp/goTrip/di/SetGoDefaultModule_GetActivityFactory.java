/*
 * Dagger factory type for the Activity binding of the set-default module. It keeps no module
 * reference or other state, so get depends on nothing passed in.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetGoDefaultModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public final Activity get() {
    // always throws NullPointerException
    throw null;
  }
}
