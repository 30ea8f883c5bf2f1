/*
 * Dagger Factory for Activity that keeps no state and takes no constructor arguments, so nothing
 * needs wiring before get() is called.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean the Activity binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactlessCardVerifyEmailModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public Activity get() {
    // Never supplies an activity; always fails with a NullPointerException.
    throw null;
  }
}
