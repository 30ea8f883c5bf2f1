/*
 * Builds the empty class from this package through Dagger's Factory interface, creating a new
 * object on every get call.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutomateSingleItemCheckoutAPIRequest_GetAutomateSingleItemCheckoutAPIResponseFactory_Factory implements Factory<AutomateSingleItemCheckoutAPIRequest_GetAutomateSingleItemCheckoutAPIResponseFactory> {
  @Override
  public AutomateSingleItemCheckoutAPIRequest_GetAutomateSingleItemCheckoutAPIResponseFactory get(
      ) {
    // Nothing is cached, so two calls give two distinct objects; callers that need one shared
    // instance must keep it themselves.
    return new AutomateSingleItemCheckoutAPIRequest_GetAutomateSingleItemCheckoutAPIResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
