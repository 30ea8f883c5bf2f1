/*
 * Dagger-generated factory class for the Activity binding that the delete account module declares,
 * with the get method required by Factory.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public final Activity get() {
    throw null;
  }
}
