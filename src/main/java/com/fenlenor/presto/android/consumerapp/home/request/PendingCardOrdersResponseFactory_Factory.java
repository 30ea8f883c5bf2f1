/*
 * Dagger Factory that builds a new PendingCardOrdersResponseFactory on each get() call; with no
 * constructor arguments there is nothing to inject, and InstanceHolder has no members.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingCardOrdersResponseFactory_Factory implements Factory<PendingCardOrdersResponseFactory> {
  @Override
  public PendingCardOrdersResponseFactory get() {
    return new PendingCardOrdersResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
