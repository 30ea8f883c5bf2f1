/*
 * Dagger provider for the empty subscription creation response-factory class, built with no
 * dependencies.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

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
public final class CreateSubscriptionAPIRequest_CreateSubscriptionResponseFactory_Factory implements Factory<CreateSubscriptionAPIRequest_CreateSubscriptionResponseFactory> {
  // Returns a new instance on every call; nothing is cached, because the binding carries no scope.
  @Override
  public final CreateSubscriptionAPIRequest_CreateSubscriptionResponseFactory get() {
    return new CreateSubscriptionAPIRequest_CreateSubscriptionResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
