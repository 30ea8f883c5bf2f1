/*
 * Implements Dagger's Factory for the empty class in this package, taking no inputs and building a
 * new object whenever get is called.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PendingProductsLoadedInMediaRequest_PendingProductLoadedInMediaRequestFactory_Factory implements Factory<PendingProductsLoadedInMediaRequest_PendingProductLoadedInMediaRequestFactory> {
  @Override
  public PendingProductsLoadedInMediaRequest_PendingProductLoadedInMediaRequestFactory get() {
    // No instance is retained, so repeated calls return distinct objects.
    return new PendingProductsLoadedInMediaRequest_PendingProductLoadedInMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
