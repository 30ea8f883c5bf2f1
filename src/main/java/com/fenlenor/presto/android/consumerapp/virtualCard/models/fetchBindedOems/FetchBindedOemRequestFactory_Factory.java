/*
 * Supplies FetchBindedOemRequestFactory to the Dagger graph. create() returns one shared instance
 * of this provider, held in InstanceHolder so it is built on first use. get() builds a fresh
 * FetchBindedOemRequestFactory on every call, with no caching.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.fetchBindedOems;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FetchBindedOemRequestFactory_Factory implements Factory<FetchBindedOemRequestFactory> {
  @Override
  public FetchBindedOemRequestFactory get() {
    return newInstance();
  }

  public static FetchBindedOemRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchBindedOemRequestFactory newInstance() {
    return new FetchBindedOemRequestFactory();
  }

  public static final class InstanceHolder {
    static final FetchBindedOemRequestFactory_Factory INSTANCE = new FetchBindedOemRequestFactory_Factory();

    private InstanceHolder() {
    }
  }
}
