/*
 * Dagger factory that returns a new BuyPassManager from each get call; that constructor reads the
 * application component, so get fails when the component is not available.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoDataModelCast"
})
public final class BuyPassManager_Factory implements Factory<BuyPassManager> {
  @Override
  public final BuyPassManager get() {
    return new BuyPassManager();
  }

  public static final class InstanceHolder {
  }
}
