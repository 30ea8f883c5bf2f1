/*
 * Dagger factory typed to Activity: the graph obtains the Activity binding for the revoke flow by
 * calling get() here.
 */
package com.fenlenor.presto.android.consumerapp.revoke.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RevokeModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public Activity get() {
    throw null;
  }
}
