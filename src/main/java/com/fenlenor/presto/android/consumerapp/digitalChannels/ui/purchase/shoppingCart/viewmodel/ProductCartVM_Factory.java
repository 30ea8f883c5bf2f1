/*
 * Exposes ProductCartVM to Dagger through the Factory interface; the class holds no provider
 * fields, so get() receives no injected dependencies.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCartVM_Factory implements Factory<ProductCartVM> {
  @Override
  public ProductCartVM get() {
    throw null;
  }
}
