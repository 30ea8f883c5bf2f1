/*
 * Dagger provider for the empty subscription update response-factory class, built without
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
public final class UpdateSubscriptionAPIRequest_UpdateSubscriptionResponseFactory_Factory implements Factory<UpdateSubscriptionAPIRequest_UpdateSubscriptionResponseFactory> {
  // Returns a freshly built instance each time; with no scope, no single object is kept or shared.
  @Override
  public final UpdateSubscriptionAPIRequest_UpdateSubscriptionResponseFactory get() {
    return new UpdateSubscriptionAPIRequest_UpdateSubscriptionResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
