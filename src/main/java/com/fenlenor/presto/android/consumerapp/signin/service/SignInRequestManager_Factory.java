/*
 * Dagger factory that returns a new SignInRequestManager on each get(), with nothing to inject and
 * no scope.
 */
package com.fenlenor.presto.android.consumerapp.signin.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SignInRequestManager_Factory implements Factory<SignInRequestManager> {
  @Override
  public SignInRequestManager get() {
    return new SignInRequestManager();
  }

  public static final class InstanceHolder {
  }
}
