/*
 * Dagger factory that creates a new IsAutoBalanceRequestManager with its no-argument constructor
 * on each get call, calls BaseApplication.getComponent, and then returns the manager.
 */
package com.fenlenor.presto.android.consumerapp.autoload.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsAutoBalanceRequestManager_Factory implements Factory<IsAutoBalanceRequestManager> {
  @Override
  public final IsAutoBalanceRequestManager get() {
    IsAutoBalanceRequestManager manager = new IsAutoBalanceRequestManager();
    BaseApplication.getComponent();
    return manager;
  }

  public static final class InstanceHolder {
  }
}
