package com.fenlenor.presto.android.consumerapp.buypasses.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for IxdaVikViewFactory, marked as generated; regenerate it rather than editing
 * it by hand.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IxdaVikViewFactory_Factory implements Factory<IxdaVikViewFactory> {
  @Override
  public IxdaVikViewFactory get() {
    throw null;
  }
}
