/*
 * Dagger-generated factory class for the SignInViewModelFactory binding, providing the single get
 * method that Dagger's Factory interface requires.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.viewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInViewModelFactory_Factory implements Factory<SignInViewModelFactory> {
  @Override
  public final SignInViewModelFactory get() {
    throw null;
  }
}
