/*
 * Dagger factory type declared to supply an android Activity for the auto-load module; it keeps no
 * module reference, provider or other state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoLoadModule_GetActivityFactory
    implements Factory<Activity> {

  @Override
  public Activity get() {
    throw null;
  }
}
