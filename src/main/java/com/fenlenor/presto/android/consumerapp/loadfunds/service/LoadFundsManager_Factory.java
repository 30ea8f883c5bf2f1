package com.fenlenor.presto.android.consumerapp.loadfunds.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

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
    LoadFundsManager instance = new LoadFundsManager();
    // Injection runs before the instance is handed out, so BaseApplication's component must
    // already exist when get() is called.
    BaseApplication.getComponent().inject(instance);
    return instance;
  }

  public static final class InstanceHolder {
  }
}
