/*
 * Dagger Factory producing PendingConvertCardApiRequest_PendingCardOrdersResponseFactory objects
 * from the default constructor, without any injected dependencies.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingConvertCardApiRequest_PendingCardOrdersResponseFactory_Factory implements Factory<PendingConvertCardApiRequest_PendingCardOrdersResponseFactory> {
  /**
   * Returns a fresh instance on every call; the factory itself holds no state.
   */
  @Override
  public PendingConvertCardApiRequest_PendingCardOrdersResponseFactory get() {
    return new PendingConvertCardApiRequest_PendingCardOrdersResponseFactory();
  }

  /**
   * Holds nothing and is not used by get().
   */
  public static final class InstanceHolder {
  }
}
