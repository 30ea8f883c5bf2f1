/*
 * Dagger-generated provider for GetUpdateCardProfileFactory. The provider itself is a lazily
 * created singleton reached through create, while get calls newInstance and builds a new, unshared
 * object each time.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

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
public final class GetUpdateCardProfileFactory_Factory implements Factory<GetUpdateCardProfileFactory> {
  @Override
  public GetUpdateCardProfileFactory get() {
    return newInstance();
  }

  public static GetUpdateCardProfileFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUpdateCardProfileFactory newInstance() {
    return new GetUpdateCardProfileFactory();
  }

  public static final class InstanceHolder {
    private static final GetUpdateCardProfileFactory_Factory INSTANCE = new GetUpdateCardProfileFactory_Factory();
  }
}
