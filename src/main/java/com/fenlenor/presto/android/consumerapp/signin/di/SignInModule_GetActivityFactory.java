/*
 * Dagger-marked factory for an Activity binding from SignInModule, whose get method is the call
 * made to obtain that Activity.
 */
package com.fenlenor.presto.android.consumerapp.signin.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public Activity get() {
    throw null;
  }
}
