/*
 * Implements Dagger's Factory for the empty
 * ProductsLoadedInMediaRequest_VirtualProductsLoadedInMediaRequestFactory class. get takes no
 * dependencies and builds a fresh instance each time it is called, with no caching. The nested
 * InstanceHolder class declares no members.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductsLoadedInMediaRequest_VirtualProductsLoadedInMediaRequestFactory_Factory implements Factory<ProductsLoadedInMediaRequest_VirtualProductsLoadedInMediaRequestFactory> {
  @Override
  public ProductsLoadedInMediaRequest_VirtualProductsLoadedInMediaRequestFactory get() {
    return new ProductsLoadedInMediaRequest_VirtualProductsLoadedInMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
