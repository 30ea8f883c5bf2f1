/*
 * Dagger factory for LoginMenuViewFactory whose get supplies no object, so the binding never
 * produces a value.
 */
package com.fenlenor.presto.android.consumerapp.authentication.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark the binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginMenuViewFactory_Factory implements Factory<LoginMenuViewFactory> {
  // Always fails with a NullPointerException.
  @Override
  public final LoginMenuViewFactory get() {
    throw null;
  }
}
