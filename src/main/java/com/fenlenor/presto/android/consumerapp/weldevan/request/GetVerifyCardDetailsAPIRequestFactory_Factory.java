/*
 * Dagger-generated provider for GetVerifyCardDetailsAPIRequestFactory. create always returns the
 * same provider from InstanceHolder, built lazily when that holder class loads. get forwards to
 * newInstance, so every call returns a distinct object.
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
public final class GetVerifyCardDetailsAPIRequestFactory_Factory implements Factory<GetVerifyCardDetailsAPIRequestFactory> {
  @Override
  public GetVerifyCardDetailsAPIRequestFactory get() {
    return newInstance();
  }

  public static GetVerifyCardDetailsAPIRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetVerifyCardDetailsAPIRequestFactory newInstance() {
    return new GetVerifyCardDetailsAPIRequestFactory();
  }

  public static final class InstanceHolder {
    private static final GetVerifyCardDetailsAPIRequestFactory_Factory INSTANCE = new GetVerifyCardDetailsAPIRequestFactory_Factory();
  }
}
