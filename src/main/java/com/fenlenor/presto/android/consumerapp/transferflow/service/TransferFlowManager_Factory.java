/*
 * Dagger factory that builds a new, unscoped TransferFlowManager on every get call.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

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
public final class TransferFlowManager_Factory implements Factory<TransferFlowManager> {
  @Override
  public TransferFlowManager get() {
    TransferFlowManager manager = new TransferFlowManager();
    // Touches the application component once the manager is created
    BaseApplication.getComponent();
    // The value from getComponent is not kept; only the manager created before that call is
    // returned.
    return manager;
  }

  public static final class InstanceHolder {
  }
}
