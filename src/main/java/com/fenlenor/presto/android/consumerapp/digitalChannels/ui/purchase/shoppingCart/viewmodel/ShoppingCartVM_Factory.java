/*
 * Registers ShoppingCartVM with Dagger as a Factory binding; having no fields or constructor, its
 * get() draws on no injected providers.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingCartVM_Factory implements Factory<ShoppingCartVM> {
  @Override
  public ShoppingCartVM get() {
    throw null;
  }
}
