/*
 * Implements Dagger's Factory for the empty
 * PendingProductsLoadedInMediaRequest_VirtualPendingProductLoadedInMediaRequestFactory class. get
 * needs no inputs because the class has only its implicit no-argument constructor, and the nested
 * InstanceHolder class is empty.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PendingProductsLoadedInMediaRequest_VirtualPendingProductLoadedInMediaRequestFactory_Factory implements Factory<PendingProductsLoadedInMediaRequest_VirtualPendingProductLoadedInMediaRequestFactory> {
  @Override
  public PendingProductsLoadedInMediaRequest_VirtualPendingProductLoadedInMediaRequestFactory get(
      ) {
    // A new object is made per call, so two get calls never return the same instance.
    return new PendingProductsLoadedInMediaRequest_VirtualPendingProductLoadedInMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
