/*
 * Dagger factory for DefaultTripRequestManager. Because the constructor takes no dependencies, the
 * factory needs no providers.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultTripRequestManager_Factory implements Factory<DefaultTripRequestManager> {
  @Override
  public final DefaultTripRequestManager get() {
    return new DefaultTripRequestManager();
  }

  public static final class InstanceHolder {
  }
}
