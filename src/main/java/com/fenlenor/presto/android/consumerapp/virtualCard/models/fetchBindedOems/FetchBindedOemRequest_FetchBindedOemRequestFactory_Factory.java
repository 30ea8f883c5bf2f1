/*
 * Dagger Factory for FetchBindedOemRequest_FetchBindedOemRequestFactory. create() returns one
 * shared Factory, and get() delegates to newInstance(), so every request yields a new unscoped
 * object.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.fetchBindedOems;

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
public final class FetchBindedOemRequest_FetchBindedOemRequestFactory_Factory implements Factory<FetchBindedOemRequest_FetchBindedOemRequestFactory> {
  @Override
  public FetchBindedOemRequest_FetchBindedOemRequestFactory get() {
    return newInstance();
  }

  public static FetchBindedOemRequest_FetchBindedOemRequestFactory_Factory create() {
    // Returns the holder's single instance rather than allocating one, since this Factory has no
    // fields to keep apart.
    return InstanceHolder.INSTANCE;
  }

  public static FetchBindedOemRequest_FetchBindedOemRequestFactory newInstance() {
    return new FetchBindedOemRequest_FetchBindedOemRequestFactory();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on first access to InstanceHolder, and one-time class initialization makes it
     * a single shared object.
     */
    private static final FetchBindedOemRequest_FetchBindedOemRequestFactory_Factory INSTANCE = new FetchBindedOemRequest_FetchBindedOemRequestFactory_Factory();

    private InstanceHolder() {
    }
  }
}
