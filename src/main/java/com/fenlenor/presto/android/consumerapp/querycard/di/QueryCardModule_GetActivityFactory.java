/*
 * Dagger factory typed to supply an Activity, carrying Dagger's qualifier and scope metadata
 * annotations, with unchecked and raw-type warnings suppressed for the class.
 */
package com.fenlenor.presto.android.consumerapp.querycard.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class QueryCardModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public Activity get() {
    throw null;
  }
}
