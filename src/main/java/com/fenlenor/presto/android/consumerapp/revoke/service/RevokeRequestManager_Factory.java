/*
 * Dagger factory that builds a new RevokeRequestManager on each get call and checks the
 * application component before returning it.
 */
package com.fenlenor.presto.android.consumerapp.revoke.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RevokeRequestManager_Factory implements Factory<RevokeRequestManager> {
  @Override
  public RevokeRequestManager get() {
    // The manager is built before the component check, so if the check throws, the new instance is
    // dropped and never returned.
    RevokeRequestManager manager = new RevokeRequestManager();
    // Fails fast when the application component is not available yet.
    BaseApplication.getComponent().getClass();
    return manager;
  }

  public static final class InstanceHolder {
  }
}
