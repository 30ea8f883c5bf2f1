/*
 * Dagger factory declared to supply a LoginMenuViewFactory from the auth module, but its get
 * method never yields an instance.
 */
package com.fenlenor.presto.android.consumerapp.authentication.di;

import com.fenlenor.presto.android.consumerapp.authentication.viewmodel.LoginMenuViewFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthViewModelFactoryFactory
    implements Factory<LoginMenuViewFactory> {
  // Always fails with a NullPointerException.
  @Override
  public final LoginMenuViewFactory get() {
    // Because nothing is returned, anything that asks this provider for the object receives the
    // exception instead of a value.
    throw null;
  }
}
