/*
 * Dagger Factory typed to Android Resources that has no fields or inputs.
 */
package com.fenlenor.presto.android.consumerapp;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  @Override
  public Resources get() {
    // In Java, throw null raises a NullPointerException, so every get() call ends in that
    // exception and returns nothing.
    throw null;
  }
}
