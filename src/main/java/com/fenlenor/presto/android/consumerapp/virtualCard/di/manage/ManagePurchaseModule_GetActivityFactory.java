/*
 * Dagger Factory for Activity whose get() throws NullPointerException on every call.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.manage;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePurchaseModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public final Activity get() {
    throw new NullPointerException();
  }
}
