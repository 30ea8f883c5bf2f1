/*
 * Dagger factory that builds a new SavedPaymentManager on every get call and returns it.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedPaymentManager_Factory implements Factory<SavedPaymentManager> {
  @Override
  public final SavedPaymentManager get() {
    SavedPaymentManager instance = new SavedPaymentManager();
    // The returned component is neither stored nor used, so the manager leaves here with no
    // injected state.
    BaseApplication.getComponent();
    return instance;
  }

  public static final class InstanceHolder {
  }
}
