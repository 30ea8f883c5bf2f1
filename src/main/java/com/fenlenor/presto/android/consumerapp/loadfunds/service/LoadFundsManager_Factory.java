package com.fenlenor.presto.android.consumerapp.loadfunds.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoadFundsManager_Factory implements Factory<LoadFundsManager> {
  @Override
  public LoadFundsManager get() {
    // LoadFundsManager has no injected members, so there is nothing to inject.
    return new LoadFundsManager();
  }

  public static final class InstanceHolder {
  }
}
