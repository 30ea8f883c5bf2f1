/*
 * Implements Dagger's Factory needing no inputs: each get() constructs a new, empty
 * CreateOrderAPIRequest_GetCreateOrderRequestFactory, so no instance is reused across calls.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOrderAPIRequest_GetCreateOrderRequestFactory_Factory implements Factory<CreateOrderAPIRequest_GetCreateOrderRequestFactory> {
  @Override
  public CreateOrderAPIRequest_GetCreateOrderRequestFactory get() {
    return new CreateOrderAPIRequest_GetCreateOrderRequestFactory();
  }

  /**
   * InstanceHolder is empty and plays no part in get().
   */
  public static final class InstanceHolder {
  }
}
