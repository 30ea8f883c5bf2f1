/*
 * Provides VirtualProductsLoadedInMediaRequestFactory via Dagger's Factory interface, with nothing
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
public final class VirtualProductsLoadedInMediaRequestFactory_Factory implements Factory<VirtualProductsLoadedInMediaRequestFactory> {
  @Override
  public VirtualProductsLoadedInMediaRequestFactory get() {
    // Returns a new object on every call; instances are never shared.
    return new VirtualProductsLoadedInMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
