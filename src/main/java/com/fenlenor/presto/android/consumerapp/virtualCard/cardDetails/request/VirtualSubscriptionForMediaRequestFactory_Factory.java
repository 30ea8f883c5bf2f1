/*
 * Supplies VirtualSubscriptionForMediaRequestFactory via Dagger's Factory interface, with nothing
 * to inject.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualSubscriptionForMediaRequestFactory_Factory implements Factory<VirtualSubscriptionForMediaRequestFactory> {
  @Override
  public VirtualSubscriptionForMediaRequestFactory get() {
    // Each call returns a new instance, so callers never share state.
    return new VirtualSubscriptionForMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
