/*
 * Dagger factory registered for the Activity binding of the set-up auto-load module, marked as
 * generated and carrying no qualifier or scope metadata.
 */
package com.fenlenor.presto.android.consumerapp.autoload.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetUpAutoLoadModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public final Activity get() {
    throw null;
  }
}
