/*
 * Dagger-generated provider for GetEnrollMediaRequestFactory. A single provider is shared through
 * InstanceHolder and handed out by create. Each get call goes through newInstance and returns a
 * new object, because no scope is applied.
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
public final class GetEnrollMediaRequestFactory_Factory implements Factory<GetEnrollMediaRequestFactory> {
  @Override
  public GetEnrollMediaRequestFactory get() {
    return newInstance();
  }

  public static GetEnrollMediaRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEnrollMediaRequestFactory newInstance() {
    return new GetEnrollMediaRequestFactory();
  }

  public static final class InstanceHolder {
    private static final GetEnrollMediaRequestFactory_Factory INSTANCE = new GetEnrollMediaRequestFactory_Factory();
  }
}
