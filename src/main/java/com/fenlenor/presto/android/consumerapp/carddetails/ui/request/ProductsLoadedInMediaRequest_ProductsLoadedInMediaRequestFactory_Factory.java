/*
 * Serves the empty class in this package through Dagger's Factory interface, creating a new object
 * on each get call with no dependencies.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductsLoadedInMediaRequest_ProductsLoadedInMediaRequestFactory_Factory implements Factory<ProductsLoadedInMediaRequest_ProductsLoadedInMediaRequestFactory> {
  @Override
  public ProductsLoadedInMediaRequest_ProductsLoadedInMediaRequestFactory get() {
    // Each call builds a separate object, and this factory holds no reference to it.
    return new ProductsLoadedInMediaRequest_ProductsLoadedInMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
