/*
 * Dagger-generated provider for GetValidatePinRequestFactory. create returns the one provider held
 * in InstanceHolder. get and newInstance each build a new instance per call, since no scope
 * metadata restricts it.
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
public final class GetValidatePinRequestFactory_Factory implements Factory<GetValidatePinRequestFactory> {
  @Override
  public GetValidatePinRequestFactory get() {
    return newInstance();
  }

  public static GetValidatePinRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetValidatePinRequestFactory newInstance() {
    return new GetValidatePinRequestFactory();
  }

  public static final class InstanceHolder {
    private static final GetValidatePinRequestFactory_Factory INSTANCE = new GetValidatePinRequestFactory_Factory();
  }
}
