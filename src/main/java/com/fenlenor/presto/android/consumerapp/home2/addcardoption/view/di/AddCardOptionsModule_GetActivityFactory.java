/*
 * Implements Dagger's Factory interface for android.app.Activity and carries the @DaggerGenerated,
 * @ScopeMetadata and @QualifierMetadata markers.
 */
package com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCardOptionsModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public Activity get() {
    throw null;
  }
}
