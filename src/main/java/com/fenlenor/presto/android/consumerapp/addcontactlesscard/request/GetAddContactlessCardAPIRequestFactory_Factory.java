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
public final class GetAddContactlessCardAPIRequestFactory_Factory implements Factory<GetAddContactlessCardAPIRequestFactory> {
  @Override
  public GetAddContactlessCardAPIRequestFactory get() {
    return newInstance();
  }

  public static GetAddContactlessCardAPIRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAddContactlessCardAPIRequestFactory newInstance() {
    return new GetAddContactlessCardAPIRequestFactory();
  }

  public static final class InstanceHolder {
    private static final GetAddContactlessCardAPIRequestFactory_Factory INSTANCE = new GetAddContactlessCardAPIRequestFactory_Factory();
  }
}
