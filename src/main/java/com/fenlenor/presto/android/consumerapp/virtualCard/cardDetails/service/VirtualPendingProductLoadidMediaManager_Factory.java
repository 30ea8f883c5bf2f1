/*
 * Dagger factory that makes a fresh VirtualPendingProductLoadidMediaManager on every get() call,
 * so nothing is cached between calls. Before returning, it fetches the application component from
 * BaseApplication.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualPendingProductLoadidMediaManager_Factory implements Factory<VirtualPendingProductLoadidMediaManager> {
  @Override
  public final VirtualPendingProductLoadidMediaManager get() {
    VirtualPendingProductLoadidMediaManager manager = new VirtualPendingProductLoadidMediaManager();
    // The returned component is not stored or used, so the manager comes back exactly as its
    // no-argument constructor left it.
    BaseApplication.getComponent();
    return manager;
  }

  /**
   * Empty nested holder with no members.
   */
  public static final class InstanceHolder {
  }
}
