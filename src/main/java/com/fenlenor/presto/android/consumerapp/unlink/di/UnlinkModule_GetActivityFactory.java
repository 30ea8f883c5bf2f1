/*
 * Dagger factory that the object graph uses to supply an Activity binding for the unlink module.
 */
package com.fenlenor.presto.android.consumerapp.unlink.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlinkModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public final Activity get() {
    throw null;
  }

}
