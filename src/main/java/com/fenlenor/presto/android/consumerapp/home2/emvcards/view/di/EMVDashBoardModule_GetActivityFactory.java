/*
 * Dagger factory typed for Activity whose get() never returns: throwing a null reference raises a
 * NullPointerException on every call.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EMVDashBoardModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public Activity get() {
    throw null;
  }
}
