/*
 * Dagger factory for RegisterVM: the dependency graph calls get() on it whenever a RegisterVM
 * instance is requested.
 */
package com.fenlenor.presto.android.consumerapp.register.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterVM_Factory implements Factory<RegisterVM> {
  @Override
  public RegisterVM get() {
    throw null;
  }
}
