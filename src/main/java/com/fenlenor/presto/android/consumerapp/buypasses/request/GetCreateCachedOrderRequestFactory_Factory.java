/*
 * Dagger factory that builds a new GetCreateCachedOrderRequestFactory on every get call; it holds
 * no providers because the constructor takes no arguments.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoDataModelCast"
})
public final class GetCreateCachedOrderRequestFactory_Factory implements Factory<GetCreateCachedOrderRequestFactory> {
  @Override
  public final GetCreateCachedOrderRequestFactory get() {
    return new GetCreateCachedOrderRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
