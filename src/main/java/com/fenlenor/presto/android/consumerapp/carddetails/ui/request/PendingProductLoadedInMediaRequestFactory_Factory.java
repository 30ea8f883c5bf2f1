/*
 * Gives Dagger a new PendingProductLoadedInMediaRequestFactory on every get() call; the factory
 * has a no-argument constructor, so no providers are injected here.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PendingProductLoadedInMediaRequestFactory_Factory implements Factory<PendingProductLoadedInMediaRequestFactory> {
  @Override
  public PendingProductLoadedInMediaRequestFactory get() {
    return new PendingProductLoadedInMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
