/*
 * Dagger factory for GetAutomateSingleItemCheckoutAPIResponseFactory: each get call builds a new
 * instance with the no-argument constructor, so no instance is shared through this factory.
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
public final class GetAutomateSingleItemCheckoutAPIResponseFactory_Factory implements Factory<GetAutomateSingleItemCheckoutAPIResponseFactory> {
  @Override
  public final GetAutomateSingleItemCheckoutAPIResponseFactory get() {
    return new GetAutomateSingleItemCheckoutAPIResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
