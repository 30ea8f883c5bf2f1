/*
 * A Dagger Factory for RegisterRequestManager. Each get call runs the no-argument constructor,
 * which also calls BaseApplication.getComponent, and returns a new instance.
 */
package com.fenlenor.presto.android.consumerapp.register.service;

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
public final class RegisterRequestManager_Factory implements Factory<RegisterRequestManager> {
  @Override
  public RegisterRequestManager get() {
    return new RegisterRequestManager();
  }

  public static final class InstanceHolder {
  }
}
