package com.fenlenor.presto.android.consumerapp.addcontactlesscard.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAddNickNameAPIRequestFactory_Factory implements Factory<GetAddNickNameAPIRequestFactory> {
  @Override
  public GetAddNickNameAPIRequestFactory get() {
    return newInstance();
  }

  public static GetAddNickNameAPIRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAddNickNameAPIRequestFactory newInstance() {
    return new GetAddNickNameAPIRequestFactory();
  }

  public static final class InstanceHolder {
    private static final GetAddNickNameAPIRequestFactory_Factory INSTANCE = new GetAddNickNameAPIRequestFactory_Factory();
  }
}
