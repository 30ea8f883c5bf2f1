/*
 * Provides the empty class in this package as a Dagger Factory, constructing a new object on each
 * get call.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateCachedOrderAPIRequest_GetCreateCachedOrderRequestFactory_Factory implements Factory<CreateCachedOrderAPIRequest_GetCreateCachedOrderRequestFactory> {
  @Override
  public CreateCachedOrderAPIRequest_GetCreateCachedOrderRequestFactory get() {
    // A new object is returned each time, and no instance is kept.
    return new CreateCachedOrderAPIRequest_GetCreateCachedOrderRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
