/*
 * Dagger-generated provider for GetIsPaperFormRegisteredRequestFactory. create hands out the
 * single provider kept in InstanceHolder, which is initialized when that nested class is first
 * loaded. get delegates to newInstance, so each request for the type yields a fresh object.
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
public final class GetIsPaperFormRegisteredRequestFactory_Factory implements Factory<GetIsPaperFormRegisteredRequestFactory> {
  @Override
  public GetIsPaperFormRegisteredRequestFactory get() {
    return newInstance();
  }

  public static GetIsPaperFormRegisteredRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetIsPaperFormRegisteredRequestFactory newInstance() {
    // No arguments are needed because the target constructor takes none.
    return new GetIsPaperFormRegisteredRequestFactory();
  }

  public static final class InstanceHolder {
    private static final GetIsPaperFormRegisteredRequestFactory_Factory INSTANCE = new GetIsPaperFormRegisteredRequestFactory_Factory();
  }
}
