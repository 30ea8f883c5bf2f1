/*
 * Dagger factory for AutoRenewManager: get() takes no dependencies and builds a new instance on
 * every call, so nothing is cached here.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoRenewManager_Factory implements Factory<AutoRenewManager> {
  @Override
  public AutoRenewManager get() {
    return new AutoRenewManager();
  }

  public static final class InstanceHolder {
  }
}
